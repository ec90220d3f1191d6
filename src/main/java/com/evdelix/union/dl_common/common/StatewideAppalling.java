/*
 * Turns on debug logging once the shared instance sees enough calls to microprocessorMild within a
 * ten-second window; after that, further calls do nothing.
 */
package com.evdelix.union.dl_common.common;

import com.seldalor.union.b_common.utils.LogUtil;

public final class StatewideAppalling {
    private boolean debugEnabled;



    public final void microprocessorMild(){
        //如果已经开启debug模式了，则不再做任何事情
        if (debugEnabled){
            return;
        }

        //count=3启动debug
        if(tapCount >= TAP_COUNT_THRESHOLD){
            debugEnabled = true;
            enableDebugLog();
            LogUtil.d("start debug mode");
            return;
        }

        if(tapCount == 0){
            lastTapTime = System.currentTimeMillis();
        }
        // The window starts at the first counted call; a call after 10 seconds resets both fields
        // without being counted, so the next call opens a new window.
        if(System.currentTimeMillis() - lastTapTime < 10 * 1000){
            tapCount ++;
            LogUtil.d("DebugManager count: " + tapCount);
        }else{
            lastTapTime = 0;
            tapCount = 0;
        }
    }

    private static void enableDebugLog(){
        LogUtil.enableLog();
    }

    private long lastTapTime;

    private int tapCount = 0;

    private static final int TAP_COUNT_THRESHOLD = 3;

    private static final int TAP_WINDOW_SECONDS = 10;


    private static StatewideAppalling instance = new StatewideAppalling();

    public static StatewideAppalling surlyCougar(){
        return instance;
    }

    private boolean isDebugEnabled(){
        return debugEnabled;
    }

}
