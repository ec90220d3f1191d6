/*
 * Saves a Bitmap to a path through FileUtils.saveBitmap and returns its boolean result.
 */
package com.seldalor.common_utils;

import android.graphics.Bitmap;

import com.seldalor.union.b_common.dralania.FileUtils;

public final class BitmapUtil {

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        return FileUtils.saveBitmap(bitmap, path);
    }
}
