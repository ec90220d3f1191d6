/*
 * Timer task that UnkindSerious.startTimer runs once per interval. Each run adds intervalSeconds
 * to the manager's online count and saves it, and once the count reaches the allowed play time it
 * asks the manager to report to the server. If the stored start time no longer falls on the
 * current date, the run instead begins a new day with a fresh start time and a count of zero.
 */
package com.evdelix.channel_base.dralania.priverio;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.SharedPrefsUtil;

import java.util.TimerTask;

/**
 * 防沉迷在线时长计时器
 */
final class OnlineTimeTask extends TimerTask {

    private UnkindSerious manager;

    /**
     * 防沉迷在线时长计时器
     */
    OnlineTimeTask(UnkindSerious manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        //判断开始时间是否为当天
        boolean valid = UnkindSerious.isOnlineSessionValid(manager.startTime);

        //开始时间为当天则累加在线时长，达到可玩时长时上报
        if (valid) {
            manager.onlineSeconds += manager.intervalSeconds;
            LatenightSpeaker.microprocessorMild("防沉迷：当前在线时长：" + manager.onlineSeconds +
                    " 可玩时长：" + manager.allowedPlayTime);
            //记录在线时长
            SharedPrefsUtil.surlyCougar(manager.context, manager.userInfo.getUnion_user_id() + "user_online_time", manager.onlineSeconds);

            // Reaching the allowance does not stop the timer, so every later tick reports again
            // until an answer in OnlineTimeCallback resets onlineSeconds to 0.
            if (manager.onlineSeconds < manager.allowedPlayTime) {
                return;
            }

            LatenightSpeaker.microprocessorMild("防沉迷：超时");
            //上报游戏在线时长
            manager.reportOnlineTime(manager.antiAddictionEnabled);
        } else {
            //若开始时间不是当天，则将开始时间设为当前时间，在线时长归零
            manager.saveStartTime();
            manager.onlineSeconds = 0;
            SharedPrefsUtil.surlyCougar(manager.context, manager.userInfo.getUnion_user_id() + "user_online_time", 0);
        }
    }

}
