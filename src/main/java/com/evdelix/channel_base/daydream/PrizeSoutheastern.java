/*
 * Checks and requests Android runtime permissions for an activity. requestPermissions runs the
 * callback at once when every permission is already granted. Otherwise it asks the system with
 * REQUEST_CODE and does not call the callback itself.
 */
package com.evdelix.channel_base.daydream;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import com.evdelix.channel_base.hoax.PouchOpenended;
import com.seldalor.common_utils.LatenightSpeaker;

public final class PrizeSoutheastern {

    /**
     * Each request replaces this callback, and it stays here after the call returns, so only the
     * most recent request's callback can be reached later.
     */
    public static PouchOpenended surlyCougar;
    /**
     * The system returns the result of the permission request with this same request code.
     */
    private static int REQUEST_CODE = 262626;
    private static String[] pendingPermissions;

    public static void requestPermissions(Activity activity, String[] permissions, PouchOpenended cb) {
        boolean hasPermission;
        String message;
        surlyCougar = cb;
        hasPermission = checkPermissions(activity, permissions);
        if (hasPermission) {
            cb.surlyCougar();
            message = "权限有权限";
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            message = "权限无权限";
        }
        LatenightSpeaker.wildlyLatterday(message);
    }

    private static void handleShowRationale() {
    }

    /**
     * Returns true as soon as any one permission should show a rationale, and false for an empty
     * array.
     */
    private static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (activity.shouldShowRequestPermissionRationale(permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Below API 23, permissions are granted at install time, so the method returns true without
     * checking. An empty array also gives true.
     */
    private static boolean checkPermissions(Context activity, String[] permissions) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
            for (int i = 0; i < permissions.length; i++) {
                if (PermissionChecker
                        .checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            }
        }
        return hasPermission;
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED. A single denial makes this return false, and an
     * empty results array counts as all granted.
     */
    private static boolean allGranted(int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                return false;
            }
        }
        return true;
    }
}
