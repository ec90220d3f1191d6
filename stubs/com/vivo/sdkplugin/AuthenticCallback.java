/* Stand-in for the outside login/pay SDK's answer of an authentic (pay check) session. */
package com.vivo.sdkplugin;

public interface AuthenticCallback {
    void verifySuccess();

    void verifyFailed(int code);
}
