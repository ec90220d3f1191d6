/* Stand-in for the outside login/pay SDK's open API: told when the SDK's init is done. */
package com.vivo.unionsdk.open;

public interface SdkInitCallback {
    void onInitFinished();
}
