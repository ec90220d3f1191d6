/*
 * Republishes three drawable resource ids from R as public constants with the same names.
 */
package com.evdelix.union.dl_base;

/**
 * 绘制相关资源id
 */
public final class DrawableIds {

    /**
     * Private constructor; only static ids are used.
     */
    private DrawableIds() {
    }

    // 白色圆角背景
    public static final int dlhm_agent_white_round_bg = R.drawable.dlhm_agent_white_round_bg;
    // 更新按钮蓝色背景
    public static final int dlhm_update_button_blue_r6 = R.drawable.dlhm_update_button_blue_r6;
    // 下载图标图片
    public static final int dlhmsdk_download_icon = R.drawable.dlhmsdk_download_icon;
}
