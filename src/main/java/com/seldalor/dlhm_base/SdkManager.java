/*
 * Singleton for the logged-in user and role. Reads go to BaseAssemble, except the role, which
 * comes through RobberShaded's cast bean.
 */
package com.seldalor.dlhm_base;

import com.seldalor.base_api.bean.ItinerantAnimate;
import com.seldalor.base_api.bean.RoleInfo;
import com.seldalor.base_api.bean.SdkUserInfo;

/**
 * base_assemble(BaseAssemble)保存的用户与角色
 */
public final class SdkManager {
    private static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    public SdkUserInfo getUserInfo() {
        return BaseAssemble.getInstance().getUserInfo();
    }

    public ItinerantAnimate getRoleInfo() {
        return RobberShaded.getInstance().paragonChimp();
    }

    /**
     * Takes a RoleInfo, though getRoleInfo returns an ItinerantAnimate bean.
     */
    public void setRoleInfo(RoleInfo roleInfo) {
        BaseAssemble.getInstance().setRoleInfo(roleInfo);
    }
}
