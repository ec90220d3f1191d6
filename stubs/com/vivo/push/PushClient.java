/*
 * Stand-in for the outside push SDK's client (a vendor push service, not to be had here): it
 * keeps the config, turns push on and hands out a registration id that this device keeps.
 */
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public final class PushClient {
    private static PushClient instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PushConfig config;
    private boolean on;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.agreePrivacyStatement) {
            throw new VivoPushException("privacy statement not agreed");
        }
        this.config = config;
    }

    /** State 0 is success; without initialize the push service refuses (101). */
    public void turnOnPush(final IPushActionListener listener) {
        on = config != null;
        handler.post(() -> listener.onStateChanged(on ? 0 : 101));
    }

    public void getRegId(final IPushQueryActionListener listener) {
        if (!on) {
            handler.post(() -> listener.onFail(102));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String regId = prefs.getString("reg_id", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", regId).apply();
        }
        final String id = regId;
        handler.post(() -> listener.onSuccess(id));
    }
}
