/*
 * Clears an app's stored files and shows a blocking notice about it, keeping progress in one
 * integer preference under CACHE_KEY that each entry point reads before acting. clearCacheIfNeeded
 * hands the work to a ClearCacheTask on TaskExecutor, and clearWebViewCache deletes the WebView
 * folders inline. Because the preference holds one value at a time, storing one status replaces
 * any other, and resetCacheStatus returns it to the default 0.
 */
package com.seldalor.sdk.cache;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import com.seldalor.common_utils.FileUtil;
import com.seldalor.common_utils.LogUtil;
import com.seldalor.common_utils.PrefsUtil;
import com.seldalor.common_utils.ThreadUtil;
import com.seldalor.common_utils.executor.TaskExecutor;

import java.io.File;

public final class CacheCleaner {

    private static final String CACHE_KEY = "clear_cached";

    // 缓存清理状态：1 WebView缓存已清理；2 跳过应用缓存清理；3 跳过弹窗提示

    /**
     * 在子线程中清理应用缓存
     */
    public static void clearCacheIfNeeded(final Context context) {
        // Only status 2 stops the work; 0, 1 and 3 all fall through, so a later clearWebViewCache
        // storing 1 lets this run again.
        if (getCacheStatus(context) == 2) {
            return;
        }

        LogUtil.debug("clearAppCacheSubThread");
        clearCache(context, new DefaultClearCallback(context));
    }

    /**
     * 在后台线程执行缓存清理任务
     */
    public static void clearCache(final Context context, final ClearCacheCallback callback) {
        // Returns at once; the clearing runs inside ClearCacheTask on TaskExecutor, and the
        // callback is handed to that task.
        TaskExecutor.execute(new ClearCacheTask(context, callback));
    }

    /**
     * 清除App内部存储和外部存储目录
     *
     * @param context 上下文
     */
    static void clearAppCache(Context context) {
        File clearDir = context.getCacheDir();
        // getCacheDir() sits inside the app's private data directory, so its parent is that whole
        // data directory, e.g. /data/user/0/<package>, not just the cache.
        if (clearDir.getParentFile() != null) {
            String sandboxDir = clearDir.getParentFile().getAbsolutePath();
            FileUtil.clearDir(new File(sandboxDir));
            LogUtil.debug("clearAppCache sandboxDir=" + sandboxDir);
        }

        // 外部存储缓存目录的上级目录
        clearDir = context.getExternalCacheDir();
        // getExternalCacheDir() returns null when shared storage is unavailable, and then this
        // step is skipped; otherwise its parent is the app's Android/data/<package> folder.
        if (clearDir != null && clearDir.getParentFile() != null) {
            File internalDir = clearDir.getParentFile();
            FileUtil.clearDir(internalDir);
            LogUtil.debug("clearAppCache internalDir=" + internalDir);
        }
    }

    /**
     * 删除WebView下的缓存目录，不检查也不记录清理状态
     *
     * @param context 上下文
     */
    private static void clearWebViewDirs(Context context) {
        File webViewCacheDir;
        // Both branches name the same app_webview folder in the data directory: getDir prefixes
        // "app_", and getDataDir only exists from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webViewCacheDir = new File(context.getDataDir(), "app_webview");
        } else {
            webViewCacheDir = context.getDir("webview", Context.MODE_PRIVATE);
        }

        String webCacheDirPath = context.getCacheDir().getAbsolutePath() + "/WebView";
        LogUtil.info("webCachePath=" + webCacheDirPath + " webCachePath2=" + webViewCacheDir.getAbsolutePath());

        FileUtil.deleteDir(new File(webCacheDirPath));
        FileUtil.deleteDir(webViewCacheDir);
    }

    /**
     * 清除WebView下的缓存目录
     *
     * @param context 上下文
     */
    public static void clearWebViewCache(final Context context) {
        // Status 1 means this already ran, so the deletion happens at most once until the status
        // is reset or overwritten.
        if (getCacheStatus(context) == 1) {
            return;
        }

        File webViewCacheDir;
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= android.os.Build.VERSION_CODES.N) {
            webViewCacheDir = new File(context.getDataDir(), "app_webview");
        } else {
            webViewCacheDir = context.getDir("webview", Context.MODE_PRIVATE);
        }

        String webCacheDirPath = context.getCacheDir().getAbsolutePath() + "/WebView";
        LogUtil.info("webCachePath=" + webCacheDirPath + " webCachePath2=" + webViewCacheDir.getAbsolutePath());

        FileUtil.deleteDir(new File(webCacheDirPath));
        FileUtil.deleteDir(webViewCacheDir);

        setCacheStatus(context, 1);
    }

    /**
     * 重置缓存清理状态
     */
    public static void resetCacheStatus(Context context) {
        setCacheStatus(context, 0);
    }

    /**
     * 弹窗提示清除缓存并重新启动应用
     */
    public static void showCacheDialog(final Activity activity, final String msg) {
        // A null or finishing activity cannot host a dialog, so nothing is shown and only a log
        // line is written.
        if (activity == null || activity.isFinishing()) {
            LogUtil.info("clearAppCacheWithDialog activity not exist");
            return;
        }

        if (getCacheStatus(activity) == 3) {
            return;
        }

        showDialog(activity, msg);
    }

    static void exitApp() {
        System.exit(0);
    }

    static void setCacheStatus(Context context, int status) {
        PrefsUtil.putInt(context, CACHE_KEY, status);
    }

    private static int getCacheStatus(Context context){
        return PrefsUtil.getInt(context, CACHE_KEY, 0);
    }

    private static void showDialog(Activity activity) {
        showDialog(activity, null);
    }

    private static void showDialog(Activity activity, String msg) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            builder = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(activity);
        }

        // A null or empty msg falls back to the built-in notice text.
        if (TextUtils.isEmpty(msg)) {
            msg = "检测到应用缓存数据出现问题，需要清除缓存，并且重新启动应用";
        }

        // Non-cancelable, so back presses and outside touches do not dismiss it; the single
        // button, placed in the negative slot, is the only way out and is handled by
        // ConfirmClickListener.
        builder.setTitle("提示")
                .setCancelable(false)
                .setMessage(msg)
                .setNegativeButton("确定", new ConfirmClickListener(activity));
        builder.show();
    }

    static void handleDialogResult(final Context context, final DialogInterface dialogInterface) {
        // The follow-up work goes to a DialogConfirmTask posted through ThreadUtil rather than
        // running inside this call.
        ThreadUtil.post(new DialogConfirmTask(dialogInterface, context));
    }

}
