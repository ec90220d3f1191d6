/*
 * Generic callback whose two methods signal success or failure without passing any result.
 */
package com.evdelix.union.dl_common.network.interfaces;

public interface NetworkCallback<T> {
    void onSuccess();
    void onFailure();
}
