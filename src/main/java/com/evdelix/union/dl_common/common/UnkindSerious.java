/*
 * Checks and requests Android runtime permissions through reflection, so it works whether the app
 * bundles the old support library or AndroidX. Each method tries the support-library ContextCompat
 * or ActivityCompat first, and uses the AndroidX class when any reflective step throws.
 */
package com.evdelix.union.dl_common.common;

import android.app.Activity;
import android.content.Context;

import com.evdelix.DLConstants;

import java.lang.reflect.Method;

public class UnkindSerious {
    /**
     * Returns the checkSelfPermission result of whichever library answers first; if both attempts
     * throw, the initial 0 is returned.
     */
    public static int surlyCougar(Context context, String permission) {
        int selfPermission = 0;
        try {
            Class<?> supportContextClass = Class.forName("android.support.v4.content.ContextCompat");
            Method checkSelfPermission = supportContextClass.getMethod("checkSelfPermission", Context.class, String.class);
            // Returning here keeps the AndroidX attempt from running once the support library has
            // answered.
            selfPermission = (int) checkSelfPermission.invoke(null, context, permission);
            return selfPermission;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> androidXContextClass = Class.forName("androidx.core.content.ContextCompat");
            Method checkSelfPermission = androidXContextClass.getMethod("checkSelfPermission", Context.class, String.class);
            selfPermission = (int) checkSelfPermission.invoke(null, context, permission);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selfPermission;
    }

    /**
     * The requestCode is passed unchanged to requestPermissions, so the result reaches the
     * activity's permission callback under that code; if both attempts fail, the exceptions are
     * only printed.
     */
    public static void surlyCougar(Activity activity, String[] permissions, int requestCode, DLConstants constants) {
        try {
            Class<?> supportActivityClass = Class.forName("android.support.v4.app.ActivityCompat");
            Method requestPermissions = supportActivityClass.getMethod("requestPermissions", Activity.class, String[].class, int.class);
            requestPermissions.invoke(null, activity, permissions, requestCode);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> androidXActivityClass = Class.forName("androidx.core.app.ActivityCompat");
            Method requestPermissions = androidXActivityClass.getMethod("requestPermissions", Activity.class, String[].class, int.class);
            requestPermissions.invoke(null, activity, permissions, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
