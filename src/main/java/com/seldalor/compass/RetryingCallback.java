/*
 * Callback base holding the URL being retried and the next alternative's index.
 */
package com.seldalor.compass;

import okhttp3.Callback;

abstract class RetryingCallback implements Callback {
    protected String currentUrl;
    protected int attemptIndex;
}
