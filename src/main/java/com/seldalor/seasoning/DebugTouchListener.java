/*
 * Counts finger lifts on an activity's decor view into DebugManager's shared tapCount and
 * lastTapTime; on reaching eight counted taps it shows a toast, reports a statistic event and
 * starts recording.
 */
package com.seldalor.seasoning;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.evdelix.channel_base.careen.StatisticEvent;
import com.seldalor.base_api.daydream.StatisticApi;
import com.seldalor.common_utils.LogUtils;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.dlhm_base.careen.ToastUtils;
import com.seldalor.dralania.seasoning.DeviceInfo;

final class DebugTouchListener implements View.OnTouchListener {

    private DebugManager manager;
    private Activity     activity;

    DebugTouchListener(DebugManager manager, Activity act) {
        this.manager = manager;
        activity = act;
    }

    // Eight quick taps in the area at the top centre of the screen switch debug mode on.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only lifts count, and only while listening; every path returns false, so the view still
        // handles the event.
        if (event.getAction() == MotionEvent.ACTION_UP && manager.listening) {
            // A gap of over a second restarts the count and records the time; that tap is not counted.
            if (System.currentTimeMillis() - manager.lastTapTime > 1000) {
                manager.tapCount = 0;
                manager.lastTapTime = System.currentTimeMillis();
                return false;
            }
            // Any lift within a second refreshes the time, even outside the area, keeping the
            // chain alive without counting.
            manager.lastTapTime = System.currentTimeMillis();

            // On a 1080-pixel-wide screen centerX is 540, so with touchAreaHeight 100 lifts at x
            // 440 to 640 and y up to 100 count.
            int screenWidth = DeviceInfo.getScreenSize(activity).x;
            double centerX = screenWidth / 2.0;

            if (event.getX() >= centerX - manager.touchAreaHeight && event.getX() <= centerX + manager.touchAreaHeight && event.getY() <= manager.touchAreaHeight) {
                LogUtils.d("testClickCode event.getX(): " + event.getX() + " event.getY():" + event.getY() + " screenWidth:" + screenWidth);
                LogUtils.d("testClickCode debug area clicked");
                manager.tapCount++;
            }
            // Checked on every lift in a chain, so the count returns to zero as soon as it reaches
            // eight.
            if (manager.tapCount >= 8) {
                ToastUtils.show(activity, "\u5f00\u542fdebug\u6a21\u5f0f");
                LogUtils.d("testClickCode \u5f00\u542fdebug\u6a21\u5f0f" + event);
                manager.tapCount = 0;

                // Needs statistic_assemble registered as a StatisticApi.
                StatisticApi statisticApi = ((StatisticApi) AssembleManager.getInstance().getAssemble("statistic_assemble"));
                statisticApi.report(new StatisticEvent("screen_monitor_debug_mode", null, false));
                // Goes through startRecording, so a burst during an active window only logs a
                // warning.
                manager.startDebugRecord();
                return false;
            }
        }
        return false;
    }
}
