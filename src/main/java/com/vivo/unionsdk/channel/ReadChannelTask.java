/*
 * Reads the channel string embedded in this app's installed APK and reports it to a callback, on
 * whatever thread runs the task. The APK path comes from the package manager, and the signing mode
 * picks which reader parses the file. A bad read or any exception is reported as an empty string,
 * so the callback receives a string rather than an error.
 */
package com.vivo.unionsdk.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.SafetyTask;
import com.vivounion.ic.channelreader.ChannelReaderUtil;
import com.vivounion.ic.channelreader.V1ChannelReader;
import com.vivounion.ic.channelreader.V2ChannelReader;
import com.vivounion.ic.channelunit.item.ChannalInfo;

import java.io.File;

class ReadChannelTask extends SafetyTask {
    private final Context context;
    private final ChannelInfoCallback callback;
    private final String packageName;

    public ReadChannelTask(Context context, String gamePkg, ChannelInfoCallback callback) {
        this.context = context;
        this.packageName = gamePkg;
        this.callback = callback;
    }

    @Override
    public void doTask() {
        // Without a callback there is nowhere to report, so the APK is not read at all.
        if(this.callback == null) {
            return;
        }

        try {
            // Flags 0 asks for no extra data; an unknown package throws NameNotFoundException,
            // caught below and reported as empty.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(this.packageName, 0);
            // sourceDir is the path of the installed base APK.
            File apkFile = new File(applicationInfo.sourceDir);
            int signMode = ChannelReaderUtil.getMode(apkFile, this.packageName);
            ChannalInfo readChannalInfo = ChannelReaderUtil.readChannel(apkFile, this.packageName);
            // Mode 1 uses the V1 reader and mode 2 the V2 reader, each replacing the generic
            // result; any other mode keeps the ChannelReaderUtil result.
            if(signMode == 1) {
                readChannalInfo = V1ChannelReader.readChannel(apkFile, this.packageName);
            } else if(signMode == 2) {
                readChannalInfo = V2ChannelReader.readChannl(apkFile, this.packageName);
            }
            // A bad read is reported as an empty string.
            if(!readChannalInfo.isRight()) {
                // The read result may carry the exception behind the failure, which is logged when
                // present.
                if(readChannalInfo.mException != null) {
                    LOG.i("ChannelInfoUtils", "Channel info read exception.", readChannalInfo.mException);
                } else {
                    LOG.i("ChannelInfoUtils", "Channel info read wrong, but can't load exception.");
                }
                this.callback.onReadResult("");
            } else {
                String channelInfo = readChannalInfo.getChannel();
                LOG.i("ChannelInfoUtils", "channelInfoStr = " + channelInfo);
                this.callback.onReadResult(channelInfo);
            }
        } catch (Exception e) {
            // Any exception in this task ends as an empty channel, so the waiting side still gets
            // an answer.
            LOG.e("ChannelInfoUtils", "ReadTask, apk file read exception.", e);
            this.callback.onReadResult("");
        }
    }
}
