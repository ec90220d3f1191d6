/*
 * Three parameterless methods, each returning one of the JSON strings the Javadoc lists.
 */
package com.seldalor.base_api.hoax;

/**
 * http模块接口(http_assemble): 设备、公共参数与调试信息的JSON
 */
public interface UnkindSerious {
    String surlyCougar();

    String perspirationStrikeout();

    String microprocessorMild();
}
