/*
 * Runs a debug mode as an application-wide assemble. Each created activity gets a touch listener
 * that starts a LogReader recording after eight quick taps at the top centre, and a remote query
 * can also start recording, launch network probes and trigger cache clearing. Starting a recording
 * stores a flag through SpUtils so onApplicationCreate resumes it after a relaunch, and
 * DebugModeStopper clears the flag and stops the reader 120 seconds later. onApplicationCreate
 * must run first, since it sets the context and main-thread handler. Tap state lives in package
 * fields shared with DebugTouchListener.
 */
package com.seldalor.seasoning;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.base_api.compass.DebugModeApi;
import com.seldalor.base_api.priverio.dralania.AbstractAssemble;
import com.seldalor.base_api.lecture.NetMonitorApi;
import com.seldalor.common_utils.LogUtils;
import com.seldalor.common_utils.SpUtils;
import com.seldalor.compass.RequestHelper;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.logcat.reader.LogReader;
import com.seldalor.sdk.cache.CacheCleaner;

import org.json.JSONObject;

public class DebugManager extends AbstractAssemble implements DebugModeApi {

    private static final int DEBUG_TAP_COUNT = 8;
    /**
     * Length of one recording window in ms, two minutes, after which DebugModeStopper runs.
     */
    private static final int RECORD_DURATION_MS = 120000;
    /**
     * DebugModeStopper writes the same literal key, so both must change together.
     */
    private static String debugModeKey = "debug_recode_mode_open";
    private static DebugManager instance;

    /**
     * Application context from onApplicationCreate; DebugModeStopper reads it too.
     */
    Context context;
    int tapCount = 0;
    /**
     * Half-width and height, in pixels, of the top-centre tap target.
     */
    int touchAreaHeight = 100;
    long lastTapTime = 0;
    /**
     * True from any activity creation until login success; lifts are ignored while false.
     */
    boolean listening = false;
    /**
     * One reader reused across windows; isRunning keeps a second start from overlapping.
     */
    LogReader recorder = new LogReader();

    private Handler handler;
    /**
     * Host for the clear_cache type 3 dialog; any destroyed activity clears it.
     */
    Activity currentActivity;

    private DebugManager() {
    }

