/*
 * Carries one log entry to the FileLogger thread and writes it there through writeLog, swallowing
 * any error so it never escapes into that thread's looper.
 */
package com.vivo.unionsdk.log;

class LogWriteTask implements Runnable {
    final String level;
    final String tag;
    final String message;
    final Throwable throwable;

    LogWriteTask(String level, String tag, String message, Throwable throwable) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        try {
            FileLogger.writeLog(level, tag, message, throwable);
        } catch (Throwable t) {
        }
    }
}
