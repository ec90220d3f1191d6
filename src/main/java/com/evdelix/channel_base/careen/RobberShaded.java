package com.evdelix.channel_base.careen;

import com.seldalor.union.b_common.priverio.DomainConfig;

/**
 * 存储用的key与公司id
 */
public final class RobberShaded {
    /** 设备id的key(SharedPreferences与Settings.System) */
    public static final String surlyCougar = "dlhm_device_id";
    /** 设备信息文件的key, 其md5为文件名 */
    public static final String microprocessorMild = "dlhm_device_info";
    /** 公司id */
    public static final String perspirationStrikeout = DomainConfig.getInstance().getCompanyId();
}
