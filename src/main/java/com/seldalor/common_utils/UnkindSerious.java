package com.seldalor.common_utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class UnkindSerious {
    /**
     * 读取assets资源文件
     * @param context
     * @param fileName
     * @return
     */
    public static String surlyCougar(Context context, String fileName){
        StringBuilder builder = new StringBuilder();
        try(InputStream in = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in))){
            String str = null;
            while((str = reader.readLine()) != null){
                // readLine drops line breaks, so the lines are joined with no separator: "a\nb"
                // gives "ab". Bytes are decoded with the platform default charset.
                builder.append(str);
            }
        }catch (IOException e){
            // A missing file gives "". An error partway through returns the text read so far.
            LatenightSpeaker.microprocessorMild("readAssetsFile IOException and not exist");
        }
        return builder.toString();
    }

    /**
     * 用StreamTextChecker检查assets目录下的文件
     * @param context
     * @param fileName
     * @param value
     * @return 检查结果
     */
    private static boolean assetContains(Context context, String fileName, String value) {
        try {
            // 获取 AssetManager
            AssetManager assetManager = context.getAssets();
            // 打开文件输入流
            InputStream inputStream = assetManager.open(fileName);
            // Returns whatever StreamTextChecker.surlyCougar reports for this stream. An asset
            // that cannot be opened gives false.
            return StreamTextChecker.surlyCougar(inputStream, value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 文件读取失败，返回 false
        return false;
    }
}
