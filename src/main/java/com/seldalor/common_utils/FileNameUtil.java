/*
 * Cache names are the 32-character lowercase hex MD5 of the URL, from Md5Util.
 */
package com.seldalor.common_utils;

/**
 * 由url得到缓存文件名(url的md5)
 */
public final class FileNameUtil {

    public static String fromUrl(String url) {
        return Md5Util.surlyCougar(url);
    }
}
