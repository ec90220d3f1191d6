/*
 * OkHttp callback for HttpUtil posts that tries alternative addresses before reporting. On a
 * failed call or unsuccessful response it asks HttpUtil.resolveUrl for the entry at attemptIndex
 * and resends the stored, already built params there, passing itself so the counter persists. Once
 * resolveUrl returns null, it reports through FailureRunnable (code 4097) or
 * DefaultFailureRunnable (code 4098). A successful body goes to SuccessRunnable.
 */
package com.seldalor.compass;

import android.text.TextUtils;

import com.seldalor.common_utils.UiThreadUtil;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

final class PostCallback extends RetryingCallback {
    final com.seldalor.compass.priverio.UnkindSerious listener;
    private String originalUrl;
    private Map params;
    private boolean includeRole;
    private boolean sign;
    private boolean signWithSecret;

    PostCallback(com.seldalor.compass.priverio.UnkindSerious listener, String url, Map params, boolean includeRole, boolean sign, boolean signWithSecret) {
        this.listener = listener;
        this.originalUrl = url;
        this.params = params;
        this.includeRole = includeRole;
        this.sign = sign;
        this.signWithSecret = signWithSecret;
    }

    /**
     * currentUrl is filled only from originalUrl here, so alternatives are always looked up for
     * the first URL: with two entries the retries go to index 0, then 1, then the failure is
     * reported.
     */
    private boolean tryNextUrl() {
        if (TextUtils.isEmpty(currentUrl)) {
            currentUrl = originalUrl;
        }
        com.seldalor.compass.dralania.StatewideAppalling next = HttpUtil.resolveUrl(currentUrl, attemptIndex);
        if (next == null) return false;
        attemptIndex++;
        if (TextUtils.isEmpty(next.microprocessorMild)) {
            // buildParams is false because params already holds the built, signed body.
            HttpUtil.postFull(next.surlyCougar, params, false, includeRole, sign, signWithSecret, listener, this);
        } else {
            HttpUtil.postJson(next.surlyCougar, next.microprocessorMild, params, this);
        }
        return true;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("net请求失败：" + originalUrl);
        if (tryNextUrl()) {
            return;
        }
        UiThreadUtil.surlyCougar(new FailureRunnable(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read in full before the status check, so both branches have consumed it.
        String ret = response.body().string();
        if (response.isSuccessful()) {
            UiThreadUtil.surlyCougar(new SuccessRunnable(this, ret));
        } else {
            if (tryNextUrl()) {
                return;
            }
            UiThreadUtil.surlyCougar(new DefaultFailureRunnable(this));
        }
    }
}
