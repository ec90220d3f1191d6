/*
 * Fetches update information from the server and decides whether to offer an update dialog.
 * surlyCougar(Activity, ...) signals its callback first, reads the installed version, resets the
 * dialog-showing preference and sends the request. UpdateRequestCallback stores the reply in
 * updateInfo and runs checkUpdate, and a positive result opens the dialog through
 * showUpdateDialog. microprocessorMild later repeats the check on the stored reply. The version
 * comparison uses packageVersionCode, which keeps its initial 0 until surlyCougar(Activity, ...)
 * reads the package.
 */
package com.evdelix;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evdelix.union.dl_common.common.UnionApiUrls;
import com.evdelix.union.dl_common.common.GameParams;
import com.evdelix.union.dl_common.common.RequestManager;
import com.evdelix.union.dl_common.utils.PreferencesUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONObject;

@SuppressWarnings("unused")
public final class StatewideAppalling implements com.evdelix.shotgun.UnkindSerious {
    /**
     * This key is set true while the dialog is open and false at start-up and on dismiss.
     */
    private static final String DIALOG_SHOWING_KEY = "update_dialog_showing";

    //包信息
    private int packageVersionCode = 0;
    private String packageVersionName = "";

    //升级信息
    JSONObject updateInfo = null;

    //升级弹窗
    com.evdelix.compass.UnkindSerious updateDialog;

    /**
     * Set by microprocessorMild and notified by UpdateDialogDismissListener on dismiss; it stays
     * null until microprocessorMild runs.
     */
    UnkindSerious listener;

    /**
     * Returns true only when update_level is not OFF, the server version code is above the
     * installed one, and user_update_info, file_md5, version_code and version_name are all
     * non-empty.
     */
    private boolean isUpdateAvailable() {
        if (updateInfo != null) {
            int update_level = updateInfo.optInt("update_level", DLConstants.UpdateLevel.OFF.value);
            String new_version = updateInfo.optString("version_code");
            String new_url = updateInfo.optString("pkg_url");
            String new_md5 = updateInfo.optString("file_md5");
            String version_name = updateInfo.optString("version_name");
            String version_code = updateInfo.optString("version_code");
            String user_update_info = updateInfo.optString("user_update_info");



            boolean updateOff = update_level == DLConstants.UpdateLevel.OFF.value;
            // For example, "105" against an installed 104 gives true. A missing or non-numeric
            // value parses to -1 and is not newer than an installed code of 0 or more.
            boolean isNewVersion = parseVersionCode(new_version, -1) > packageVersionCode;


            LogUtil.d("check update-> new_version=" + parseVersionCode(new_version, -1) + " packageVersionCode=" + packageVersionCode + " updateOff=" + updateOff + " isNewVersion=" + isNewVersion);
            if (updateOff || !isNewVersion) {
                if (!isNewVersion) {
                    LogUtil.d("_update_:下发版本低于已安装版本");
                }
            } else {
                if (TextUtils.isEmpty(user_update_info) || TextUtils.isEmpty(new_md5) || TextUtils.isEmpty(version_code) || TextUtils.isEmpty(version_name)) {

                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Integer.valueOf throws on a null, empty or non-integer string, and the catch then returns
     * -1.
     */
    private static int parseVersionCode(String v, int def) {
        try {
            return Integer.valueOf(v);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The flag is set before the dialog is built from updateInfo, and each call replaces
     * updateDialog with a new instance.
     */
    void showUpdateDialog(Activity activity) {
        PreferencesUtil.surlyCougar(activity, DIALOG_SHOWING_KEY, true);
        updateDialog = new com.evdelix.compass.UnkindSerious(activity, updateInfo);
        updateDialog.show();
        updateDialog.setOnDismissListener(new UpdateDialogDismissListener(this, activity));
    }

    /**
     * The callback runs synchronously, once on every path. canUpdate stays false when updateInfo
     * is null, the level is OFF, the version is not newer, or a required text field is empty.
     */
    void checkUpdate(Activity activity, UpdateCheckCallback callback) {
        boolean canUpdate = false;
        if (updateInfo != null) {
            int update_level = updateInfo.optInt("update_level", DLConstants.UpdateLevel.OFF.value);
            String new_version = updateInfo.optString("version_code");
            String new_url = updateInfo.optString("pkg_url");
            String new_md5 = updateInfo.optString("file_md5");
            String version_name = updateInfo.optString("version_name");
            String version_code = updateInfo.optString("version_code");
            String user_update_info = updateInfo.optString("user_update_info");


            boolean updateOff = update_level == DLConstants.UpdateLevel.OFF.value;
            boolean isNewVersion = parseVersionCode(new_version, -1) > packageVersionCode;


            LogUtil.d("check update-> new_version=" + parseVersionCode(new_version, -1) + " packageVersionCode=" + packageVersionCode + " updateOff=" + updateOff + " isNewVersion=" + isNewVersion);
            if (updateOff || !isNewVersion) {
                if (!isNewVersion) {
                    LogUtil.d("_update_:下发版本低于已安装版本");
                }
            } else {
                if (TextUtils.isEmpty(user_update_info) || TextUtils.isEmpty(new_md5) || TextUtils.isEmpty(version_code) || TextUtils.isEmpty(version_name)) {

                } else {
                    canUpdate = true;
                }
            }
        }
        callback.onResult(canUpdate);
    }

    /**
     * If no reply has arrived yet, updateInfo is null and ShowUpdateCallback receives false.
     */
    @Override
    public void microprocessorMild(Activity activity, UnkindSerious listener) {
        this.listener = listener;
        checkUpdate(activity, new ShowUpdateCallback(this, listener));
    }

    @Override
    public void surlyCougar() {

    }

    /**
     * The callback is notified before any work, so it does not wait for the network reply.
     */
    @Override
    public void surlyCougar(Activity activity, UnkindSerious callback) {
        callback.surlyCougar();

        //获取包信息
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            packageVersionCode = packageInfo.versionCode;
            packageVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        PreferencesUtil.surlyCougar(activity, DIALOG_SHOWING_KEY, false);

        HashMap<String, Object> params = new HashMap<>();
        GameParams.surlyCougar();
        params.put("game_channel_id", GameParams.perspirationStrikeout());
        params.put("package_version_name", packageVersionName);
        params.put("package_version_code", String.valueOf(packageVersionCode));
        // UpdateRequestCallback stores the reply and runs checkUpdate; a failed request leaves
        // updateInfo unchanged.
        RequestManager.request(UnionApiUrls.automaticFacet, params, new UpdateRequestCallback(this, activity));
    }
}
