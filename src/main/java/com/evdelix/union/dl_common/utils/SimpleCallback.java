/*
 * Callback with argument-free success and failure methods, the same shape as NetworkCallback but
 * without a type parameter.
 */
package com.evdelix.union.dl_common.utils;

public interface SimpleCallback {
    void onSuccess();
    void onFailure();
}
