package com.seldalor.lecture.careen;

/**
 * Receives the raw command output produced by ExecCommandTask.
 */
public interface PingCallback {
    /**
     * 返回结果
     * @param result string
     */
    void onResult(String result);
}
