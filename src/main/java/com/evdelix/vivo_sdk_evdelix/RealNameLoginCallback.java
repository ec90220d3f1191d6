/*
 * Handles the channel's real-name lookup during login. On a lookup failure, on a passing check and
 * on any exception, it clears a shared flag and calls serious's login again with the same activity
 * and listener. The only path that stops is the blocked case, which shows a toast and does not log
 * in again.
 */
package com.evdelix.vivo_sdk_evdelix;

import android.widget.Toast;

import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

final class RealNameLoginCallback implements VivoRealNameInfoCallback {
    RealNameLoginCallback(UnkindSerious self) {
        serious = self;
    }

    private UnkindSerious serious;

    @Override
    public final void onGetRealNameInfoFailed() {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:实名失败重新登录");
        // The flag is cleared before every relogin call in this class.
        com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar = false;
        serious.microprocessorMild(serious.activity, serious.loginCallback);
    }

    @Override
    public final void onGetRealNameInfoSucc(boolean isRealName, int age) {

        try {
            // The age is written to serious before the check, so it is kept even when login is
            // blocked.
            this.serious.age = age;
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:年龄=" + this.serious.age + " isRealName =" + isRealName);

            // Login is blocked with a toast only when this check returns 0 and the user is
            // unverified. Otherwise the flag is cleared and login is rerun.
            if (com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar() == 0 && !isRealName) {
                Toast.makeText(this.serious.activity, "请先完成实名认证", Toast.LENGTH_SHORT).show();
                return;
            }

            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:已实名重新登录");
            com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar = false;
            this.serious.microprocessorMild(this.serious.activity, this.serious.loginCallback);

        } catch (Exception e){
            // Any exception, for example from the check or the toast, falls back to the same
            // relogin as a passing check.
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:异常，重新登录");
            com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar = false;
            serious.microprocessorMild(serious.activity, serious.loginCallback);
            e.printStackTrace();
        }

    }
}
