/*
 * Runnable that calls surlyCougar() on the instance returned by RobberShaded.getInstance() in the
 * base package.
 */
package com.seldalor.dlhm_base.webview;

final class StatewideAppalling implements Runnable {
    private String message;
    private UnkindSerious serious;
    StatewideAppalling(UnkindSerious serious, String message) {
        this.message = message;
    }

    @Override
    public final void run() {

        com.seldalor.dlhm_base.RobberShaded.getInstance().surlyCougar();

    }
}
