/*
 * Handles the vivo real-name lookup for one user. A failed lookup or an unverified user goes to a
 * handler reached through the channel_base UnkindSerious. A verified user's age check is posted
 * through UiThreadUtil as AgeCheckTask, and exceptions in that path are printed and dropped.
 */
package com.evdelix.vivo_sdk_evdelix;

import android.content.Context;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.UiThreadUtil;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

final class LatenightSpeaker implements VivoRealNameInfoCallback {
    final Context context;
    final UnkindSerious serious;
    final SdkUserInfo userInfo;

    LatenightSpeaker(UnkindSerious self, Context appContext, SdkUserInfo userInfo) {
        serious = self;
        context = appContext;
        this.userInfo = userInfo;
    }

    @Override
    public final void onGetRealNameInfoFailed() {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:获取实名制信息失败");
        com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar(context, userInfo,serious);
    }

    @Override
    public final void onGetRealNameInfoSucc(boolean realName, int age) {
        try {
            // The age is saved on the channel object even for unverified users, before the
            // realName branch.
            this.serious.age = age;
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:年龄=" + this.serious.age);
            if (!realName) {
                com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar(context, userInfo,serious);
                return;
            }
            // Only verified users reach the age-based check, which is posted as AgeCheckTask.
            UiThreadUtil.surlyCougar(new AgeCheckTask(this, age));
        } catch (Exception e){
            e.printStackTrace();
        }

    }
}
