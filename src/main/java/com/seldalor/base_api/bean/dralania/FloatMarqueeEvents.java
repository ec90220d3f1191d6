package com.seldalor.base_api.bean.dralania;

/**
 * Click event keys for the floating helper's marquee banner and its close button.
 */
public final class FloatMarqueeEvents {
    /**
     * 悬浮窗助手宣传语 滚动 点击
     */
    private static String floatMarqueeReadContentByClick = "float_marquee_read_content_by_click";
    /**
     * 悬浮窗助手 点 x， 关闭按钮
     */
    private static String floatMarqueeCloseByClick = "float_marquee_close_by_click";
}
