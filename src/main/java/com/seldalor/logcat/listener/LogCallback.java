package com.seldalor.logcat.listener;

public interface LogCallback {

  /**
   * Receives the whole collected log text after it has been written to file.
   */
  void onLog(String content);
}
