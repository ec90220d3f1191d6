/*
 * ClickAction that, when its link is clicked, passes serious and the stored url to
 * serious.surlyCougar.
 */
package com.evdelix.dl_assembly.dralania;

/**
 * 打开页面动作
 */
final class OpenPageAction implements ClickAction {
    private UnkindSerious serious;
    private String url;

    /**
     * 设置打开页面动作监听
     *
     * @param url 页面链接
     */

    OpenPageAction(UnkindSerious serious, String url) {
        this.serious = serious;
        this.url = url;
    }

    @Override
    public final void onAction() {
        // serious is both the receiver and the first argument.
        serious.surlyCougar(serious, url);
    }
}
