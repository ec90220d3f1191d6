/*
 * Keeps a boolean flag under is_show_argeement through PreferencesUtil: hideAgreement writes
 * false, and shouldShowAgreement reads the same key, passing true as the fallback.
 */
package com.evdelix.union.dl_common.utils;

import android.content.Context;

/**
 * 协议是否显示的存储标记
 */
public final class AgreementPrefs {
    private static String agreementKey = "is_show_argeement";

    public static void hideAgreement(Context context) {
        PreferencesUtil.surlyCougar(context, agreementKey, false);
    }

    public static boolean shouldShowAgreement(Context context) {
        return PreferencesUtil.microprocessorMild(context, agreementKey, true);
    }
}
