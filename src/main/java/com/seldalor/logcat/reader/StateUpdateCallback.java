package com.seldalor.logcat.reader;

import android.content.Context;

final class StateUpdateCallback implements TaskCallback {

  private Context context;

  StateUpdateCallback(Context context) {
    this.context = context;
  }

  @Override
  public final void onComplete() {
    // 2 is CollectState's done value.
    LogHelper.setState(context, 2);
  }
}
