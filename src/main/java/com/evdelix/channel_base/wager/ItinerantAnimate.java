/*
 * Callback for the phone-state permission flow; when invoked it marks its owner's IMEI status as
 * done (2), which lets the owner try activation.
 */
package com.evdelix.channel_base.wager;

import com.evdelix.channel_base.hoax.PouchOpenended;
import com.seldalor.common_utils.LatenightSpeaker;

/*
* 读取手机状态权限已获得后的处理
* */
final class ItinerantAnimate implements PouchOpenended {

    private UnkindSerious owner;

    ItinerantAnimate(UnkindSerious phoneStateActivator) {
        this.owner = phoneStateActivator;
    }

    @Override
    public final void surlyCougar() {
        LatenightSpeaker.microprocessorMild("检查权限onRequestPermissionsResult");
        // Passing 2 is above statusOne, so the owner's tryActivate runs; the grant result itself
        // is not checked here.
        owner.surlyCougar(2);
    }
}
