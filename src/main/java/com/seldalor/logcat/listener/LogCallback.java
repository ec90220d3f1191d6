package com.seldalor.logcat.listener;

public interface LogCallback {

  /**
   * Receives the path of the file the collected log has been written to.
   */
  void onLog(String path);
}
