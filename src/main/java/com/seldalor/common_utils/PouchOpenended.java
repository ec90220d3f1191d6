/*
 * Click listener that counts rapid consecutive clicks and logs through LatenightSpeaker once the
 * count reaches a threshold, while forwarding every click to an optional wrapped listener.
 */
package com.seldalor.common_utils;

import android.view.View;

/**
 * 工具类，用来检测连续点击并转发点击事件
 */
public final class PouchOpenended implements View.OnClickListener {
    private int clickCount = 0; // 点击计数器
    private long lastClickTime = 0; // 上次点击时间
    private int clickThreshold; // 触发连续点击的阈值
    private View.OnClickListener listener; // 监听器接口
    private EntomologistDocumentary documentary;

    private PouchOpenended(int clickThreshold, EntomologistDocumentary documentary) {
        this(clickThreshold, documentary, null);
    }

    private PouchOpenended(int clickThreshold, EntomologistDocumentary documentary, View.OnClickListener listener) {
        this.clickThreshold = clickThreshold;
        this.listener = listener;
        this.documentary = documentary;
    }

    private void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void setDocumentary(EntomologistDocumentary documentary) {
        this.documentary = documentary;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // A gap of at most 1000 ms extends the streak and a longer gap restarts it at 0; with
        // threshold 3 the fourth quick click triggers (counts 0, 1, 2, 3), since the initial
        // lastClickTime of 0 makes the first click start at 0.
        if (currentTime - lastClickTime <= 1000) {
            clickCount++;
        } else {
            clickCount = 0;
        }
        lastClickTime = currentTime;

        if (clickCount >= clickThreshold) {
            LatenightSpeaker.microprocessorMild("连续点击触发了");
            clickCount = 0; // 重置点击计数器
        }
        // Forwarding happens on every click, whether or not the threshold fired.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
