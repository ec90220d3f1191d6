/*
 * Holds the app's channel string and its server-verified state, and answers callers once both are
 * known. init either loads a saved channel and state or starts an APK read on a worker thread;
 * that result lands in onReadResult, which saves it, reports it to the server and, if callers
 * wait, asks the server whether the channel is allowed. ServerVerifyCallback then writes
 * channelState and calls notifyCallbacks, which posts a CallbackNotifier to the main thread. init
 * must run first: the verify and send paths use context, and requestChannelFromNet does nothing
 * without it.
 */
package com.vivo.unionsdk.channel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.SendChannelInfoCommand;
import com.vivo.unionsdk.dynamic.client.internal.DynamicClientManager;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.LOG;
import com.vivounion.ic.channelreader.NetChannelReader;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelInfoManager implements ChannelInfoCallback {
    /**
     * Set once a channel value is settled, from saved config or a read result; callers arriving
     * earlier stay queued until onReadResult.
     */
    private AtomicBoolean channelReady;
    /**
     * Guards against starting a second network read while one is still pending.
     */
    private AtomicBoolean channelReading;
    String channelInfo;
    /**
     * 0 for unknown or failed verification, 1 for allowed, 2 for not allowed, as set by
     * ServerVerifyCallback.
     */
    int channelState;
    private Handler mainHandler;
    Context context;
    private String pendingChannelInfo;
    /**
     * Vector's methods are synchronized; the list is filled by callers and read by the
     * worker-thread result and the main-thread notifier.
     */
    List<ChannelInfoCallback> callbacks;

    ChannelInfoManager() {
        this.channelReady = new AtomicBoolean(false);
        this.channelReading = new AtomicBoolean(false);
        this.channelState = 0;
        this.pendingChannelInfo = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callbacks = new Vector<>();
    }

    /**
     * Skipped when no channel is known or the dynamic client says server commands should be
     * skipped; otherwise the channel goes to the server under this app's package name.
     */
    private void sendChannelInfoToServer() {
        if(TextUtils.isEmpty(this.channelInfo)
                || DynamicClientManager.getInstance().shouldSkipServerCommand()) {
            return;
        }
        SendChannelInfoCommand sendChannelInfoCommand = new SendChannelInfoCommand();
        sendChannelInfoCommand.setParams(this.channelInfo);
        CommandClient.getInstance().sendCommandToServer(this.context.getPackageName(), sendChannelInfoCommand);
        LOG.d("ChannelInfoManager", "callbackToApk, channelInfo=" + this.channelInfo);
    }

    /**
     * With nobody waiting nothing is posted; the notifier reads state and the list only when it
     * runs on the main thread.
     */
    void notifyCallbacks(String channelInfo) {
        if(callbacks.size() == 0) {
            return;
        }
        mainHandler.post(new CallbackNotifier(this, channelInfo));
    }

    public static ChannelInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * An empty channel is answered without a server round trip; otherwise the result arrives later
     * in ServerVerifyCallback.
     */
    private void verifyChannelWithServer() {
        if(TextUtils.isEmpty(this.channelInfo)) {
            notifyCallbacks((String)null);
        } else {
            ChannelVerifyRequest.verifyChannel(this.context.getPackageName(), this.channelInfo, new ServerVerifyCallback(this));
        }
    }

    public void init(Context context) {
        // Keeping the application context stops this singleton from holding a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.channelInfo = SdkConfig.getInstance(this.context).getSavedChannel();
        // No saved channel means a fresh read from the APK; the manager is its own callback, so
        // the result arrives in onReadResult.
        if(TextUtils.isEmpty(this.channelInfo)) {
            ChannelInfoReader.readChannelInfo(this.context, this);
        } else {
            LOG.d("ChannelInfoManager", "init, has ever set channel info..");
            // A saved channel counts as ready at once, and its saved state is reused so an allowed
            // channel needs no new verification.
            this.channelReady.set(true);
            this.channelState = SdkConfig.getInstance(this.context).getSavedChannelState();
        }
    }

    public void getChannelInfo(ChannelInfoCallback callback) {
        // Every caller is queued first and answered later through a post, after verification, or
        // once the read finishes.
        this.callbacks.add(callback);
        if(this.channelReady.get()) {
            // State 1 is already verified, so callers are notified directly; any other state
            // triggers a new verification.
            if(this.channelState == 1) {
                notifyCallbacks(this.pendingChannelInfo);
            } else {
                verifyChannelWithServer();
            }
        } else {
            LOG.d("ChannelInfoManager", "getCpChannelInfo, wait for channel read result");
        }
    }

    public String getChannel() {
        return this.channelInfo;
    }

    public void requestChannelFromNet() {
        // Runs only when no channel is known, init has set a context and no network read is in
        // flight.
        if(!TextUtils.isEmpty(this.channelInfo)) {
            return;
        }
        if(this.context == null) {
            return;
        }
        if(this.channelReading.get()) {
            return;
        }
        // Clearing the ready flag lets onReadResult accept the network result, since it drops
        // results once ready is set.
        this.channelReady.set(false);
        this.channelReading.set(true);
        NetChannelReader.getChannelInfo(this.context, this.context.getPackageName(), this);
    }

    @Override
    public void onReadResult(String channelInfo) {
        LOG.d("ChannelInfoManager", "onReadResult, need verify=" + this.callbacks.size());
        // The first result wins: once ready is set, later results are logged and dropped, though
        // the reading flag is still cleared.
        this.channelReading.set(false);
        if(this.channelReady.get()) {
            LOG.d("ChannelInfoManager", "onReadResult, already set channel info!");
        } else {
            this.channelReady.set(true);
            this.channelInfo = channelInfo;
            // An empty read is saved too, and because the saved value is empty the next init reads
            // the APK again.
            SdkConfig.getInstance(this.context).saveChannel(channelInfo);
            this.sendChannelInfoToServer();
            // Verification runs only when someone waits; a later getChannelInfo call starts it
            // itself.
            if(this.callbacks.size() > 0) {
                this.verifyChannelWithServer();
            }
        }

    }
}
