/*
 * Opens a customer-service chat through an external app. isQqInstalled treats the app as present
 * when PackageManager returns a launch intent for its hard-coded package. jumpToKefuQq runs that
 * check first, then builds a chat URI from the given number and starts a view intent with it.
 */
package com.seldalor.dlhm_base.careen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;

public final class QqHelper {

    /**
     * 判断手机是否安装QQ应用
     *
     * @param context
     * @return
     */
    private static boolean isQqInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq");
        if (intent == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 跳转至qq客服
     *
     * @param context 上下文
     * @param qq      客服QQ号
     */
    public static void jumpToKefuQq(Context context, String qq) {
        boolean qqInstalled = isQqInstalled(context);
        // The checks run in order: a missing app gives the user a long toast, while an empty
        // number is only passed to LatenightSpeaker.wildlyLatterday and nothing is shown.
        if (!qqInstalled) {
            DialogHelper.showLongToast(context, "请先安装QQ");
            return;
        }

        if (TextUtils.isEmpty(qq)) {
            LatenightSpeaker.wildlyLatterday("jumpToKefuQQ qq is empty");
            return;
        }
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);

    }


}
