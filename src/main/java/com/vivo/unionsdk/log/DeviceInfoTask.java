/*
 * Writes a device and app summary to a per-package text file in an SDK folder under the public
 * Downloads directory, replacing any earlier copy. FileLogger.collectDeviceInfo creates the task
 * and hands it to a worker thread. doTask builds the path and lets FileLogger.writeDeviceInfo fill
 * the file.
 */
package com.vivo.unionsdk.log;

import android.content.Context;
import android.os.Environment;

import com.vivo.unionsdk.utils.FileUtils;
import com.vivo.unionsdk.utils.SafetyTask;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

class DeviceInfoTask extends SafetyTask {
    final Context context;

    DeviceInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public void doTask() {
        try {
            String targetPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File sdkFileDir = new File(targetPath, "vivounion");
            if (!sdkFileDir.exists()) {
                sdkFileDir.mkdirs();
            }
            FileOutputStream logStream = null;
            BufferedWriter logWriter = null;
            try {
                File file = new File(sdkFileDir, "deviceInfo_" + context.getPackageName() + ".txt");
                // Opening with append set to false truncates the file, so each run leaves only the
                // latest snapshot.
                logStream = new FileOutputStream(file, false);
                logWriter = new BufferedWriter(new OutputStreamWriter(logStream));
                FileLogger.writeDeviceInfo(context, logWriter);
            } catch (Throwable t) {
            } finally {
                // Closing the buffered writer first flushes the lines it holds; any failure in
                // writing or closing is dropped without reaching the caller.
                FileUtils.closeQuietly(logWriter);
            }
            FileUtils.closeQuietly(logStream);
        } catch (Throwable t) {
        }
    }
}
