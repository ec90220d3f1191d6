/*
 * Holds four private static messages for a bad server ret value, non-JSON data, network trouble
 * and other data errors.
 */
package com.seldalor.lecture.dralania;

public final class ErrorMessages {
    private static String serverRetError = "服务端返回ret不为1";
    private static String notJsonError = "返回数据不是json格式";
    private static String networkError = "网络异常";
    private static String otherDataError = "其他数据异常";
}
