/* Stand-in for the outside login/pay SDK's privacy-consent state (set through core.PrivacyStateManager). */
package com.vivo.unionsdk.privacy;

public class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();
    private volatile boolean agreed;

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public void setPrivacyAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isPrivacyAgreed() {
        return agreed;
    }
}
