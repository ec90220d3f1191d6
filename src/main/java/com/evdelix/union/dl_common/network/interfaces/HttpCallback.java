package com.evdelix.union.dl_common.network.interfaces;

/**
 * The answer of one backend request: its content, or an error code and message.
 */
public interface HttpCallback<T> {
    void onSuccess(T response);

    void onFail(int code, String msg);
}
