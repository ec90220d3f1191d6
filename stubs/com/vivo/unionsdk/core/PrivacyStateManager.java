/* Stand-in for the outside login/pay SDK's privacy-consent writer; privacy.PrivacyManager reads the state. */
package com.vivo.unionsdk.core;

import com.vivo.unionsdk.privacy.PrivacyManager;

public class PrivacyStateManager {
    private static final PrivacyStateManager INSTANCE = new PrivacyStateManager();

    public static PrivacyStateManager getInstance() {
        return INSTANCE;
    }

    public void updatePrivacyState(boolean agreed, int appType) {
        PrivacyManager.getInstance().setPrivacyAgreed(agreed);
    }
}
