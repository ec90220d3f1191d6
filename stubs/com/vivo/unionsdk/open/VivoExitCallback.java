/* Stand-in for the outside login/pay SDK's open API: the answer of the exit dialog. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
