package com.evdelix.channel_base.core;

/**
 * Reports an outcome: onSuccess carries a typed result, and onFailure carries a code and message.
 */
public interface AuthCallback<T> {
    void onSuccess(T obj);

    void onFailure(int errorCode, String errorMsg);
}
