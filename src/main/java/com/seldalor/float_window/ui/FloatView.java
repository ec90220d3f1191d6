/*
 * Shows a 40dp floating button in its own panel window over an Activity, lets the user drag it,
 * snaps it to the nearer screen edge on release and, two seconds later, slides it half off that
 * edge. show() adds the window, and release() stops animations and pending posts and then removes
 * it. state picks one of several four-entry image sets (or downloaded files for NET_WORK), and
 * imageIndex picks the entry: 0 or 1 on the left, 2 or 3 on the right, with the odd entry shown
 * after the slide-out. Control runs as touch-down, drag, settleAnimator, scheduleHide,
 * hideAnimator, then onHideAnimationEnd, and a new touch-down breaks that chain at any point.
 */
package com.seldalor.float_window.ui;

import android.annotation.SuppressLint;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.common_utils.Md5Util;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.DpUtil;
import com.seldalor.common_utils.NotchUtil;

import java.io.File;

/**
 * Taps reach FloatViewListener.onClick from onTouchEvent rather than through performClick, which
 * is what the lint suppression covers.
 */
@SuppressLint("ClickableViewAccessibility")
public final class FloatView extends ImageView {


    /**
     * Moves x from the release point to the chosen edge after a drag; its HideOnEndListener then
     * calls scheduleHide.
     */
    private ValueAnimator settleAnimator;
    /**
     * Slides the button half off its edge after a 2000 ms start delay; a touch-down or release
     * cancels it.
     */
    private ValueAnimator hideAnimator;

    /**
     * Ranges over 0–3. Release sets 0 or 2 for the left or right edge, onHideAnimationEnd moves
     * these to 1 or 3, and touch-down or show() steps an odd value back by one. It must stay
     * within 0–3, because refreshImage reads four-entry arrays with it.
     */
    int imageIndex;
    /**
     * 是否在屏幕右侧
     */
    private boolean onRightSide;

    //默认图片资源
    private String[] defaultImageNames = new String[]{com.seldalor.dlhm_base.dralania.UnkindSerious.runnyCornerstone, com.seldalor.dlhm_base.dralania.UnkindSerious.sharkCurbside, com.seldalor.dlhm_base.dralania.UnkindSerious.prologueDivider, com.seldalor.dlhm_base.dralania.UnkindSerious.tossNautical};
    //系统红点图片资源
    private String[] redPointImageNames = new String[]{
            com.seldalor.dlhm_base.dralania.UnkindSerious.seminalFaction,
            com.seldalor.dlhm_base.dralania.UnkindSerious.sightseeingStirfry,
            com.seldalor.dlhm_base.dralania.UnkindSerious.pinchSpokesperson,
            com.seldalor.dlhm_base.dralania.UnkindSerious.crippleServer};
    //系统红包图片资源
    private String[] redPacketImageNames = new String[]{com.seldalor.dlhm_base.dralania.UnkindSerious.ballplayerCrush,
            com.seldalor.dlhm_base.dralania.UnkindSerious.cofferNarrative, com.seldalor.dlhm_base.dralania.UnkindSerious.ballplayerCrush, com.seldalor.dlhm_base.dralania.UnkindSerious.hepatitisSock};

    //联网加载失败的默认首页图
    private String[] fallbackImageNames = new String[]{com.seldalor.dlhm_base.dralania.UnkindSerious.concurEntrust, com.seldalor.dlhm_base.dralania.UnkindSerious.concurEntrust, com.seldalor.dlhm_base.dralania.UnkindSerious.concurEntrust, com.seldalor.dlhm_base.dralania.UnkindSerious.concurEntrust};
    //聊天图片资源
    private String[] imImageNames = new String[]{com.seldalor.dlhm_base.dralania.UnkindSerious.conspicuousHangover, com.seldalor.dlhm_base.dralania.UnkindSerious.assistancePlan, com.seldalor.dlhm_base.dralania.UnkindSerious.conspicuousHangover, com.seldalor.dlhm_base.dralania.UnkindSerious.assistancePlan};
    //邮件图片资源
    private String[] mailImageNames = new String[]{com.seldalor.dlhm_base.dralania.UnkindSerious.balkanSpore, com.seldalor.dlhm_base.dralania.UnkindSerious.incapableArray, com.seldalor.dlhm_base.dralania.UnkindSerious.balkanSpore, com.seldalor.dlhm_base.dralania.UnkindSerious.incapableArray};

