/*
 * Static pass-through that returns StringReverser.reverse applied to the given string.
 */
package com.seldalor.union.b_common.utils;

/**
 * 字符串反转(StringReverser)
 */
public final class UnkindSerious {

    public static String surlyCougar(String str) {
        return StringReverser.reverse(str);
    }
}
