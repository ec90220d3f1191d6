/*
 * Integer codes for the states of a dialog asking the user to enable notifications: shown, failed,
 * accepted, refused, or dismissed by back key or otherwise.
 */
package com.vivo.push;

/**
 * Codes are distinct and run from -1 (show failed) to 4.
 */
public interface PushClientConstants$NotifyDialogState {
        /**
         * 确认开启通知
         */
        int CLICK_OK = 1;
        /**
         * 拒绝开启通知
         */
        int CLICK_NO = 2;
        /**
         * 弹框显示
         */
        int SHOW = 0;
        /**
         * 弹框失败
         */
        int SHOW_FAIL = 0 - 1;
        /**
         * 返回键dismiss
         */
        int PRESS_BACK_DISMISS = 3;
        /**
         * 其他原因dismiss
         */
        int OTHER_DISMISS = 4;
    }