    //系统红包小红点
    private String[] redPacketPointImageNames = new String[]{
            com.seldalor.dlhm_base.dralania.UnkindSerious.growConstructive,
            com.seldalor.dlhm_base.dralania.UnkindSerious.drabRelay,
            com.seldalor.dlhm_base.dralania.UnkindSerious.cicadaPanicked,
            com.seldalor.dlhm_base.dralania.UnkindSerious.aloftBullish};


    /**
     * Absolute file paths for imageIndex 0–3 in NET_WORK state; null until setNetImages fills
     * them.
     */
    private String[] netImagePaths = new String[4];
    private String[] netLinkPaths = new String[4];
    private com.seldalor.base_api.config.FloatImageSet serverConfig;

    private Rect bounds;


    private Activity activity;
    /**
     * Bound to the looper of the thread that builds the view. It holds the delayed PositionUpdater
     * and is emptied on every touch-down and on release.
     */
    private Handler handler = new Handler();
    private WindowManager windowManager;
    /**
     * Package-private so LayoutUpdateListener can write x. Gravity is START|TOP, so x and y are
     * the window's offset from the top-left corner.
     */
    WindowManager.LayoutParams layoutParams;

    /**
     * Raw screen coordinates of the last applied touch point; a move updates them only once it
     * passes the slop check.
     */
    private int lastTouchX;
    private int lastTouchY;
    private int touchSlop;
    /**
     * Screen size, read once in the constructor. Every left/right decision compares x with half of
     * widthPixels.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Set by the first move past touchSlop and cleared on touch-down; it decides whether a release
     * counts as a tap or as the end of a drag.
     */
    private boolean dragging;
    /**
     * True from the end of a slide-out until the next release. While it is true, a tap only brings
     * the button back and does not call onClick.
     */
    boolean animationEnded;
    /**
     * Tracks whether the window is added; show() and release() flip it, and updateLayout skips the
     * WindowManager while it is false.
     */
    private boolean attached;
    private FloatViewListener callback;
    private FloatState state = FloatState.DEFAULT;

    public final FloatState getState() {
        return state;
    }

