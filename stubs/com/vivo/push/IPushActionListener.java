/*
 * Stand-in for the outside push SDK's listener of push on/off (see PushClient).
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
