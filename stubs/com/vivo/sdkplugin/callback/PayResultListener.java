/* Stand-in for the outside login/pay SDK's pay-check answer: 0 passed, -500 client too old, else failed. */
package com.vivo.sdkplugin.callback;

public interface PayResultListener {
    void onPayResult(int result);
}
