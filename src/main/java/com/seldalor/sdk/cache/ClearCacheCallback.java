package com.seldalor.sdk.cache;

interface ClearCacheCallback {

  /**
   * ClearCacheTask calls this on its own thread after the cache is cleared.
   */
  void onComplete();
}
