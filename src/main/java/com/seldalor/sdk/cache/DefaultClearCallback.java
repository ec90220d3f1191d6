/*
 * Default completion callback for cache clearing: called on the clearing thread once clearAppCache
 * returns, it records the new cache status through CacheCleaner.
 */
package com.seldalor.sdk.cache;

import android.content.Context;

final class DefaultClearCallback implements ClearCacheCallback {

  private Context context;

  DefaultClearCallback(Context context) {
    this.context = context;
  }

  @Override
  public final void onComplete() {
    // 2 is CollectState's done value.
    CacheCleaner.setCacheStatus(context, 2);
  }
}
