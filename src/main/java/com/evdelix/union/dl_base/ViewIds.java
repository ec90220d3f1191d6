/*
 * Republishes three view ids from R as public constants for the update dialog's views.
 */
package com.evdelix.union.dl_base;

public final class ViewIds {
    /**
     * Private constructor; static holder only.
     */
    private ViewIds() {
    }

    //更新版本弹窗的更新内容
    public static final int dlhm_tv_update_content = R.id.dlhm_tv_update_content;
    //更新版本取消按钮
    public static final int dlhm_update_cancel = R.id.dlhm_update_cancel;
    //更新版本安装
    public static final int dlhm_update_install = R.id.dlhm_update_install;
}
