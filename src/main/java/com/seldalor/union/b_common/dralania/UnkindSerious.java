/*
 * Reads an asset file by name through AssetUtils and returns its contents as a string.
 */
package com.seldalor.union.b_common.dralania;

import android.content.Context;

/**
 * 读取assets文件(AssetUtils)
 */
public final class UnkindSerious {

    public static String surlyCougar(Context context, String fileName) {
        return AssetUtils.readAssetFile(context, fileName);
    }
}
