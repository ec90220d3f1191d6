package com.seldalor.logcat.reader;

interface TaskCallback {

  /**
   * ContextTask calls this on its own thread after LogHelper.collect returns.
   */
  void onComplete();
}
