/*
 * Holds a message and a duration and, when run, shows them as a toast made from the application
 * context of the stored context.
 */
package com.seldalor.dlhm_base.careen;

import android.content.Context;
import android.widget.Toast;

final class ToastTask implements Runnable {

    private Context context;
    private String message;
    private int duration;

    ToastTask(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }
}
