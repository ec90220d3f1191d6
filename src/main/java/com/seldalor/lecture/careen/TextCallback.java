package com.seldalor.lecture.careen;

/**
 * Receives raw ping output, which is "" when the command could not run.
 */
public interface TextCallback {
    /**
     * 返回结果
     * @param result string
     */
    void onResult(String result);
}
