/*
 * Exposes each RoleInfo getter again under a final alias: role name, server name and id, role id,
 * level, zone id and name, power, VIP level and extra. The two surlyCougar overloads pass Gson
 * reading and writing to the inherited read and write, with the supplied type adapter. Because the
 * aliases are final, a subclass changes their results only by overriding the RoleInfo getters.
 */
package com.seldalor.base_api.bean;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 角色信息及其Gson读写(按JSON字段名)
 */
public class ItinerantAnimate extends RoleInfo {

    public final String mathematicsNaturally() {
        return getRoleName();
    }

    public final String automaticFacet() {
        return getServerName();
    }

    public final String listeningBlackout() {
        return getServerId();
    }

    public final String wildlyLatterday() {
        return getRoleId();
    }

    public final String paragonChimp() {
        return getRoleLevel();
    }

    public final String restructureCubic() {
        return getZoneId();
    }

    public final String southernAnnuity() {
        return getZoneName();
    }

    public final String surlyCougar() {
        return getRolePower();
    }

    public final String microprocessorMild() {
        return getVipLevel();
    }

    public final String perspirationStrikeout() {
        return getRoleExtra();
    }

    /**
     * The reading overload passes the reader and adapter to read unchanged, so any IOException
     * reaches the caller.
     */
    public final void surlyCougar(Gson gson, JsonReader reader, priverio.dralania.dralania.StatewideAppalling typeAdapter) throws IOException {
        read(gson, reader, typeAdapter);
    }

    /**
     * The writing overload is chosen over the reading one by its JsonWriter and adapter parameter
     * types.
     */
    public final void surlyCougar(Gson gson, JsonWriter out, priverio.dralania.dralania.RobberShaded typeAdapter) throws IOException {
        write(gson, out, typeAdapter);
    }
}
