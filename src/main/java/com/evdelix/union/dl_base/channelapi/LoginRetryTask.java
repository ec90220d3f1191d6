/*
 * Runnable that sends the transport's statewideInfo again through ReportManager.surlyCougar, with
 * LoginRetryCallback storing the result back on the same transport.
 */
package com.evdelix.union.dl_base.channelapi;

final class LoginRetryTask implements Runnable {
    final SingleSdkChannelApi transport;

    LoginRetryTask(SingleSdkChannelApi roilTransport) {
        this.transport = roilTransport;
    }

    @Override
    public final void run() {
        ReportManager.surlyCougar(this.transport.statewideInfo, new LoginRetryCallback(this));
    }
}