    public FloatView(Activity context) {
        super(context);
        LatenightSpeaker.wildlyLatterday("init state:" + state);

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.height = DpUtil.surlyCougar(getContext(), 40.0F);
        layoutParams.width = DpUtil.surlyCougar(getContext(), 40.0F);
        // NOT_FOCUSABLE leaves key input with the activity. NOT_TOUCH_MODAL lets touches outside
        // the square reach windows behind it. LAYOUT_NO_LIMITS lets x go negative or past the
        // width for the half-hidden position.
        layoutParams.flags = 0
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        setScaleType(ScaleType.FIT_XY);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        // Sets the starting height. A landscape screen 1080 px high gives y 216 with a notch or
        // 360 without; portrait uses half the height, so 2340 gives 1170.
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {//手机横屏
            if (NotchUtil.surlyCougar(getContext())) {
                layoutParams.y = context.getResources().getDisplayMetrics().heightPixels / 5;
            } else {
                layoutParams.y = context.getResources().getDisplayMetrics().heightPixels / 3;

            }
        } else {
            layoutParams.y = context.getResources().getDisplayMetrics().heightPixels / 2;
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.activity = context;
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running settle or a pending or running slide-out so the button stays put
                // under the finger.
                if (settleAnimator != null) {
                    // Listeners are removed first because cancel() still calls onAnimationEnd,
                    // which would otherwise let HideOnEndListener schedule a new slide-out.
                    settleAnimator.removeAllListeners();
                    settleAnimator.cancel();
                }
                if (hideAnimator != null) {
                    // SlideAnimationListener records this cancel, so the image does not advance.
                    hideAnimator.cancel();
                }
                // Drops a pending PositionUpdater posted while animations are disabled.
                handler.removeCallbacksAndMessages(null);
                if (imageIndex != 0 && imageIndex != 2) {//不是 0 或 2 时，退回上一个图片
                    // For example, 3 becomes 2, the right-edge image shown before the slide-out.
                    imageIndex = imageIndex - 1;
                }
                refreshImage();

                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                // Pulls x back from the half-hidden position to the edge, using onRightSide from
                // the last scheduleHide.
                snapToSide(0);
                clearDragging();
                break;
            case MotionEvent.ACTION_MOVE:
                int touchX = (int) event.getRawX();
                int touchY = (int) event.getRawY();
                int dx = touchX - lastTouchX;
                int dy = touchY - lastTouchY;
                //过滤掉如果手机有点手抖自动出发拖动的bug问题
                if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop && !dragging) {
                    // lastTouch stays at the down point until the check passes. With touchSlop 8,
                    // a 5 px move is dropped and a following move to 10 px is applied as one 10 px
                    // step. Once dragging is true, every move applies.
                    return true;
                }
                lastTouchX = touchX;
                lastTouchY = touchY;
                layoutParams.x += dx;
                layoutParams.y += dy;
                updateLayout();
                // onMove fires on every applied move, not only the first.
                startDrag();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onRelease();
                break;
        }
        return true;
    }


    /**
     * A tap (no drag) only reaches onClick if the button was not already half hidden.
     * The first tap on a hidden button just brings it back.
     */
    private void onRelease() {
        // onMoveEnd is reported for every release, whether tap or drag.
        if (callback != null) callback.onMoveEnd();
        if (!dragging) {
            if (callback != null && !animationEnded) callback.onClick();
            animationEnded = false;
            // A tap leaves x at the edge set on touch-down and restarts the 2 s slide-out.
            scheduleHide();
            return;
        }
        animationEnded = false;

        int finalX = 0;
        // With widthPixels 1080, an x of 600 is past 540, so the button goes right and ends at
        // 1080 minus the measured width; an x of 540 or less goes to 0.
        if (layoutParams.x > (displayMetrics.widthPixels >> 1)) {
            imageIndex = 2;
            finalX = displayMetrics.widthPixels - getMeasuredWidth();
        } else {
            imageIndex = 0;
            finalX = 0;
        }
        refreshImage();
        // Animates from the release point. LayoutUpdateListener moves the window on each frame,
        // and HideOnEndListener calls scheduleHide at the end.
        settleAnimator = ValueAnimator.ofInt(layoutParams.x, finalX);
        settleAnimator.addUpdateListener(new LayoutUpdateListener(this));
        settleAnimator.addListener(new HideOnEndListener(this));
        settleAnimator.start();
    }

    private void startDrag() {
        if (callback != null) callback.onMove();
        dragging = true;
    }

    final void updateLayout() {
        if (attached) windowManager.updateViewLayout(this, layoutParams);
    }

    final void scheduleHide() {
        // Picks the half-hidden target: with width 1080 and a 120 px button, that is -60 on the
        // left or 1020 on the right. It records onRightSide for the next touch-down or show().
        int showX = -getMeasuredWidth() / 2;
        onRightSide = false;
        if (layoutParams.x > (displayMetrics.widthPixels >> 1)) {
            showX += displayMetrics.widthPixels;
            onRightSide = true;
        }
        LatenightSpeaker.microprocessorMild("检查动画是否被关闭： " + isAnimationDisabled());
        // A duration scale of 0 makes animators finish at once, so a 2 s delayed PositionUpdater
        // carrying the target x is posted in place of the slide.
        if (isAnimationDisabled()) {
            handler.postDelayed(new PositionUpdater(this, showX), 2000L);
            return;
        }
        int fromX = (int) getTranslationX();
        // On the right, the slide starts from the right edge; on the left, it starts from the
        // view's translationX rather than from layoutParams.x.
        fromX = onRightSide ? displayMetrics.widthPixels - getMeasuredWidth() : fromX;
        hideAnimator = ValueAnimator.ofInt(fromX, showX);
        hideAnimator.addUpdateListener(new LayoutUpdateListener(this));
        hideAnimator.addListener(new SlideAnimationListener(this));
        hideAnimator.setStartDelay(2000L);
        hideAnimator.start();
    }

    private static boolean isAnimationDisabled(Context context) {
        // Falls back to 1 when the setting is absent; only exactly 0 counts as disabled.
        float scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
        return scale == 0.0F;
    }

    private boolean isAnimationDisabled() {
        return isAnimationDisabled(activity);
    }

    /**
     * 隐藏动画结束后切换到下一张图片
     */
    final void onHideAnimationEnd() {
        LatenightSpeaker.microprocessorMild("onAnimationEnd==>" + imageIndex);
        // Reached only when the slide was not cancelled; the flag set here is cleared by the next
        // release.
        animationEnded = true;
        imageIndex = imageIndex + 1;
        // The clamp keeps the index inside the four-entry arrays, so a second end at 3 leaves it
        // at 3.
        if (imageIndex >= 4) imageIndex = 3;
        refreshImage();
    }

    final void refreshImage() {
        LatenightSpeaker.microprocessorMild("show imageIndex==>" + imageIndex);
        // Each branch looks up a name from its four-entry array at imageIndex through
        // ResourceFinder and sets that drawable; LOCAL_IMAGE and failed NET_WORK loads both read
        // fallbackImageNames.
        if (state == FloatState.DEFAULT) {
            setImageResource(ResourceFinder.wildlyLatterday(getContext(), defaultImageNames[imageIndex]));
        } else if (state == FloatState.RED_POINT) {
            setImageResource(ResourceFinder.wildlyLatterday(getContext(), redPointImageNames[imageIndex]));
        } else if (state == FloatState.RED_PACKET) {
            setImageResource(ResourceFinder.wildlyLatterday(getContext(), redPacketImageNames[imageIndex]));
        } else if (state == FloatState.NET_WORK) {
            if (netImagePaths[imageIndex] == null) {//没有网络资源可加载
                setImageResource(ResourceFinder.wildlyLatterday(getContext(), fallbackImageNames[imageIndex]));
            } else {
                // After setNetImages, a null file name has been joined as the text null, so
                // entries are non-null and the exists check decides between the file and the
                // fallback.
                File imgFile = new File(netImagePaths[imageIndex]);
                if (imgFile.exists()) {//从设备的存储目录加载
                    setImageURI(Uri.fromFile(imgFile));
                } else {
                    setImageResource(ResourceFinder.wildlyLatterday(getContext(), fallbackImageNames[imageIndex]));
                }
            }
        } else if (state == FloatState.IM) {
            setImageResource(ResourceFinder.wildlyLatterday(getContext(), imImageNames[imageIndex]));
        } else if (state == FloatState.MAIL) {
            setImageResource(ResourceFinder.wildlyLatterday(getContext(), mailImageNames[imageIndex]));
        } else if (state == FloatState.LOCAL_IMAGE) {
            setImageResource(ResourceFinder.wildlyLatterday(getContext(), fallbackImageNames[imageIndex]));
        } else if (state == FloatState.RED_PACKET_POINT) {
            setImageResource(ResourceFinder.wildlyLatterday(getContext(), redPacketPointImageNames[imageIndex]));
        }
    }

    public final void release() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }

        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        handler.removeCallbacksAndMessages(null);

        // A second call leaves the window alone, because attached is already false.
        if (this.activity != null && !this.activity.isDestroyed() && attached) {
            attached = false;
            windowManager.removeView(this);
        }
    }

    public final Rect getBounds() {
        // The same Rect is returned each time and overwritten on the next call, so callers that
        // keep it must copy it. Its size is 0 before the view is first measured.
        if (bounds == null) {
            bounds = new Rect();
        }
        bounds.left = layoutParams.x;
        bounds.right = layoutParams.x + getMeasuredWidth();
        bounds.top = layoutParams.y;
        bounds.bottom = layoutParams.y + getMeasuredHeight();
        return bounds;
    }

    public final void show() {
        // Adds the window only while the activity is alive and the view is not already attached.
        if (this.activity != null && !this.activity.isDestroyed() && !attached) {
            attached = true;
            windowManager.addView(this, layoutParams);
            snapToSide(0);
            // Steps an odd index back, so the button reappears with its un-hidden image.
            if (imageIndex != 0 && imageIndex != 2) imageIndex = imageIndex - 1;
            refreshImage();
            post(new DelayedActionRunnable(this));
        }
    }

    /**
     * 设置监听
     */
    public final void setCallback(FloatViewListener paramSimpleAnimatorListener) {
        this.callback = paramSimpleAnimatorListener;
    }

    public final void setState(FloatState newState) {
        // An equal state returns without a refresh, so callers that change images within the
        // current state must call refreshImage themselves.
        if (newState == state) return;

        state = newState;
        refreshImage();
    }

    public final void setNetImages(String saveFolder, com.seldalor.base_api.config.FloatImageSet serverConfig) {
        // The state is switched first; the image is refreshed again once the new paths are stored.
        setState(FloatState.NET_WORK);
        // The config values go to indexes 0–3 in the order leftExpand, leftHide, rightExpand,
        // rightHide. Slot 0 is written first, so its own fallback reads the previous slot 0, while
        // every later slot falls back to the new one.
        netImagePaths[0] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getLeftExpand());
        netImagePaths[1] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getLeftHide());
        netImagePaths[2] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getRightExpand());
        netImagePaths[3] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getRightHide());
        refreshImage();

        netLinkPaths[0] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getLeftShrink());
        netLinkPaths[1] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getRightShrink());
        netLinkPaths[2] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getRedPoint());
        netLinkPaths[3] = saveFolder + "/" + resolveImagePath(saveFolder, serverConfig.getRedPacket());
    }

    /**
     * Returns only a file name, which the caller prefixes with the folder. It looks for a file
     * named by Md5Util.surlyCougar(url) in that folder.
     */
    private String resolveImagePath(String imagePath, String url) {
        // An empty URL, or a file that was not downloaded, yields the file name slot 0 holds at
        // this moment.
        if (TextUtils.isEmpty(url)) return netImagePaths[0] == null ? null : new File(netImagePaths[0]).getName();
        String fileName = Md5Util.surlyCougar(url);
        File imageFile = new File(imagePath + "/" + fileName);
        if (imageFile.exists()) return fileName;
        return netImagePaths[0] == null ? null : new File(netImagePaths[0]).getName();
    }

    private void snapToSide(int duration) {
        // Chooses the edge from onRightSide alone, not from the current x.
        if (onRightSide) {
            layoutParams.x = displayMetrics.widthPixels - getMeasuredWidth();
        } else {
            layoutParams.x = 0;
        }
        updateLayout();
    }

    /**
     * The array must hold at least four names, since refreshImage indexes it with values up to 3.
     */
    public final void setFallbackImageNames(String[] resArray) {
        this.fallbackImageNames = resArray;
    }

    private void clearDragging() {
        this.dragging = false;
    }

    private void initFromContext(Context context) {
        handler = new Handler();
        state = FloatState.DEFAULT;
        LatenightSpeaker.wildlyLatterday("init state:" + state);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.height = DpUtil.surlyCougar(getContext(), 40.0F);
        layoutParams.width = DpUtil.surlyCougar(getContext(), 40.0F);
        layoutParams.flags = 0
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        setScaleType(ScaleType.FIT_XY);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {//手机横屏
            if (NotchUtil.surlyCougar(getContext())) {
                layoutParams.y = context.getResources().getDisplayMetrics().heightPixels / 5;
            } else {
                layoutParams.y = context.getResources().getDisplayMetrics().heightPixels / 3;

            }
        } else {
            layoutParams.y = context.getResources().getDisplayMetrics().heightPixels / 2;
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    /**
     * Chooses which image set refreshImage reads; only NET_WORK reads files from storage.
     */
    public enum FloatState {

        DEFAULT,
        RED_POINT,
        RED_PACKET,
        NET_WORK,
        LOCAL_IMAGE,
        IM,
        MAIL,
        RED_PACKET_POINT

    }
}
