package com.seldalor.dlhm_base.dralania;

/**
 * @Desc 参数key配置类
 */
public final class CustomerServiceKeys {
    //客服QQ
    private static String kefuQq = "dlhm_kefu_qq";

}
