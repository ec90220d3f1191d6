/*
 * ClickAction making the same call as OpenPageAction: on click, serious and the stored url go to
 * serious.surlyCougar.
 */
package com.evdelix.dl_assembly.dralania;

/**
 * 打开连接的点击动作监听
 */
final class OpenUrlAction implements ClickAction {
    private UnkindSerious serious;
    private String url;

    /**
     * 设置打开链接点击监听
     *
     * @param url 链接地址
     */
    OpenUrlAction(UnkindSerious serious, String url) {
        this.serious = serious;
        this.url = url;
    }

    @Override
    public final void onAction() {
        // Uses the url fixed at construction.
        serious.surlyCougar(serious, url);
    }
}
