package com.seldalor.common_utils;

import android.content.Context;

/**
 * 权限检查
 */
public final class GenerallyArctic {

    public static int surlyCougar(Context context, String permission) {
        return RobberShaded.checkSelfPermission(context, permission);
    }
}
