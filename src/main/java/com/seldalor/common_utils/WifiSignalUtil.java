/*
 * Reads the current Wi-Fi RSSI through WifiManager, after isWifiConnected confirms through
 * ConnectivityManager that the Wi-Fi network is connected, and maps it to bands, either a text
 * label or a level from 4 down to 1. Both mappers use the same thresholds.
 */
package com.seldalor.common_utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 获取wifi信号强度的工具
 */
public final class WifiSignalUtil {

    /**
     * 获取wifi信号强度，-表示信号强度，数字越大信号越强，0为最强
     * @param context
     */
    private static void readRssi(Context context) {
        if(isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifiManager.getConnectionInfo();
            int rssi = wifiinfo.getRssi();
        }
    }

    /**
     * 获取wifi信号强度描述
     * @param context
     * @return
     */
    private static String getSignalDescription(Context context) {
        String result = null;
        if(isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            int Strength = wifiManager.getConnectionInfo().getRssi();
            // Comparisons are strict at both ends: -60 gives "较强", while exactly -50, -70 or -80,
            // values of 0 or above, and values of -100 or below match no branch and leave result
            // null.
            if(Strength>-50&&Strength<0){
                result = "最强";
            }else if(Strength>-70&&Strength<-50){
                result = "较强";
            }else if(Strength>-80&&Strength<-70){
                result = "较弱";
            }else if(Strength>-100&&Strength<-80){
                result = "微弱";
            }
        }else {
            // A disconnected Wi-Fi gets this label, whereas getSignalLevel returns 0 in the same
            // case.
            result = "无信号";
        }
        return result;
    }

    private static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isConnected = networkInfo.isConnected();
        return isConnected;
    }

    private static int getSignalLevel(Context context) {
        // 0 is returned both when Wi-Fi is disconnected and when the RSSI falls outside every
        // band, e.g. exactly -50.
        int result = 0;
        if(isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            int Strength = wifiManager.getConnectionInfo().getRssi();
            if(Strength>-50&&Strength<0){
                result = 4;
            }else if(Strength>-70&&Strength<-50){
                result = 3;
            }else if(Strength>-80&&Strength<-70){
                result = 2;
            }else if(Strength>-100&&Strength<-80){
                result = 1;
            }
        }
        return result;
    }

}
