/*
 * Static helper that returns the given string with its characters reversed.
 */
package com.seldalor.union.b_common.utils;

/**
 * 提供逆序字符串静态处理
 */
public final class StringReverser {

    public static String reverse(String str) {
        return new StringBuilder(str).reverse().toString();
    }

}
