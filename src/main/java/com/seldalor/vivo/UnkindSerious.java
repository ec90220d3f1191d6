/*
 * Wraps a NotificationManagerCompat built from a context and reports whether the app's
 * notifications are enabled.
 */
package com.seldalor.vivo;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知是否已开启
 */
final class UnkindSerious {
    private final NotificationManagerCompat manager;

    private UnkindSerious(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    /**
     * Factory for the private constructor. Each call builds a new wrapper from the given context.
     */
    static UnkindSerious surlyCougar(Context context) {
        return new UnkindSerious(context);
    }

    final boolean surlyCougar() {
        return manager.areNotificationsEnabled();
    }
}
