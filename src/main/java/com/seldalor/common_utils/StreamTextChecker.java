/*
 * Reads the whole stream and checks its text, decoded with the default charset, for the value. A
 * null read gives false.
 */
package com.seldalor.common_utils;

import java.io.InputStream;

/**
 * 检查流的文本是否包含指定内容
 */
final class StreamTextChecker {

    static boolean surlyCougar(InputStream in, String value) {
        byte[] bytes = StreamUtil.readBytes(in);
        return bytes != null && new String(bytes).contains(value);
    }
}
