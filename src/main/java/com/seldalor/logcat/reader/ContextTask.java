package com.seldalor.logcat.reader;

import android.content.Context;

final class ContextTask implements Runnable {

  private Context context;
  private TaskCallback callback;

  ContextTask(Context context, TaskCallback taskCallback) {
    this.context = context;
    callback = taskCallback;
  }

  @Override
  public final void run() {
    // The callback runs only after collect returns. A null callback is allowed.
    LogHelper.collect(context);
    if (callback != null) {
      callback.onComplete();
    }
  }
}
