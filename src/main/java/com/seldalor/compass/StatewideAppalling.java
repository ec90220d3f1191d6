/*
 * Static front for HttpUtil. One overload installs an OkHttp Interceptor, others build parameter
 * or info maps, and the rest post a body with a listener. Which HttpUtil method runs is chosen
 * only by the overload's parameter list.
 */
package com.seldalor.compass;

import com.seldalor.compass.priverio.UnkindSerious;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * 网络请求(HttpUtil)
 */
public final class StatewideAppalling {

    public static void surlyCougar(Interceptor interceptor) {
        HttpUtil.initClient(interceptor);
    }

    public static Map surlyCougar(Map<String, Object> map, boolean includeRole, boolean isDetail) {
        return HttpUtil.buildParams(map, includeRole, isDetail);
    }

    public static void surlyCougar(String url, Map<String, Object> body, UnkindSerious listener) {
        HttpUtil.postDefault(url, body, listener);
    }

    public static void surlyCougar(String url, Map<String, Object> body, boolean buildParams, UnkindSerious listener) {
        HttpUtil.postWithFlag(url, body, buildParams, listener);
    }

    /**
     * Both flags go to postAll, and what bool controls is decided in HttpUtil.
     */
    public static void surlyCougar(String url, Map<String, Object> body, boolean buildParams, boolean bool, UnkindSerious listener) {
        HttpUtil.postAll(url, body, buildParams, bool, listener);
    }

    /**
     * It has the same parameter list as the five-argument surlyCougar, so it needs its own name.
     * It calls postRequest instead.
     */
    public static void microprocessorMild(String url, Map<String, Object> body, boolean buildParams, boolean useSignKey, UnkindSerious listener) {
        HttpUtil.postRequest(url, body, buildParams, useSignKey, listener);
    }

    /**
     * The no-argument builders return HttpUtil's game, client, role and ad info maps, in this
     * order.
     */
    public static HashMap<String, Object> wildlyLatterday() {
        return HttpUtil.buildGameInfo();
    }

    public static HashMap<String, Object> surlyCougar() {
        return HttpUtil.buildClientInfo();
    }

    public static HashMap<String, Object> perspirationStrikeout() {
        return HttpUtil.buildRoleMap();
    }

    public static HashMap<String, Object> microprocessorMild() {
        return HttpUtil.buildAdInfo();
    }
}
