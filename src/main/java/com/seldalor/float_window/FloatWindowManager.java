/*
 * Bridges SDK lifecycle and login events to the shared manager in the manager package, which does
 * the actual showing and hiding. onCreate must run first: it builds the FloatWindowView and
 * initialises the shared manager, and setFloatWindowHandler binds to that view. The float is shown
 * on login and on resume only while a user is logged in and the float is enabled, and it is hidden
 * on pause and release. buildUrl assembles the web page address from the base URL set by
 * initFloatWindow, the current role and the logged-in user.
 */
package com.seldalor.float_window;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evdelix.DLConstants;
import com.seldalor.base_api.bean.RoleInfo;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.base_api.floating.FloatWindowHandler;
import com.seldalor.base_api.floating.FloatWindowService;
import com.seldalor.base_api.plugin.base.BasePlugin;
import com.seldalor.common_utils.AppUtils;
import com.seldalor.dlhm_base.SdkManager;
import com.seldalor.float_window.core.FloatWindowView;
import com.seldalor.float_window.ui.FloatView.FloatState;
import com.seldalor.float_window.ui.LoadingDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * Eager singleton plugin. It drives the shared manager.FloatWindowManager from activity and login
 * lifecycle events.
 */
public class FloatWindowManager extends BasePlugin implements FloatWindowService {
    /**
     * Created at class load, so getInstance never returns null.
     */
    private static FloatWindowManager INSTANCE = new FloatWindowManager();
    /**
     * Created in onCreate; FloatWindowCallback reads its URL when opening a page.
     */
    FloatWindowView view;
    /**
     * Handler from setFloatWindowHandler, passed on when the callback opens a view.
     */
    FloatWindowHandler loginInfo;
    private String pageUrl;
    private String baseUrl;
    /**
     * While false, buildUrl returns baseUrl unchanged.
     */
    private boolean appendParams = false;
    /**
     * Set on login and cleared on release; a non-null value lets onResume show the float.
     */
    private SdkUserInfo userInfo;
    /**
     * Gates showing on login and resume; defaults to true.
     */
    private boolean floatEnabled = true;
    /**
     * Activity from onCreate, used by buildUrl to read the game id.
     */
    private Activity activity;

    private LoadingDialog loadingDialog;

    private FloatWindowManager() {
    }

    private boolean isFloatEnabled() {
        return floatEnabled;
    }

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * These static helpers forward straight to the shared manager's singleton.
     */
    private static FloatState getFloatState() {
        return com.seldalor.float_window.manager.FloatWindowManager.getInstance().getState();
    }

    private static void setFloatState(FloatState state) {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().changeState(state);
    }

    private static void setFloatVisible(boolean visible) {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().setEnabled(visible);
    }

    private static void hideFloat() {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().cancelShow();
    }

    public static void applyFloatState(FloatState floatState) {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().applyState(floatState);
    }

    public static void requestPermissions(String[] strings) {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().setItems(strings);
    }

    @Override
    public final void onRelease() {
        super.onRelease();
        // Clearing the user stops onResume from showing the float again until the next login.
        userInfo = null;
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().cancelShow();
        // A dialog exists only after showLoadingDialog has been called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final SdkUserInfo getUserInfo() {
        return userInfo;
    }

