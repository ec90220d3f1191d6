/*
 * Span for a link inside agreement text: a click runs the ClickAction given to the constructor,
 * and drawing keeps the default link style but sets the color dl_agent_common_theme, looked up by
 * name.
 */
package com.evdelix.dl_assembly.dralania;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 协议内容中可点击的链接
 */
final class ClickableLinkSpan extends ClickableSpan {
    private Context context;
    @SuppressWarnings("unused")
    private String url;
    private ClickAction listener;

    /**
     * @param context 上下文对象
     * @param url    可点击跳转的链接
     * @param listener 链接点击动作回调
     */
    public ClickableLinkSpan(Context context, String url, ClickAction listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // A null listener makes the click do nothing.
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);

        // Looked up on every draw; if the color is missing the id is 0 and getColor throws.
        int color = context.getResources().getColor(context.getResources().getIdentifier("dl_agent_common_theme", "color", context.getPackageName()));
        paint.setColor(color);
    }
}
