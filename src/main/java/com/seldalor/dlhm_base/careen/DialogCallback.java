package com.seldalor.dlhm_base.careen;

/**
 * function  Dialog显示隐藏回调
 */
public interface DialogCallback {
    /**
     * 显示dialog回调
     */
    void onShow();

    /**
     * 隐藏dialog回调
     */
    void onDismiss();
}
