package com.seldalor.logcat.reader;

import android.content.DialogInterface;

final class ConfirmCallback implements TaskCallback {

  private DialogInterface dialog;
  private ConfirmClickListener clickListener;

  ConfirmCallback(ConfirmClickListener listener, DialogInterface dialogInterface) {
    clickListener = listener;
    dialog = dialogInterface;
  }

  @Override
  public final void onComplete() {
    // Sets state 3 (CollectState's confirmed value) before closing the dialog.
    LogHelper.setState(clickListener.activity, 3);
    LogHelper.finishDialog(clickListener.activity, dialog);
  }
}
