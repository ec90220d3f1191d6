/*
 * Stand-in for the outside push SDK's query listener (see PushClient).
 */
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer code);
}
