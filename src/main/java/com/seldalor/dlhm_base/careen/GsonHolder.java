/*
 * Builds a new Gson on each call that writes null fields, leaves HTML characters unescaped and
 * registers SerializedNameAdapterFactory.
 */
package com.seldalor.dlhm_base.careen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * function 工具类
 */
public final class GsonHolder {

    public static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .registerTypeAdapterFactory(new priverio.dralania.dralania.SerializedNameAdapterFactory())
                .create();
    }

}
