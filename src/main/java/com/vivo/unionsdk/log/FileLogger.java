/*
 * Keeps a plain-text log of SDK messages in a dated file under the public Downloads directory,
 * written on one background thread. startLogging must run first: it starts the thread, builds its
 * Handler and picks the file name. The log methods then wrap each message in a LogWriteTask and
 * post it to that Handler, whose run calls writeLog. writeLog keeps one appending writer open
 * across calls and, when the file is new, heads it with the same device summary that
 * writeDeviceInfo also produces for DeviceInfoTask.
 */
package com.vivo.unionsdk.log;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.vivo.unionsdk.dynamic.client.internal.ClientInfo;
import com.vivo.unionsdk.dynamic.client.internal.ContextHolder;
import com.vivo.unionsdk.privacy.PrivacyManager;
import com.vivo.unionsdk.report.DeviceIdProvider;
import com.vivo.unionsdk.utils.Device;
import com.vivo.unionsdk.utils.Helpers;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.ThreadUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 交易SDK文本日志工具.
 */
public class FileLogger {

    /**
     * Single thread that performs every file write, so messages land in the order they were
     * posted.
     */
    private static final HandlerThread logThread = new HandlerThread("V_UnionLogThread");
    /**
     * Stays null until startLogging runs, and until then postLog drops every message.
     */
    private static Handler logHandler = null;
    /**
     * Empty until startLogging sets it; writeLog returns early while it is empty.
     */
    private static final AtomicReference<String> currentFileName = new AtomicReference<String>();

    /**
     * Opened once by writeLog in append mode and then reused for later messages.
     */
    private static FileOutputStream logStream = null;
    private static BufferedWriter logWriter = null;

    public static void logError(String tag, String msg, Throwable tr) {
        postLog("E", tag, msg, tr);
    }

    public static void startLogging() {
        try {
            if (!logThread.isAlive()) {
                logThread.start();
            }
            // Created only once, so repeated startLogging calls reuse the same Handler, while each
            // call still resets the file name.
            if (logHandler == null) {
                logHandler = new Handler(logThread.getLooper());
            }
            // 设置日志文件名
            currentFileName.set("log_vivounion_" + LOG.sDateFormat.format(System.currentTimeMillis()) + ".txt");
        } catch (Throwable t) {
        }
    }

    public static void collectDeviceInfo(Context context) {
        if (context == null) {
            return;
        }
        // Nothing is collected until the user has agreed to the privacy terms, since the summary
        // includes a device identifier.
        if (!PrivacyManager.getInstance().isPrivacyAgreed()) {
            return;
        }
        ThreadUtils.runOnWorkerThread(new DeviceInfoTask(context));
    }

    public static void logDebug(String tag, String msg, Throwable tr) {
        postLog("D", tag, msg, tr);
    }

    /**
     * Writes one "key: value" line per field, in a fixed order. It does not flush, so the caller
     * must flush or close the writer for the text to reach the file. A failure in any write stops
     * the remaining lines and propagates as IOException.
     */
    static void writeDeviceInfo(Context context, BufferedWriter writer) throws IOException {
        String guid = DeviceIdProvider.getInstance(context).getVaid();
        String productName = Device.getProductName();
        String hardwareInfo = "manufacturer: " + Build.MANUFACTURER + "\n";
        writer.write(hardwareInfo);
        writer.write("productName: " + productName + "\n");
        String packageInfo = "packageName: " + context.getPackageName() + "\n";
        writer.write(packageInfo);
        String gameVersion = "gameVersionCode: " + Helpers.getAppVersionCode(context, context.getPackageName()) + "\n";
        writer.write(gameVersion);
        String gameVersionName = "gameVersionName: " + Helpers.getAppVersionName(context, context.getPackageName()) + "\n";
        writer.write(gameVersionName);
        String userIdInfo = "userId: " + guid + "\n";
        writer.write(userIdInfo);

        String currentCloudVersion = ClientInfo.getInstance().getHostVersion();
        String currentCloudVersionInfo = "hostVersion: " + currentCloudVersion + "\n";
        writer.write(currentCloudVersionInfo);

        String currentVersionInfo = "currentVersion: " + "4.8.7" + ".0" + "\n";
        writer.write(currentVersionInfo);

        String currTime = "currentTime: " + LOG.sDateFormat.format(new Date()) + "\n";
        writer.write(currTime);
    }

    private static void postLog(String logLevel, String tag, String msg, Throwable tr) {
        try {
            // If startLogging has not run, logHandler is null, the call throws and the catch drops
            // the message.
            logHandler.post(new LogWriteTask(logLevel, tag, msg, tr));
        } catch (Throwable t) {
        }
    }

    public static void logInfo(String tag, String msg, Throwable tr) {
        postLog("I", tag, msg, tr);
    }

    static void writeLog(String logLevel, String tag, String msg, Throwable tr) {
        if (TextUtils.isEmpty(currentFileName.get())) {
            return;
        }

        String targetPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File sdkFileDir = new File(targetPath, "vivounion");
        if (!sdkFileDir.exists()) {
            sdkFileDir.mkdirs();
        }
        try {
            File file = new File(sdkFileDir, currentFileName.get());
            // Checked before the stream is opened, because opening in append mode creates the file
            // and would hide that it is new.
            boolean createFile = !file.exists();
            // The stream is opened only on the first write and kept for later ones.
            if (logStream == null || logWriter == null) {
                logStream = new FileOutputStream(file, true);
                logWriter = new BufferedWriter(new OutputStreamWriter(logStream));
            }

            // A new file gets the device summary first, followed by a blank line, so each log file
            // starts with context about the device. If no Context is held or the summary fails,
            // the header is skipped and the message is still written.
            if (createFile) {
                Context context = ContextHolder.getContext();
                if (context != null) {
                    try {
                        writeDeviceInfo(context, logWriter);
                        logWriter.write("\n"); // 换行
                    } catch (Throwable t) {
                    }
                }
            }

            logWriter.write(LOG.formatLog(logLevel, tag, msg, tr));
            // Flushing after every entry puts each message on disk right away instead of leaving
            // it in the buffer.
            logWriter.flush();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logWarning(String tag, String msg, Throwable tr) {
        postLog("W", tag, msg, tr);
    }
}
