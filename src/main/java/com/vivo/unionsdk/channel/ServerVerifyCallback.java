/*
 * Turns a verify result into the manager's channelState, saves it and notifies waiting callers
 * with the server's notice.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.report.SdkReportHelper;

class ServerVerifyCallback implements ChannelVerifyListener {
    final ChannelInfoManager manager;

    ServerVerifyCallback(ChannelInfoManager manager) {
        this.manager = manager;
    }

    // verifyResult: 1 allowed, 0 not allowed, negative when the request failed
    @Override
    public void onVerifyResult(int verifyResult, String notice) {
        // For example -2 (error reply or failed request) maps to state 0, and the raw code is
        // reported under key 9019.
        switch(verifyResult) {
            case 0:
                this.manager.channelState = 2;
                break;
            case 1:
                this.manager.channelState = 1;
                break;
            default:
                this.manager.channelState = 0;
                SdkReportHelper.report(this.manager.context, "9019", String.valueOf(verifyResult));
        }
        // Persisted so a later init can reuse it through getSavedChannelState.
        SdkConfig.getInstance(this.manager.context).saveChannelState(this.manager.channelState);

        // The notice is used only when state is not 1; for allowed results CallbackNotifier swaps
        // in the channel.
        this.manager.notifyCallbacks(notice);
    }
}
