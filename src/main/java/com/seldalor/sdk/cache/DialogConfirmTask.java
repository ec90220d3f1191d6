package com.seldalor.sdk.cache;

import android.content.Context;
import android.content.DialogInterface;

final class DialogConfirmTask implements Runnable {

  private DialogInterface dialog;
  private Context context;

  DialogConfirmTask(DialogInterface dialogInterface, Context context) {
    dialog = dialogInterface;
    this.context = context;
  }

  @Override
  public final void run() {
    // Dismiss first, then end the app so it restarts without the cleared data.
    dialog.dismiss();
    CacheCleaner.exitApp();
  }
}
