package com.seldalor.logcat.reader;

import android.content.Context;
import android.content.DialogInterface;

final class DismissTask implements Runnable {

  private DialogInterface dialog;
  private Context context;

  DismissTask(DialogInterface dialogInterface, Context context) {
    dialog = dialogInterface;
    this.context = context;
  }

  @Override
  public final void run() {
    // Dismiss first, then tell LogHelper with the stored context.
    dialog.dismiss();
    LogHelper.onDismissed(context);
  }
}