    /**
     * Replaces any touch listener on the decor view with a tap counter for this activity.
     */
    private void attachDebugTouch(Activity act) {
        act.getWindow().getDecorView().setOnTouchListener(new DebugTouchListener(this, act));
    }

    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static DebugManager getInstance() {
        synchronized (DebugManager.class) {
            if (instance == null) {
                synchronized (DebugManager.class) {
                    instance = new DebugManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stops tap counting until the next activity is created.
     */
    private void resetListening() {
        listening = false;
    }

    /**
     * Response reaches applyDebugConfig through DebugRequestCallback.
     */
    private void requestDebugMode(String url) {
        RequestHelper.request(url, null, new DebugRequestCallback(this));
    }

    /**
     * Applies a config in order: is_debug true starts a non-restored recording, then comma lists
     * in ping and mtr start probes, e.g. "a,b" becomes two targets, then clear_cache. Missing keys
     * give false, empty strings or null, so their steps are skipped.
     */
    void applyDebugConfig(JSONObject info) {
        if (info.optBoolean("is_debug")) {
            getInstance().startRecording(false);
        }

        String ping = info.optString("ping");
        String doubt = info.optString("mtr");
        // Looked up on each call; when absent it is only logged and the clear_cache step still
        // runs.
        NetMonitorApi netMonitor = (NetMonitorApi) AssembleManager.getInstance().getAssemble("netmonitor_assemble");
        if (netMonitor == null) {
            LogUtils.d("no net monitor ...");
        } else {
            if (!TextUtils.isEmpty(ping)) {
                netMonitor.startPing(ping.split(","));
            }
            if (!TextUtils.isEmpty(doubt)) {
                netMonitor.startMtr(doubt.split(","));
            }
        }

        // clear_cache types 1 to 3 pick a cleanup action; any other type resets the stored flag
        JSONObject clear = info.optJSONObject("clear_cache");
        if (clear != null) {
            String message = clear.optString("message");
            int type = clear.optInt("type");
            if (type == 1) {
                CacheCleaner.clearWebViewCache(context);
                return;
            } else if (type == 2) {
                CacheCleaner.clearCacheIfNeeded(context);
                return;
            } else if (type == 3) {
                CacheCleaner.showCacheDialog(currentActivity, message);
                return;
            }
            LogUtils.d("handleClearCacheField close");
            // A missing type reads as 0 from optInt and also lands here.
            SpUtils.putInt(context, "clear_cached", 0);
            return;

        }
    }

    /**
     * Same type dispatch as the clear_cache block of applyDebugConfig; keep the two in step.
     */
    private void handleClearCache(JSONObject clearCache) {
        String message = clearCache.optString("message");
        int type = clearCache.optInt("type");
        if (type == 1) {
            CacheCleaner.clearWebViewCache(context);

        } else if (type == 2) {
            CacheCleaner.clearCacheIfNeeded(context);

        } else if (type == 3) {
            CacheCleaner.showCacheDialog(currentActivity, message);

        } else {
            LogUtils.d("handleClearCacheField close");
            SpUtils.putInt(context, "clear_cached", 0);
        }
    }

    /**
     * While the reader runs, only a warning is logged and no new stop is posted. Otherwise the
     * flag is stored first, so a relaunch inside the window resumes with restore true, then the
     * reader starts and a stop is posted on the main looper. Needs context and handler from
     * onApplicationCreate.
     */
    private void startRecording(boolean restore) {
        if (recorder.isRunning()) {
            LogUtils.w("logcat is recording ...");
        } else {
            SpUtils.putBoolean(context, debugModeKey, true);
            recorder.start(context, restore, new DebugLogCallback(this));
            handler.postDelayed(new DebugModeStopper(this), RECORD_DURATION_MS);
        }
    }

    /**
     * Same probe step as applyDebugConfig but returns early without a net monitor; the isEmpty
     * checks keep an empty string from becoming one blank target.
     */
    private static void applyNetMonitorConfig(JSONObject info) {
        String ping = info.optString("ping");
        String doubt = info.optString("mtr");
        NetMonitorApi netMonitor = (NetMonitorApi) AssembleManager.getInstance().getAssemble("netmonitor_assemble");
        if (netMonitor == null) {
            LogUtils.d("no net monitor ...");
            return;
        }
        if (!TextUtils.isEmpty(ping)) {
            netMonitor.startPing(ping.split(","));
        }
        if (!TextUtils.isEmpty(doubt)) {
            netMonitor.startMtr(doubt.split(","));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity act) {
        super.onActivityDestroyed(act);
        currentActivity = null;
    }

    @Override
    public final void onActivityResumed(Activity act) {
        super.onActivityResumed(act);
    }

    @Override
    public final void onActivityPaused(Activity act) {
        super.onActivityPaused(act);
    }

    /**
     * Entry point for DebugModeApi and the tap listener; never restores.
     */
    @Override
    public final void startDebugRecord() {
        startRecording(false);
    }

    /**
     * Rearms tap counting even after login, and the newest activity becomes the dialog host.
     */
    @Override
    public final void onActivityCreated(Activity act) {
        super.onActivityCreated(act);
        listening = true;
        act.getWindow().getDecorView().setOnTouchListener(new DebugTouchListener(this, act));
        currentActivity = act;
    }

    /**
     * If the stored flag survived, say the process ended inside the 120-second window, recording
     * resumes with restore true.
     */
    @Override
    public final void onApplicationCreate(Application ctx) {
        super.onApplicationCreate(ctx);
        context = ctx.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        if (SpUtils.getBoolean(context, debugModeKey)) {
            startRecording(true);
        }
    }

    @Override
    public final void onLoginSuccess(SdkUserInfo info) {
        super.onLoginSuccess(info);
        // Tap counting stays off until another activity is created.
        listening = false;
    }

    /**
     * Failures are only logged; a success hands its content object to applyDebugConfig.
     */
    @Override
    public final void queryDebugMode(String url) {
        RequestHelper.request(url, null, new DebugRequestCallback(this));
    }
}
