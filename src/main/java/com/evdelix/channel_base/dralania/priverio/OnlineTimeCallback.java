/*
 * Applies the server's online-time answer to the UnkindSerious manager. It copies the allowed play
 * time, the user type and both notice texts, and restarts the saved online count at zero. It then
 * chooses the next step from the allowed time: logout, no limit, or a counting timer. Error
 * results are ignored, so a failed report leaves the manager's state unchanged.
 */
package com.evdelix.channel_base.dralania.priverio;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.SharedPrefsUtil;

import org.json.JSONObject;

/**
 * 防沉迷在线时长请求回调
 */
class OnlineTimeCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {

    private UnkindSerious manager;

    /**
     * 防沉迷在线时长请求回调
     */
    OnlineTimeCallback(UnkindSerious manager) {
        this.manager = manager;
    }

    @Override
    public void surlyCougar(int code, String errMsg) {

    }

    @Override
    public void surlyCougar(Object o) {
        manager.surlyCougar = false;

        //网络请求回调
        JSONObject content = (JSONObject) o;

        // optInt yields 0 when online_time is absent, and that value takes the forced-logout
        // branch below.
        manager.allowedPlayTime = content.optInt("online_time");
        manager.userAntiType = content.optInt("user_anti_type");
        //把用户类型写进userinfo里
        manager.userInfo.setUnion_realname_type(manager.userAntiType);

        manager.microprocessorMild = content.optString("anti_notify");
        manager.perspirationStrikeout = content.optString("wallow_notify");

        //重新设置 并且在线时长清0
        manager.onlineSeconds = 0;
        // The count is saved under the user id followed by user_online_time, the same key
        // OnlineTimeTask writes, so a restart on the same day resumes from this value.
        SharedPrefsUtil.surlyCougar(manager.context, manager.userInfo.getUnion_user_id() + "user_online_time", manager.onlineSeconds);

        LatenightSpeaker.microprocessorMild("防沉迷 canPlayTime = " + manager.allowedPlayTime + "user_anti_type = " + manager.userAntiType);

        // 0 means no time is left and -1 means no limit; any other value is the number of seconds
        // OnlineTimeTask counts before it reports again.
        switch (manager.allowedPlayTime) {
            case 0:
                //可以游戏时长为0，直接强制登出，无需开启下面的计时器
                manager.forceLogout();
                break;
            case -1:
                //可以游戏时长为-1，不限制在线时长，无需开启下面的计时器
                manager.sessionActive = false;
                manager.surlyCougar = false;

                manager.stopTimers();
                break;
            default:
                //需要开启在线时长计时器的情况
                if (manager.timerRequested) {
                    // timerRequested starts true and is cleared here, so the notice and timer
                    // restart happen only on the first limited answer. Later answers just reset
                    // the count while the running timer keeps ticking. For example, with
                    // online_time 1800 and a 60-second interval, the timer reports after 30 ticks,
                    // and each answer starts a new 30-tick count.
                    if (manager.userAntiType == 0) {
                        //弹出提示
                        manager.showNotice();
                    }

                    manager.stopTimers();
                    //开启在线时长计时器
                    manager.startTimer();
                    manager.timerRequested = false;
                }
                break;
        }
    }
}
