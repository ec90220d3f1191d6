/*
 * Delivers one channel result to every queued ChannelInfoCallback on the thread it is posted to,
 * then empties the queue so those callbacks are not answered again.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.LOG;

class CallbackNotifier implements Runnable {
    final String channelInfo;
    final ChannelInfoManager manager;

    CallbackNotifier(ChannelInfoManager manager, String channelInfo) {
        this.manager = manager;
        this.channelInfo = channelInfo;
    }

    @Override
    public void run() {
        // A null argument becomes an empty string, but when the manager's state is 1 (allowed) its
        // stored channel replaces whatever text was passed in.
        String notify = this.channelInfo == null ? "" : this.channelInfo;
        if(this.manager.channelState == 1) {
            notify = this.manager.channelInfo;
        }

        for(int i = 0; i < this.manager.callbacks.size(); ++i) {
            ((ChannelInfoCallback)this.manager.callbacks.get(i)).onReadResult(notify);
        }

        // Callbacks added after this runs stay queued and are answered by the next notify.
        this.manager.callbacks.clear();
        LOG.d("ChannelInfoManager", "callbackToCp, channelInfo=" + notify);
    }
}
