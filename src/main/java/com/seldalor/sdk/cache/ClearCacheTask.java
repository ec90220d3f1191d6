/*
 * Clears the app cache through CacheCleaner, then reports completion if a callback was given.
 */
package com.seldalor.sdk.cache;

import android.content.Context;

final class ClearCacheTask implements Runnable {

  private Context context;
  private ClearCacheCallback callback;

  ClearCacheTask(Context context, ClearCacheCallback taskCallback) {
    this.context = context;
    callback = taskCallback;
  }

  @Override
  public final void run() {
    CacheCleaner.clearAppCache(context);
    if (callback != null) {
      callback.onComplete();
    }
  }
}
