/*
 * Runs the in-app floating button as one shared instance, set up by init. It owns the FloatView, a
 * centred drop-target view that is added through the WindowManager during a drag, and a Handler
 * for polled state requests. onMove colours the drop-target text by overlap and attaches the view
 * once; onMoveEnd detaches it and calls release on the button if it was dropped on the target.
 * show starts the server state poll, and changeState and restore swap the button state under a
 * blink run by BlinkTask.
 */
package com.seldalor.float_window.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdelix.DLConstants;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.base_api.config.FloatImageSet;
import com.seldalor.common_utils.LogUtil;
import com.seldalor.common_utils.ResourceUtil;
import com.seldalor.common_utils.ThreadUtil;
import com.seldalor.compass.HttpHelper;
import com.seldalor.float_window.ui.FloatView;
import com.seldalor.float_window.ui.FloatWebDialog;
import com.seldalor.float_window.ui.FloatViewListener;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindowManager implements FloatViewListener {
    /**
     * Read by onClick: when false and constants are set, a click does nothing.
     */
    private boolean enabled = true;
    /**
     * Package-private so that BlinkTask can read it and stop its loop on the next tick.
     */
    boolean twinkling;
    private static final int BLINK_INTERVAL_MS = 500;
    private static final int HIDE_DELAY_MS = 2000;
    /**
     * One instance, so startTwinkle can cancel a pending tick before posting a new one.
     */
    private Runnable blinkTask = new BlinkTask(this);

    /**
     * True while the drop-target container is in the window; it keeps addView and removeView from
     * running twice.
     */
    private boolean attached;
    private Rect hitRect;

    private Activity activity;
    FloatView floatView;
    private WindowManager windowManager;
    private ViewGroup container;
    private WindowManager.LayoutParams layoutParams;
    private DisplayMetrics displayMetrics;
    private TextView tripText;
    /**
     * State to return to after a blink run; it is taken only at the first changeState of a run.
     */
    private FloatView.FloatState savedState;
    /**
     * Created in init. It carries the polling posts from StateCallback, and show and cancelShow
     * clear it.
     */
    Handler handler;
    /**
     * Set when a drag ends over the drop target; show then leaves the button hidden.
     */
    private boolean overlapping;
    /**
     * When null, onClick opens the web dialog instead of restoring the state.
     */
    private DLConstants constants;

    private void stopTwinkle() {
        twinkling = false;
        LogUtil.d("float view stopTwinkle");
    }

    private boolean isTwinkling() {
        return twinkling;
    }

    private View getView() {
        return floatView;
    }

    private boolean isEnabled() {
        return enabled;
    }

    public static FloatWindowManager getInstance() {
        return ManagerHolder.INSTANCE;
    }

    public final void setConstants(final DLConstants constants) {
        this.constants = constants;
    }

    /**
     * Sends the user's union and platform ids to the page url held by the float_window package
     * manager. StateCallback handles the reply and may post a StateRequestTask that calls this
     * again.
     */
    final void requestState() {
        // 请求地址为空时不请求
        if (TextUtils.isEmpty(com.seldalor.float_window.FloatWindowManager.getInstance().getPageUrl())) {
            return;
        }

        SdkUserInfo sdkUserInfo = com.seldalor.float_window.FloatWindowManager.getInstance().getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("union_user_id", sdkUserInfo.getUnion_user_id());
        params.put("plat_user_id", sdkUserInfo.getPlatform_user_id());
        HttpHelper.request(com.seldalor.float_window.FloatWindowManager.getInstance()
                        .getPageUrl(), params,
                new StateCallback(this));
    }

    public final void applyImages(String url, final FloatImageSet imageSet) {
        floatView.setNetImages(url, imageSet);
    }

    /**
     * The image starts hidden: alpha goes to 255 and then to 0, and the first BlinkTask tick 500
     * ms later shows it again. Removing any pending tick first keeps a single blink loop running
     * when changeState is called during a run.
     */
    private void startTwinkle() {
        LogUtil.i("float view startTwinkle");
        twinkling = true;
        floatView.setImageAlpha(255);
        floatView.setImageAlpha(0);
        if (blinkTask != null) {
            ThreadUtil.removeCallbacks(blinkTask);
        }
        ThreadUtil.postDelayed(blinkTask, BLINK_INTERVAL_MS);
    }

    /**
     * A request for the current state is ignored. Only the first change of a blink run saves the
     * prior state, so after DEFAULT to RED_POINT to RED_PACKET, restore goes back to DEFAULT.
     */
    public final void changeState(final FloatView.FloatState state) {
        if (state == floatView.getState()) {
            return;
        }

        if (!twinkling) {
            savedState = floatView.getState();
        }

        applyState(state);
        startTwinkle();
    }

    /**
     * Clearing twinkling stops BlinkTask only on its next tick, which sets alpha to 255. The saved
     * state is applied and then dropped, so a second call changes nothing.
     */
    public final void restore() {
        if (twinkling) {
            stopTwinkle();
        }

        if (savedState != null) {
            LogUtil.i("float view restore");
            applyState(savedState);
            savedState = null;
        }
    }

    public final void applyState(final FloatView.FloatState state) {
        floatView.setState(state);
    }

    @Override
    public final void onMoveStart() {
    }

    /**
     * The container's screen rectangle is its window position plus its measured size. For example,
     * a 400x200 container on a 1080x1920 screen sits at x 340, y 860, which gives 340..740 by
     * 860..1060.
     */
    private Rect computeHitRect() {
        if (hitRect == null) {
            hitRect = new Rect();
        }
        hitRect.left = layoutParams.x;
        hitRect.right = layoutParams.x + container.getMeasuredWidth();
        hitRect.top = layoutParams.y;
        hitRect.bottom = layoutParams.y + container.getMeasuredHeight();
        return hitRect;
    }

    private void initTripView(Context context) {
        container = (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(activity,
                com.seldalor.dlhm_base.res.ResNames.LAYOUT_FLOAT_TRIP), null);
        tripText = (TextView) container.findViewById(
                ResourceUtil.getId(activity, "tv_trip"));

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(widthSpec, heightSpec);
        layoutParams.x = displayMetrics.widthPixels / 2 - container.getMeasuredWidth() / 2;
        layoutParams.y = displayMetrics.heightPixels / 2 - container.getMeasuredHeight() / 2;
    }

    /**
     * With constants set, a click only restores the state, and only while enabled. Without them,
     * it opens the web dialog at the url built by the float_window package manager.
     */
    @Override
    public final void onClick() {
        if (constants != null) {
            if (enabled) {
                restore();
                return;
            }
        } else {
            FloatWebDialog.create(activity,
                    com.seldalor.float_window.FloatWindowManager.getInstance().buildUrl());
            return;
        }
    }

    /**
     * The drop target is detached first, and then the drop point is checked against its rectangle.
     */
    @Override
    public final void onMoveEnd() {
        if (attached) {
            attached = false;
            windowManager.removeView(container);
        }

        if (floatView.getBounds().intersect(computeHitRect())) {
            overlapping = true;
            floatView.release();
        }
    }

    /**
     * Runs on every move step, so the text and colour follow the overlap as it changes. The
     * container is added to the window only on the first step of a drag.
     */
    @Override
    public final void onMove() {
        if (floatView.getBounds().intersect(computeHitRect())) {
            // 检测到悬浮窗重叠，变成红色
            int resId = ResourceUtil.getStringId(activity,
                    com.seldalor.dlhm_base.res.ResNames.STRING_TRIP_RELEASE);
            // Zero is never a valid resource id, so in that case the text is left unchanged.
            if (resId != 0) {
                tripText.setText(resId);
                tripText.setTextColor(0xffff0000);
            }

        } else {
            // 未重叠，显示为白色
            int resId = ResourceUtil.getStringId(activity,
                    com.seldalor.dlhm_base.res.ResNames.STRING_TRIP_DRAG);
            if (resId != 0) {
                tripText.setText(resId);
                tripText.setTextColor(0xffffffff);
            }
        }

        if (attached) {
            return;
        }

        attached = true;
        windowManager.addView(container, layoutParams);
    }

    /**
     * Clearing the handler first drops any pending state poll, so the requestState below starts
     * the only poll chain. A button that was dropped on the target earlier stays hidden, and no
     * request is sent.
     */
    public final void show() {
        LogUtil.i("显示悬浮窗：" + overlapping);
        handler.removeCallbacksAndMessages(null);
        if (!overlapping) {
            floatView.show();
            requestState();
        }
    }

    /**
     * The page that FloatWindowView hands over opens in the web dialog.
     */
    public final void openView(String url, com.seldalor.base_api.floating.FloatWindowHandler handler) {
        FloatWebDialog.create(activity, url);
    }

    public final FloatView.FloatState getState() {
        return floatView.getState();
    }

    /**
     * Clearing the handler also stops state polling.
     */
    public final void cancelShow() {
        handler.removeCallbacksAndMessages(null);
        floatView.release();
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final void setItems(final String[] items) {
        floatView.setFallbackImageNames(items);
    }

    /**
     * Must run before any other method here. It needs a thread with a Looper, since new Handler()
     * binds to it. The drop-target view is measured unbounded so that it can be centred on the
     * display before it is ever attached.
     */
    public final void init(final Activity activity) {
        this.activity = activity;
        handler = new Handler();
        floatView = new FloatView(activity);
        floatView.setCallback(this);

        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        container = (ViewGroup) View.inflate(activity, ResourceUtil.getLayoutId(this.activity,
                com.seldalor.dlhm_base.res.ResNames.LAYOUT_FLOAT_TRIP), null);
        tripText = (TextView) container.findViewById(
                ResourceUtil.getId(this.activity, "tv_trip"));

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Touches outside this window pass to the windows behind it, and it never takes key focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //可以显示透明效果的view
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        //以左上角为原点
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        //通过自己的测量,标示,让我们获得依附的view的大小
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 此方法可测量出view的实际宽高
        container.measure(widthSpec, heightSpec);
        //水平居中
        layoutParams.x = displayMetrics.widthPixels / 2 - container.getMeasuredWidth() / 2;
        //垂直居中
        layoutParams.y = displayMetrics.heightPixels / 2 - container.getMeasuredHeight() / 2;
    }
}
