/*
 * Hands a downloaded APK to the system installer through an ACTION_VIEW intent, after optionally
 * checking the file's MD5. installIfMatches gates on Md5Utils.md5Matches, then starts the intent
 * that createInstallIntent builds. startInstall skips the check.
 */
package com.evdelix.hoax;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

public final class ApkInstaller {

    private static final String TAG = "ContentValues";

    private static void startInstall(Context context, File file) {
        Intent intent = createInstallIntent(context, file);
        context.startActivity(intent);
    }

    public static Intent createInstallIntent(Context context, File file) {
        Log.i(TAG, "开始执行安装: " + file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required because the context may not be an Activity. Starting an activity from any other
        // context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.w(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".dlhmfileprovider", file);
        } else {
            Log.w(TAG, "正常进行安装");
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * Returns true only if the file exists and its digest matches. A mismatching file is deleted,
     * and a missing file is left alone; both cases return false.
     */
    private static boolean installIfMatches(String remoteMd5, String apkPath, Context context) {
        boolean hasFoundUpdate = false;
        final File apk = new File(apkPath);
        if (apk.exists()) {
            if (Md5Utils.md5Matches(apkPath, remoteMd5)) {
                hasFoundUpdate = true;
                Intent intent = createInstallIntent(context, apk);
                context.startActivity(intent);
            } else {
                if (apk.delete()) {
                    Log.e("TAG", "更新文件不是原文件,已经删除");
                }
            }
        }
        return hasFoundUpdate;
    }
}
