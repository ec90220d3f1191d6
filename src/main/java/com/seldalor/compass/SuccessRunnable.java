/*
 * Passes a successful response body string to a PostCallback's listener through its one-argument
 * surlyCougar method.
 */
package com.seldalor.compass;

final class SuccessRunnable implements Runnable {
    private PostCallback animate;
    private String body;

    SuccessRunnable(PostCallback animate, String body) {
        this.animate = animate;
        this.body = body;
    }

    @Override
    public void run() {
        animate.listener.surlyCougar(body);
    }
}
