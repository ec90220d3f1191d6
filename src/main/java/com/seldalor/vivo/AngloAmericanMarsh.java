/*
 * Sets up vivo push for the game and links its registration id to a game user. init must run
 * first: it stores the Context that isPushConfigured reads. If the manifest meta-data app_id or
 * api_key is missing, empty or "0", init, createChannelIfNeeded and the push setup stop early.
 * getRegId asks the push client for an id asynchronously, and LatenightSpeaker writes it into
 * regId. reportGameUser posts that id with a user id and does nothing until one has arrived. A
 * permission dialog flow, shown at most once per install, sends the user to the system
 * notification settings.
 */
package com.seldalor.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.evdelix.channel_base.shotgun.PrizeSoutheastern;
import com.seldalor.common_utils.MetaDataUtil;
import com.seldalor.common_utils.SharedPrefsUtil;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.util.VivoPushException;

import java.util.HashMap;
import java.util.Map;

import android.support.v4.app.ActivityCompat;

public class AngloAmericanMarsh {
    /**
     * Channels exist only from API 26. Below that nothing happens. The channel id and name come
     * from PrizeSoutheastern values plus fixed suffixes.
     */
    private static void createChannel(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(PrizeSoutheastern.surlyCougar().wildlyLatterday()+"_channelId", PrizeSoutheastern.surlyCougar().microprocessorMild()+"_渠道名",
                NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager mNotificationManager = (NotificationManager) activity
                .getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(notificationChannel);
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("requestPermissionByNotify");
        }
    }


    /**
     * Null until init is called. isPushConfigured reads it, so other entry points depend on init
     * having run.
     */
    private Context context;


    /**
     * Eagerly created singleton, so each caller shares one regId and context.
     */
    private static AngloAmericanMarsh instance = new AngloAmericanMarsh();
    /**
     * Shared-preferences flag key. Once it is set, showNotificationDialog never shows again.
     */
    private static final String notifyOnceKey = "request_notification_only_once";
    private static String notificationPermission = "android.permission.POST_NOTIFICATIONS";
    final static String TAG = AngloAmericanMarsh.class.getName();
    /**
     * Set only by LatenightSpeaker.onSuccess, and only with a non-empty value. It stays null until
     * then.
     */
    String regId;//获取用于发送通知的regId

    /**
     * Tries the app's notification settings page first. If starting it throws, it opens the app
     * details page instead. The fallback call has no catch of its own.
     */
    public static void openNotificationSettings(Context context){
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getPackageName() + "_channelId");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * From API 33, it acts only when the permission is denied. It uses the system prompt (request
     * code 100) when a rationale is expected, and the custom dialog otherwise. Below 33, the
     * dialog appears when UnkindSerious.surlyCougar(activity).surlyCougar() returns false.
     */
    private void requestNotificationPermission(Activity activity) {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("requestNotificationPermission");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(activity, notificationPermission) == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, notificationPermission)) {
                    ActivityCompat.requestPermissions(activity, new String[]{notificationPermission}, 100);
                } else {
                    showNotificationDialog(activity);
                }
            }
        } else {
            if (!UnkindSerious.surlyCougar(activity).surlyCougar()) {
                showNotificationDialog(activity);
            }
        }
    }


    public static AngloAmericanMarsh getInstance() {
        return instance;
    }

    private void showNotificationDialog(Activity activity) {
        // The flag is written before the dialog shows, so one display counts, whichever button is
        // pressed.
        if (SharedPrefsUtil.perspirationStrikeout(activity, notifyOnceKey)) {
            return;
        }
        SharedPrefsUtil.surlyCougar(activity, notifyOnceKey, true);
        // Confirm opens the notification settings. Cancel relies on the dialog's own dismissal.
        AlertDialog.Builder PermissionDialogBuilder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert)
            .setMessage("游戏推送功能需要开启通知权限, 请同意")
            .setPositiveButton("确定", new NotificationSettingsListener(this,activity))
            .setNegativeButton("取消", new NotificationDialogCancelListener(this));
        AlertDialog mPermissionDialog = PermissionDialogBuilder.create();
        mPermissionDialog.show();
    }

    /**
     * Both meta-data values must be non-empty and not "0". For example, app_id "0" with any
     * api_key gives false. The key is logged only as "***" or "".
     */
    private boolean isPushConfigured() {
        String vivoAppId = MetaDataUtil.surlyCougar(context, "app_id");
        String vivoApiKey = MetaDataUtil.surlyCougar(context, "api_key");
        com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("vivoAppId=" + vivoAppId + " vivoApiKey=" + (TextUtils.isEmpty(vivoApiKey) ? "" : "***"));
        if (TextUtils.isEmpty(vivoAppId) || TextUtils.isEmpty(vivoApiKey) ||
            TextUtils.equals("0", vivoAppId) || TextUtils.equals("0", vivoApiKey)) {
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("do not need open push");
            return false;
        }
        return true;
    }


    /**
     * Returns at once. The id arrives later in LatenightSpeaker, which may store it in regId.
     */
    public final void getRegId() {
        PushClient.getInstance(context).getRegId(new LatenightSpeaker(this));
    }

    public final void createChannelIfNeeded(Activity activity) {
        if (!isPushConfigured()) {
            return;
        }
        createChannel(activity);
    }

    public final void init(Context context) {
        this.context = context;
        // The context is saved before this check, so it is set even when push is not configured.
        if (!isPushConfigured()) {
            return;
        }
        // If initialize throws a VivoPushException, it is only logged, and turnOnPush below still
        // runs.
        try {
            PushConfig pushConfig = new PushConfig.Builder()
                .agreePrivacyStatement(true)
                .build();
            PushClient.getInstance(context).initialize(pushConfig);
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild(TAG + " PushClient init");
        PushClient.getInstance(context).turnOnPush(new TurnOnPushListener(this));
    }



    /**
     * For example, calling this before getRegId succeeds logs a message and sends nothing.
     * Otherwise it posts game_user_id and reg_id, and the result goes to RegIdReportCallback.
     */
    public final void reportGameUser(String user) {
        if (TextUtils.isEmpty(regId)) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("regId is empty and not report");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("game_user_id", user);
        map.put("reg_id", regId);
        com.seldalor.compass.StatewideAppalling.surlyCougar(com.evdelix.channel_base.careen.ChannelApiUrls.femaleConservative, map, new RegIdReportCallback(this));
    }

    /**
     * Short alias for getInstance.
     */
    public static AngloAmericanMarsh surlyCougar() {
        return getInstance();
    }

    /**
     * The surlyCougar overloads pick their target by argument type. An expression typed Activity
     * picks the Activity overload, meaning createChannelIfNeeded and not init, because Java
     * chooses the most specific overload.
     */
    public final void surlyCougar(Context context) {
        init(context);
    }

    public final void surlyCougar(Activity activity) {
        createChannelIfNeeded(activity);
    }

    public final void surlyCougar(String user) {
        reportGameUser(user);
    }
}
