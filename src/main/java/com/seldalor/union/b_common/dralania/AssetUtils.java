/*
 * Reads a text file from the app's assets into one string, and copies an asset into a file by
 * handing its open stream to FileUtils.saveStream.
 */
package com.seldalor.union.b_common.dralania;

import android.content.Context;

import com.seldalor.union.b_common.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * assets文件读取工具类
 *
 */
public final class AssetUtils {

    /**
     * 读取assets下的文件内容，各行直接拼接，不保留换行
     * @param fileName 文件名
     */
    public static String readAssetFile(Context context, String fileName) {
        // Lines are appended with no separator, so "a\nb" becomes "ab"; the result is never null,
        // and an asset that cannot be opened gives an empty string.
        StringBuilder returnString = new StringBuilder();
        InputStream fIn;
        InputStreamReader isr;
        BufferedReader input = null;
        try {

            fIn = context.getAssets().open(fileName);
            // The reader uses the platform default charset.
            isr = new InputStreamReader(fIn);
            input = new BufferedReader(isr);
            String line;
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (IOException e) {
            LogUtil.d("readAssetsFile IOException " +e.getMessage());
        } finally {
            // Closing the BufferedReader also closes the reader and asset stream beneath it; input
            // stays null when open failed, so then nothing is closed.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    LogUtil.d("readAssetsFile close IOException " + e.getMessage());
                }
            }
        }
        return returnString.toString();
    }

    /**
     * 从assets文件夹下读取资源文件,复制到指定的路径。
     *
     * @param context   上下文
     * @param assetName assets文件名称
     * @param filePath  目标文件的完整路径名
     * @return boolean
     */
    private static boolean copyAssetToFile(Context context, String assetName, String filePath) {

        boolean b = false;
        try {

            // saveStream closes the asset stream itself, so no close is needed here; false means
            // either open threw or the copy failed.
            b = FileUtils.saveStream(context.getAssets().open(assetName), filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }
}
