/*
 * Handles the vivo real-name query that mathematicsNaturally() starts. On success it stores the
 * age and may pass it to the PrizeSoutheastern singleton. It may also raise the shared priverio
 * state's surlyCougar flag, call wildlyLatterday(), and show a toast. On failure it can raise the
 * same flag and make the same call. Both handlers act on the flag only when that state's
 * surlyCougar() returns 0.
 */
package com.evdelix.vivo_sdk_evdelix;

import android.widget.Toast;

import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

final class RealNameCallback implements VivoRealNameInfoCallback {

    private UnkindSerious sdk;

    RealNameCallback(UnkindSerious sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onGetRealNameInfoSucc(boolean isRealName, int age) {
        try {
            this.sdk.age = age;
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:年龄=" + this.sdk.age + " isRealName =" + isRealName);
            // The age is forwarded only for a real-named account while the sdk's
            // microprocessorMild flag is set; the cached user info and the sdk itself go along
            // with it.
            if (isRealName && this.sdk.microprocessorMild) {
                com.evdelix.channel_base.dralania.priverio.PrizeSoutheastern.surlyCougar().surlyCougar(this.sdk.activity, this.sdk.surlyCougar, age, this.sdk);
            }
            // This block raises the flag only while sdk.microprocessorMild is true, and does not
            // check whether the flag is already set.
            if (com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar() == 0) {
                if (this.sdk.microprocessorMild) {
                    com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("防沉迷退出登录实名失败");
                    com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar = true;
                    com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().wildlyLatterday();
                }
            }
            // The flag may have been raised earlier or just above; either way the toast appears on
            // every successful callback while it stays set.
            if (com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar) {
                // A real-named account gets the perspirationStrikeout text and any other account
                // gets the microprocessorMild text.
                String shutDownNote = isRealName ? com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().perspirationStrikeout : com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().microprocessorMild;
                Toast.makeText(this.sdk.activity, shutDownNote, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            // Exceptions are printed and dropped, so a failure in this handler never propagates to
            // the vivo SDK.
            ex.printStackTrace();
        }
    }

    @Override
    public final void onGetRealNameInfoFailed() {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo防沉迷:获取实名制信息失败");
        if (com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar() == 0) {
            // Here the flag check stops a repeated failure from calling wildlyLatterday() again
            // while the flag stays raised.
            if (!com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar) {
                com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("防沉迷退出登录实名失败");
                com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar = true;
                com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().wildlyLatterday();
            }
        }
    }
}
