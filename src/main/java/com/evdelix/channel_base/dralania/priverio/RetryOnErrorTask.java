/*
 * Runnable that NetworkCallback posts after a transport failure; it resends the same parameters
 * with the same outer callback.
 */
package com.evdelix.channel_base.dralania.priverio;

final class RetryOnErrorTask implements Runnable{
    private NetworkCallback networkCallback;

    RetryOnErrorTask(NetworkCallback networkCallback) {

        this.networkCallback = networkCallback;
    }

    @Override
    public void run() {
        networkCallback.requestManager.sendRequest(networkCallback.params,networkCallback.callback);
    }
}
