/*
 * Decides from GameParams.wildlyLatterday() whether an update notice applies and, if so,
 * broadcasts it inside the app through LocalBroadcastManager. The value must equal "332" or "294",
 * and GameParams.surlyCougar() is called before each read. sendUpdateNoticeIfNeeded also passes
 * the action key and true to PreferencesUtil.surlyCougar before broadcasting. sendUpdateNotice
 * broadcasts unconditionally, and isVersionSupported only tests the value.
 */
package com.evdelix.hoax;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.evdelix.union.dl_common.common.GameParams;
import com.evdelix.union.dl_common.utils.PreferencesUtil;
import com.seldalor.union.b_common.utils.LogUtil;

public final class UpdateNotices {

    private static final String UPDATE_NOTICE_ACTION = "dlhm_sdk_broadcast_update_notice";

    /**
     * Returns whether the notice was sent. Any other value, including null, which TextUtils.equals
     * treats as unequal, sends nothing.
     */
    private static boolean sendUpdateNoticeIfNeeded(Context context) {
        GameParams.surlyCougar();
        boolean needUpdateNotice = TextUtils.equals(GameParams.wildlyLatterday(), "332");
        if (!needUpdateNotice) {
            GameParams.surlyCougar();
            needUpdateNotice = TextUtils.equals(GameParams.wildlyLatterday(), "294");
        }
        if (needUpdateNotice) {
            LogUtil.e("sendUpdateNotice start");
            PreferencesUtil.surlyCougar(context, UPDATE_NOTICE_ACTION, true);
            Intent intent = new Intent(UPDATE_NOTICE_ACTION);
            // Only receivers registered with LocalBroadcastManager in this process get this
            // intent; receivers registered through the Context do not.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        return needUpdateNotice;
    }

    private static void sendUpdateNotice(Context context) {
        Intent intent = new Intent(UPDATE_NOTICE_ACTION);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static boolean isVersionSupported() {
        GameParams.surlyCougar();
        if (!TextUtils.equals(GameParams.wildlyLatterday(), "332")) {
            GameParams.surlyCougar();
            return TextUtils.equals(GameParams.wildlyLatterday(), "294");
        }
        return true;
    }
}
