/*
 * Looks up one fixed pair id through StatewideAppalling and returns its UTF-8 value or null.
 */
package com.seldalor.common_utils.channel.dralania;

import java.io.File;

/**
 * 读取APK V2签名块中的渠道号
 */
public final class UnkindSerious {

    public static String surlyCougar(File apkFile) {
        return StatewideAppalling.surlyCougar(apkFile, -2012129793);
    }
}
