/*
 * Runnable that NetworkCallback posts when a response cannot be parsed; it resends the original
 * parameters with the original outer callback.
 */
package com.evdelix.channel_base.dralania.priverio;

final class RetryOnParseErrorTask implements Runnable{
    private NetworkCallback networkCallback;

    RetryOnParseErrorTask(NetworkCallback networkCallback) {
        this.networkCallback = networkCallback;
    }

    @Override
    public void run() {
        networkCallback.requestManager.sendRequest(networkCallback.params,networkCallback.callback);
    }
}
