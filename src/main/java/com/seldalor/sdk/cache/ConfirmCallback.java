/*
 * Completion callback for a confirmed cache clear: records status 3 on the listener's activity,
 * then passes that activity and the clicked dialog to CacheCleaner.
 */
package com.seldalor.sdk.cache;

import android.content.DialogInterface;

final class ConfirmCallback implements ClearCacheCallback {

  private DialogInterface dialog;
  /**
   * Only its activity field is read, in onComplete.
   */
  private ConfirmClickListener clickListener;

  ConfirmCallback(ConfirmClickListener listener, DialogInterface dialogInterface) {
    clickListener = listener;
    dialog = dialogInterface;
  }

  @Override
  public final void onComplete() {
    // Sets state 3 (CollectState's confirmed value) before closing the dialog.
    CacheCleaner.setCacheStatus(clickListener.activity, 3);
    CacheCleaner.handleDialogResult(clickListener.activity, dialog);
  }
}
