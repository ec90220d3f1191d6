/*
 * WebView that rounds its corners. After normal drawing, it erases every pixel outside a rounded
 * rectangle the size of the view. The radius comes from a styled attribute named corner_radius,
 * which is looked up through ResourceFinder. A radius of zero, or no styleable array, leaves
 * drawing unchanged. onSizeChanged records the size that onDraw uses for the rectangle.
 */
package com.seldalor.dlhm_base.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.dlhm_base.dralania.UnkindSerious;

/**
 * WebView圆角控件
 */
public class RoundedWebView extends WebView {

    /**
     * Default radius used when the attribute is absent. Zero turns the corner clearing off.
     */
    private static final float CORNER_RADIUS = 0.f;
    private float cornerRadius;
    //所设置的尺寸
    private int width = 0;
    private int height = 0;

    public RoundedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public RoundedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedWebView(Context context) {
        super(context);
        init(context, null, 0);
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);   //抗锯齿
        // CLEAR mode erases the covered pixels to transparent rather than painting them, so the
        // paint color has no effect.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        context.getResources().getDisplayMetrics();
        //获取styleable内容
        int[] ids = ResourceFinder.listeningBlackout(context, UnkindSerious.microprocessorMild);
        // When no styleable array is found, cornerRadius stays at its default of 0 and onDraw
        // returns early.
        if (ids != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,ids);
            cornerRadius = typedArray.getDimension(ResourceFinder.surlyCougar(context,
                    UnkindSerious.microprocessorMild, "corner_radius"),
                    CORNER_RADIUS);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cornerRadius == 0) {
            return;
        }
        Path path = new Path();
        // Inverse fill paints everything outside the rounded rectangle, so only the four corner
        // areas are cleared.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        // The canvas is translated by the scroll offset, so the rectangle is shifted by it to stay
        // over the visible area. For example, after scrolling 500 px down, its top is at 500.
        RectF rectF = new RectF(getScrollX(), getScrollY(), width + getScrollX(), getScrollY() + height);
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, createPaint());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Stored before super is called, for use by the next onDraw.
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