    // Appends language, role and user parameters to the base URL as a query string.
    public final String buildUrl() {
        // Without appended params the base URL is returned as is, even when null or empty.
        if (!appendParams) {
            return baseUrl;
        }
        // A null or empty base yields an empty string instead of a bare query.
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        StringBuffer sb = new StringBuffer(baseUrl);
        // Example: a base of "page?a=1" continues with "&", giving
        // "page?a=1&language=en&os_type=android" before any role or user fields; a base of "page"
        // starts the query with "?".
        String ch = baseUrl.contains("?") ? "&" : "?";
        RoleInfo roleInfo = SdkManager.getInstance().getRoleInfo();
        sb.append(ch);
        sb.append("language=");
        sb.append(Locale.getDefault().getLanguage());
        sb.append("&os_type=android");
        // Role fields are added only after a role is known. Values are URL encoded as UTF-8.
        if (roleInfo != null) {
            sb.append("&server_id=");
            sb.append(encodeParam(roleInfo.getServerId()));
            sb.append("&server_name=");
            sb.append(encodeParam(roleInfo.getServerName()));
            sb.append("&role_id=");
            sb.append(encodeParam(roleInfo.getRoleId()));
            sb.append("&role_level=");
            sb.append(encodeParam(roleInfo.getRoleLevel()));
            sb.append("&role_name=");
            sb.append(encodeParam(roleInfo.getRoleName()));
        }
        // User fields, including the access token and the game id read from the activity saved in
        // onCreate, are added only after login.
        if (userInfo != null) {
            sb.append("&user_id=");
            sb.append(encodeParam(userInfo.getUnion_user_id()));
            sb.append("&access_token=");
            sb.append(encodeParam(userInfo.getAccess_token()));
            sb.append("&plat_user_id=");
            sb.append(encodeParam(userInfo.getPlatform_user_id()));
            sb.append("&user_account=");
            sb.append(encodeParam(userInfo.getUnion_user_account()));
            sb.append("&game_id=");
            sb.append(encodeParam(AppUtils.getGameId(activity)));
        }
        return sb.toString();
    }

    /**
     * String.valueOf turns a null field into the text "null", so it is sent that way. UTF-8 is
     * required on every Java platform, so the unencoded fallback is not reached in practice.
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    public final void onResume(Activity activity) {
        super.onResume(activity);
        // Returning to the activity re-shows the float that onPause hid, but only after login.
        if (userInfo != null && floatEnabled) {
            com.seldalor.float_window.manager.FloatWindowManager.getInstance().show();
        }
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    @Override
    public final void hideFloatWindow() {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().cancelShow();
    }

    @Override
    public final void onPause(Activity activity) {
        super.onPause(activity);
        // Pausing always hides the float; onResume decides whether it comes back.
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().cancelShow();
    }

    @Override
    public final void showFloatWindow() {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().show();
    }

    @Override
    public final void onCreate(Activity activity) {
        super.onCreate(activity);
        // The view must exist before setFloatWindowHandler binds to it.
        view = new FloatWindowView(activity);
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().init(activity);
        this.activity = activity;
    }

    @Override
    public final void showLoadingDialog(Context context, String title) {
        // Only the latest dialog is kept, and that is the one dismissLoadingDialog and onRelease
        // close.
        loadingDialog = LoadingDialog.show(context, title);
    }

    @Override
    public final void onLogin(SdkUserInfo userInfo) {
        super.onLogin(userInfo);
        // Stored before showing so that buildUrl and later resumes see the logged-in user.
        this.userInfo = userInfo;
        if (floatEnabled) {
            com.seldalor.float_window.manager.FloatWindowManager.getInstance().show();
        }
    }

    @Override
    public final void setFloatWindowHandler(FloatWindowHandler loginInfo) {
        this.loginInfo = loginInfo;
        // The callback opens the view's URL on completion; view stays null until onCreate has run.
        view.bind(loginInfo, new FloatWindowCallback(this));
    }

    @Override
    public final void initFloatWindow(String baseUrl, String pageUrl, boolean appendParams, DLConstants DLConstants) {
        this.baseUrl = baseUrl;
        this.pageUrl = pageUrl;
        this.appendParams = appendParams;
        // Only the constants go to the shared manager; the URLs and appendParams stay here for
        // buildUrl and getPageUrl.
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().setConstants(DLConstants);
    }

    public final void setFloatEnabled(boolean enabled) {
        // Takes effect on the next login or resume; a float already shown is not hidden by this
        // setter.
        this.floatEnabled = enabled;
    }

    @Override
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
