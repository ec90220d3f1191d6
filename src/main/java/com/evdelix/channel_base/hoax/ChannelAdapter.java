/*
 * Implements the base module's AssembleDetail by answering identifier queries from game params,
 * from saved info for the held activity, and from the evdelix_ad_id config entry. The constructor
 * keeps the SDK and activity for these later calls. Of the three lifecycle hooks, only onLogout
 * has a body, and it passes logout on to the SDK.
 */
package com.evdelix.channel_base.hoax;

import android.app.Activity;

import com.seldalor.base_api.assemble.AssembleDetail;
import com.seldalor.common_utils.ConfigUtil;

/**
 * Supplies channel and device identifiers to the base module (its detail). Sub-channel and extra info are
 * always empty strings.
 */
final class ChannelAdapter implements AssembleDetail {

    @Override
    public final String getValue() {
        return com.evdelix.union.dl_common.common.GameParams.wildlyLatterday();
    }

    @Override
    public final String wildlyLatterday() {
        return com.evdelix.channel_base.shotgun.SavedInfoStore.getSavedInfo(this.activity);
    }

    @Override
    public final String meetingThreat() {
        return "";
    }

    @Override
    public final String listeningBlackout() {
        return "";
    }

    @Override
    public final String surlyCougar() {
        return ConfigUtil.getValue(activity, "evdelix_ad_id");
    }

    @Override
    public final String getExtra() {
        return listeningBlackout();
    }

    public final void onPrepared() {
    }

    public final void onLogout() {
        // No callback is passed, so nothing here receives the outcome of the logout.
        this.sdk.surlyCougar((android.content.Context) this.activity, (EntomologistDocumentary) null);
    }

    public final void onFinish() {
    }

    ChannelAdapter(UnkindSerious sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    private UnkindSerious sdk;
    private Activity activity;

}
