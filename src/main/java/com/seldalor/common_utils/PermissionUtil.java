/*
 * Returns the int result of RobberShaded.checkSelfPermission for the given permission.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * 权限检查
 */
public final class PermissionUtil {

    public static int surlyCougar(Context context, String permission) {
        return RobberShaded.checkSelfPermission(context, permission);
    }
}
