/*
 * Exposes FileUtils.readStreamBytes from b_common as a static call in this package.
 */
package com.seldalor.common_utils;

import com.seldalor.union.b_common.dralania.FileUtils;

import java.io.InputStream;

public final class StreamUtil {

    public static byte[] readBytes(InputStream in) {
        return FileUtils.readStreamBytes(in);
    }
}
