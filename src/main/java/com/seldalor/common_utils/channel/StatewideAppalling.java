/*
 * Finds the app's channel string by reading its own installed APK file, and falls back to a
 * configured default. surlyCougar takes the APK path from the application info and hands that file
 * and a fixed number to the dralania reader. It stores the result in a static field, so later
 * calls skip the file read. A result that is empty or lacks the WM_ prefix is replaced by the
 * value from UnkindSerious.
 */
package com.seldalor.common_utils.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;

import java.io.File;

public final class StatewideAppalling {

    private static final String PREFIX = "WM_";
    private static final String TAG = "ChannelReaderUtil";

    /**
     * 从V2签名中读取渠道号
     */
    private static String readChannelByV2(Context context) {
        String apkPath = getApkPath(context);
        String id = com.seldalor.common_utils.channel.dralania.UnkindSerious.surlyCougar(new File(apkPath));
        LatenightSpeaker.microprocessorMild("ChannelReaderUtil getChannelByV2 , channel = " + id);
        return id;
    }

    private static String getApkPath(Context context) {
        String path = null;
        // Any Throwable raised while reading the application info is printed and gives null, the
        // same as a missing ApplicationInfo.
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            if (ai == null) {
                return null;
            }
            path = ai.sourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return path;
    }

    private static String cachedChannel;

    /**
     * 读取渠道
     */
    public static String surlyCougar(Context context) {
        // Once the cache is filled, the context is no longer read.
        if (cachedChannel == null) {
            String apkPath = getApkPath(context);
            File apkFile = new File(apkPath);
            System.out.println("try to read channel info from apk : " + apkFile.getAbsolutePath());
            String channel = com.seldalor.common_utils.channel.dralania.StatewideAppalling.surlyCougar(apkFile, -2012129793);

            LatenightSpeaker.microprocessorMild("ChannelReaderUtil getChannelByV2 , channel = " + channel);
            cachedChannel = channel;
            // For example, a read of "WM_x" is kept, while null, "" or "abc" is replaced by the
            // fallback, and that fallback is cached as well.
            if (TextUtils.isEmpty(channel) || !cachedChannel.startsWith(PREFIX)) {
                cachedChannel = UnkindSerious.surlyCougar(context);
            }
        }
        return cachedChannel;
    }



}
