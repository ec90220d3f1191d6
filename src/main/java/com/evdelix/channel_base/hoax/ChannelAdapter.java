package com.evdelix.channel_base.core;

import android.app.Activity;

import com.evdelix.channel_base.config.ChannelParams;
import com.evdelix.channel_base.utils.DeviceIdHelper;
import com.seldalor.base_api.provider.ChannelInfoProvider;
import com.seldalor.common_utils.ConfigUtil;

/**
 * Supplies channel and device identifiers to BaseInfoManager. Sub-channel and extra info are
 * always empty strings.
 */
final class ChannelAdapter extends ChannelInfoProvider {

    @Override
    public final String getChannelId() {
        return ChannelParams.getInstance().channelId;
    }

    @Override
    public final String getDeviceId() {
        // Uses the activity passed at construction, not a current one.
        return DeviceIdHelper.getDeviceId(this.activity);
    }

    @Override
    public final String getSubChannel() {
        return "";
    }

    @Override
    public final String getExtraInfo() {
        return "";
    }

    @Override
    public final String getAdId() {
        return ConfigUtil.getValue(activity, "evdelix_ad_id");
    }

    @Override
    public final void onPrepared() {
    }

    /**
     * Passes no callback, because BaseChannelSdk.logout reports through its stored loginCallback.
     */
    @Override
    public final void onLogout() {
        this.sdk.logout(this.activity, null);
    }

    @Override
    public final void onFinish() {
    }

    ChannelAdapter(BaseChannelSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    private BaseChannelSdk sdk;
    private Activity activity;

}
