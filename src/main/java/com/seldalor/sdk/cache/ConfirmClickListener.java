/*
 * Dialog button listener that starts cache clearing for its activity, passing a ConfirmCallback
 * built from itself and the clicked dialog.
 */
package com.seldalor.sdk.cache;

import android.app.Activity;
import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

  final Activity activity;

  ConfirmClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    CacheCleaner.clearCache(activity,
        new ConfirmCallback(this, dialogInterface));
  }
}
