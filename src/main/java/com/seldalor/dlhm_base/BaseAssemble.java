/*
 * Keeps shared base state: the current activity, app id, detail bean, user info and role info,
 * updated from the lifecycle callbacks it receives. onApplicationCreate reads the app id from
 * manifest meta-data and sets a new SdkDetail. onLoginSuccess stamps that id onto the user.
 * uploadRoleInfo stores the role, and onRelease clears user and role. The setters return the
 * ShadedHolder singleton so calls can be chained.
 */
package com.seldalor.dlhm_base;

import android.app.Activity;
import android.app.Application;

import com.seldalor.base_api.assemble.AssembleDetail;
import com.seldalor.base_api.assemble.BaseApi;
import com.seldalor.base_api.assemble.base.BaseAssembleModule;
import com.seldalor.base_api.bean.RoleInfo;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.base_api.device.DeviceAssemble;
import com.seldalor.base_api.device.DeviceCallback;
import com.seldalor.common_utils.ManifestUtil;
import com.seldalor.dlhm_base.data.DataSetter;

import org.json.JSONObject;

public class BaseAssemble extends BaseAssembleModule implements BaseApi, DeviceCallback, DataSetter {
    private static final String APP_ID_KEY = "DL_APPID";
    private static final String APP_SIGN_KEY = "DL_APP_SIGN";
    private String appId;

    /**
     * 当前activity
     */
    private Activity currentActivity;
    private AssembleDetail detailBean;
    /**
     * 用户信息
     */
    private SdkUserInfo userInfo;
    private RoleInfo infoBean;

    private String version;

    public static BaseAssemble getInstance() {
        return ShadedHolder.instance;
    }

    private String getAppId() {
        return appId;
    }

    public final Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public final void onRelease() {
        // Only user and role are cleared, so hasUserInfo becomes false. The activity, app id and
        // detail are kept.
        this.infoBean = null;
        this.userInfo = null;
    }

    public final SdkUserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public final boolean hasUserInfo() {
        return this.userInfo != null;
    }

    @Override
    public final DataSetter setUserInfo(SdkUserInfo userInfo) {
        this.userInfo = userInfo;
        // Returns the ShadedHolder singleton, not this, so chained calls reach the shared instance
        // even when started on another object.
        return ShadedHolder.instance;
    }

    public final RoleInfo getInfoBean() {
        return infoBean;
    }

    @Override
    public final String getDetailValue() {
        // Returns an empty string until setDetail has run, for example before onApplicationCreate.
        return this.detailBean != null ? this.detailBean.getValue() : "";
    }

    @Override
    public final AssembleDetail getDetail() {
        return this.detailBean;
    }

    @Override
    public final com.seldalor.base_api.priverio.ItinerantAnimate surlyCougar() {
        return getDetail();
    }

    @Override
    public final DataSetter setRoleInfo(RoleInfo infoBean) {
        this.infoBean = infoBean;
        return ShadedHolder.instance;
    }

    @Override
    public final DataSetter setDetail(AssembleDetail detailBean) {
        this.detailBean = detailBean;
        return ShadedHolder.instance;
    }


    @Override
    public final void onCreate(Activity activity) {
        this.currentActivity = activity;
        // Requires a module under device_assemble that is a DeviceAssemble. If none is registered,
        // get returns null and this call throws.
        DeviceAssemble deviceAssemble = BaseHolder.instance.getModule("device_assemble");
        deviceAssemble.bind(this);
    }

    @Override
    public final void onApplicationCreate(Application application) {
        super.onApplicationCreate(application);

        // onLoginSuccess copies this id, so a login handled before this line would carry null.
        this.appId = ManifestUtil.getMetaData(application, APP_ID_KEY);
        setDetail(new com.seldalor.dlhm_base.data.SdkDetail(application));
    }

    @Override
    public final void onLoginSuccess(SdkUserInfo userInfo) {
        // Dereferences userInfo, so a null argument throws.
        userInfo.setUnion_app_id(appId);
        this.userInfo = userInfo;
        BaseAssemble instance = ShadedHolder.instance;
    }

    @Override
    public final void uploadRoleInfo(JSONObject obj) {
        super.uploadRoleInfo(obj);
        // The base class handles the raw JSON first, then the parsed copy is kept for getInfoBean.
        this.infoBean = RoleInfo.fromJson(obj);
        setRoleInfo(infoBean);
    }

    @Override
    public final String getDetailExtra() {
        return this.detailBean != null ? this.detailBean.getExtra() : "";
    }
}
