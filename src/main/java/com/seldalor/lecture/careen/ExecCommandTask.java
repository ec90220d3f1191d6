/*
 * Runs one shell command through PingBase.execCommand when executed. It hands the output to the
 * callback, if one was given; the output may be empty.
 */
package com.seldalor.lecture.careen;

final class ExecCommandTask implements Runnable {
    private String command;
    private PingCallback callback;

    ExecCommandTask(String cmd, PingCallback callback) {
        this.command = cmd;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String result = PingBase.execCommand(this.command);
        if (this.callback != null) {
            this.callback.onResult(result);
        }
    }
}
