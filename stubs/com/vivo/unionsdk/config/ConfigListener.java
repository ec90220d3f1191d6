/* Stand-in for the outside login/pay SDK's config listener. */
package com.vivo.unionsdk.config;

public interface ConfigListener {
    void onConfigUpdated();
}
