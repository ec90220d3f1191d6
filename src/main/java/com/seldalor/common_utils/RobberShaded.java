/*
 * Checks and requests runtime permissions by calling ContextCompat and ActivityCompat through
 * reflection, trying the support library classes first and the AndroidX ones second. Each attempt
 * catches and prints any reflection failure, so the calls work with whichever of the two libraries
 * is on the classpath.
 */
package com.seldalor.common_utils;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;

public final class RobberShaded {

    /**
     * 检查权限
     * @param context
     * @param permission
     * @return
     */
    static int checkSelfPermission(Context context, final String permission) {
        try{
            Class<?> c1 = Class.forName("android.support.v4.content.ContextCompat");
            Method checkSelfPermissionMethod = c1.getMethod("checkSelfPermission",Context.class,String.class);
            // Returns on success, so the AndroidX attempt runs only when the support library class
            // or method is missing or the call fails.
            return (Integer)checkSelfPermissionMethod.invoke(null,context,permission);
        }catch(Exception e) {
            e.printStackTrace();
        }
        try{
            Class<?> c1 = Class.forName("androidx.core.content.ContextCompat");
            Method checkSelfPermissionMethod = c1.getMethod("checkSelfPermission",Context.class,String.class);
            return (Integer)checkSelfPermissionMethod.invoke(null,context,permission);
        }catch(Exception e) {
            e.printStackTrace();
        }
        // Reached only when both attempts fail; -1 equals PackageManager.PERMISSION_DENIED, so
        // callers see the permission as not granted.
        return -1;
    }

    /**
     * 请求权限
     * @param activity
     * @param permissions
     * @param requestCode
     * @param listener
     */
    private static void requestPermissions(Activity activity, String[] permissions, int requestCode,PrizeSoutheastern listener) {
        try{
            Class<?> c = Class.forName("android.support.v4.app.ActivityCompat");
            Method requestPermissionsMethod = c.getMethod("requestPermissions",Activity.class,String[].class,int.class);
            requestPermissionsMethod.invoke(null,activity,permissions,requestCode);
            // Stops here so the request is not issued a second time through AndroidX when the
            // support library call succeeded.
            return;
        }catch(Exception e) {
            e.printStackTrace();
        }
        try{
            Class<?> c1 = Class.forName("androidx.core.app.ActivityCompat");
            Method requestPermissionsMethod = c1.getMethod("requestPermissions",Activity.class,String[].class,int.class);
            requestPermissionsMethod.invoke(null,activity,permissions,requestCode);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
}
