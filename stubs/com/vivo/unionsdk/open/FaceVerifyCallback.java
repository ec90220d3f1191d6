/* Stand-in for the outside login/pay SDK's open API: the face-verify result. */
package com.vivo.unionsdk.open;

public interface FaceVerifyCallback {
    void onGetFaceVerifyResult(int result, long time);
}
