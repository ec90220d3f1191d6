/*
 * Returns a meta-data value as text, or null if it is absent, using MetaDataUtil's cached bundle.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * 读取manifest的meta-data
 */
public final class ManifestUtil {

    public static String getMetaData(Context context, String key) {
        return MetaDataUtil.surlyCougar(context, key);
    }
}
