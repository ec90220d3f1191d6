/*
 * Reports code 4098 with a "default" IOException to a PostCallback's listener; PostCallback
 * schedules it after an unsuccessful response when no retry remains.
 */
package com.seldalor.compass;

import java.io.IOException;

final class DefaultFailureRunnable implements Runnable {
    private PostCallback animate;

    DefaultFailureRunnable(PostCallback animate) {
        this.animate = animate;
    }

    @Override
    public void run() {
        animate.listener.surlyCougar(4098, new IOException("default"));
    }
}
