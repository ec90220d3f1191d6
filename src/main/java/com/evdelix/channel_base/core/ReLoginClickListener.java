package com.evdelix.channel_base.core;

import com.evdelix.channel_base.dialog.OnLoginClickListener;
import com.seldalor.common_utils.LogUtil;

final class ReLoginClickListener implements OnLoginClickListener {

    ReLoginClickListener(BaseChannelSdk sdk, AuthCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    private BaseChannelSdk sdk;
    private AuthCallback callback;

    /**
     * Starts login again on the sdk's stored activity and reuses the callback given at
     * construction.
     */
    @Override
    public final void onLoginClick() {
        LogUtil.d("ReLoginDialog clicked login");
        sdk.login(this.sdk.activity, this.callback);
    }

}
