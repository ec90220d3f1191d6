/*
 * Callback that ClickableLinkSpan runs when its link is clicked; OpenPageAction and OpenUrlAction
 * implement it.
 */
package com.evdelix.dl_assembly.dralania;

/**
 * 协议文本内容点击监听
 */
interface ClickAction {
    void onAction();
}
