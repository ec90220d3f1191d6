package com.seldalor.common_utils;

import android.content.Context;

public final class PackageUtils {

    public static int getAppVersion(Context context) {
        return PerfectionistIncongruous.surlyCougar(context);
    }
}
