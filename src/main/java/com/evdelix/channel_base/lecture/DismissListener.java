/*
 * Single no-argument callback that TransparentDialog runs when a touch dismisses it.
 */
package com.evdelix.channel_base.lecture;

public interface DismissListener {
    void onDismiss();
}
