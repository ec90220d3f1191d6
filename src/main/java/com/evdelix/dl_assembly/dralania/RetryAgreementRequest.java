/*
 * Runnable posted by AgreementCallback.onFail; when run it calls requestAgreement again through
 * the callback's serious.
 */
package com.evdelix.dl_assembly.dralania;

/**
 * 协议请求失败后再次请求
 */
final class RetryAgreementRequest implements Runnable {
    private AgreementCallback callback;

    RetryAgreementRequest(AgreementCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // 请求失败后重新发起请求
        callback.serious.requestAgreement();
    }
}
