/*
 * Public entry points that turn each API request into a named SdkCall. Each wraps the caller's
 * typed callback in an adapter that decodes the generic result map back into typed events.
 * notifyGameTask validates GameTaskInfo first and flattens its fields into string parameters,
 * writing arrays and maps as JSON text. queryFaceVerifyResult, notifyGameTask and
 * queryMsChannelResult catch and log exceptions; the other methods let exceptions propagate to the
 * caller.
 */
package com.vivo.unionsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.open.DynamicShortcutsCallback;
import com.vivo.unionsdk.open.FaceVerifyCallback;
import com.vivo.unionsdk.open.GameTaskCallback;
import com.vivo.unionsdk.open.GameTaskInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.utils.LOG;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkCallAdapter {
    private static final String TAG = "SdkCallAdapter";

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        // RealNameCallbackAdapter invokes the callback directly, so a null callback fails once a
        // result arrives.
        RealNameCallbackAdapter wrapper = new RealNameCallbackAdapter(callback);
        SdkCall.newCall("getRealNameInfo")
                .withContext(activity)
                .setCallback(wrapper)
                .call();
    }

    public static void queryFaceVerifyResult(Context context, FaceVerifyCallback callback) {
        // If building or dispatching the call throws, the exception is only logged and the
        // callback never hears of it.
        try {
            FaceVerifyCallbackAdapter adapter = new FaceVerifyCallbackAdapter(callback);
            SdkCall.newCall("queryFaceVerifyResult")
                    .withContext(context)
                    .setCallback(adapter)
                    .call();
        } catch (Exception e) {
            LOG.e(TAG, "queryFaceVerifyResult", e);
        }
    }

    public static void registerGameTaskCallback(Context context, GameTaskCallback callback) {
        // Events arrive through GameTaskCallbackAdapter, which tolerates a null callback and
        // ignores unknown statuses.
        GameTaskCallbackAdapter adapter = new GameTaskCallbackAdapter(callback);
        SdkCall.newCall("registerGameTaskCallback")
                .withContext(context)
                .setCallback(adapter)
                .call();
    }

    public static void notifyGameTask(Context context, GameTaskInfo info) {
        // Each failed check logs an error and returns without sending anything.
        if (info == null) {
            LOG.e(TAG, "onGameTaskNotify error: info is null");
            return;
        }
        if (TextUtils.isEmpty(info.getId())) {
            LOG.e(TAG, "onGameTaskNotify error: id is empty");
            return;
        }
        if (TextUtils.isEmpty(info.getType())) {
            LOG.e(TAG, "onGameTaskNotify error: type is empty");
            return;
        }
        if (TextUtils.isEmpty(info.getStatus())) {
            LOG.e(TAG, "onGameTaskNotify error: status is empty");
            return;
        }
        // For type "3", remindTimes must be present and hold at most 20 entries; for example, 21
        // entries rejects the whole notification.
        if ("3".equals(info.getType())) {
            if (info.getRemindTimes() == null) {
                LOG.e(TAG, "onGameTaskNotify offline notify error: remindTimes is null");
                return;
            }
            if (info.getRemindTimes().length > 20) {
                LOG.e(TAG, "onGameTaskNotify offline notify error: remindTimes is more than 20");
                return;
            }
        }
        try {
            // Numbers are sent as decimal strings. A null or empty remindTimes or extraParams is
            // sent as an empty string rather than as JSON; for example, remindTimes {1000, 2000}
            // becomes "[1000,2000]".
            SdkCall.newCall("onGameTaskNotify")
                    .withContext(context)
                    .addParam("id", info.getId())
                    .addParam("type", info.getType())
                    .addParam("status", info.getStatus())
                    .addParam("progress", String.valueOf(info.getProgress()))
                    .addParam("currentPart", String.valueOf(info.getCurrentPart()))
                    .addParam("totalPart", String.valueOf(info.getTotalPart()))
                    .addParam("leftTime", String.valueOf(info.getLeftTime()))
                    .addParam("remindTimes", (info.getRemindTimes() != null && info.getRemindTimes().length > 0) ? new JSONArray(info.getRemindTimes()).toString() : "")
                    .addParam("extraParams", (info.getExtraParams() != null && !info.getExtraParams().isEmpty()) ? new JSONObject(info.getExtraParams()).toString() : "")
                    .call();
        } catch (Exception e) {
            LOG.e(TAG, "onGameTaskNotify", e);
        }
    }

    public static void queryMsChannelResult(Context context, SdkCallback callback) {
        try {
            // The wrapper lets callers pass a null callback.
            NullSafeCallbackWrapper wrapper = new NullSafeCallbackWrapper(callback);
            SdkCall.newCall("queryMsChannelResult")
                    .withContext(context)
                    .setCallback(wrapper)
                    .call();
        } catch (Exception e) {
            LOG.e(TAG, "queryMsChannelInfoResult", e);
        }
    }

    public static void setDynamicShortcuts(Context context, boolean visibility, DynamicShortcutsCallback callback) {
        DynamicShortcutsCallbackAdapter wrapper = new DynamicShortcutsCallbackAdapter(callback);
        SdkCall.newCall("setDynamicShortcuts")
                .withContext(context)
                .setCallback(wrapper)
                .addParam("visibility", String.valueOf(visibility))
                .call();
    }
}
