/*
 * Account listener used during login: on logout it clears the logged-in flag through
 * meetingThreat().surlyCougar(false), then forwards the logout to the caller's listener.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.adapter.ActionListenerAdapter;
import com.seldalor.union.b_common.utils.LogUtil;

final class LogoutListener extends ActionListenerAdapter {
    private LoginRequest request;

    LogoutListener(LoginRequest loginRequest) {
        this.request = loginRequest;
    }

    @Override
    public final void onAccountLogout() {
        // When meetingThreat() returns null the flag step is skipped, but the caller's listener is
        // still told.
        if (ChannelHolder.microprocessorMild().meetingThreat() != null) {
            LogUtil.d("setIsLogined for false");
            ChannelHolder.microprocessorMild().meetingThreat().surlyCougar(false);
        }

        this.request.listener.onAccountLogout();
    }
}
