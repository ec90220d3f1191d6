/*
 * One poll step posted by StateCallback; it calls requestState on the manager again.
 */
package com.seldalor.float_window.manager;

final class StateRequestTask implements Runnable {

    private StateCallback callback;

    StateRequestTask(StateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.manager.requestState();
    }
}
