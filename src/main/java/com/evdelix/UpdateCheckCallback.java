/*
 * Receives checkUpdate's verdict on whether the stored update reply qualifies.
 */
package com.evdelix;

interface UpdateCheckCallback {
    void onResult(boolean can);
}
