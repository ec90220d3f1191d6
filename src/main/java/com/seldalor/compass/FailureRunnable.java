/*
 * Forwards the stored IOException with code 4097 to a PostCallback's listener; PostCallback
 * schedules it when a call fails and no alternative address remains.
 */
package com.seldalor.compass;

import java.io.IOException;

final class FailureRunnable implements Runnable {
    private PostCallback animate;
    private IOException error;

    FailureRunnable(PostCallback animate, IOException e) {
        this.animate = animate;
        this.error = e;
    }

    @Override
    public void run() {
        animate.listener.surlyCougar(4097, error);
    }
}
