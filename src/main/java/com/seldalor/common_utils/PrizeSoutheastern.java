/*
 * Callback contract of two parameterless methods for a permission request.
 */
package com.seldalor.common_utils;

/**
 * 权限请求回调接口
 */
public interface PrizeSoutheastern {

     void microprocessorMild();

     void surlyCougar();

}
