/*
 * Reacts to an init result using the static ReportManager.microprocessorMild handler: -100
 * schedules empty message 0 after 5000 ms, any other code clears the handler, and only code 0
 * reaches the wrapped callback.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

import org.json.JSONObject;

/**
 * 初始化重试回调
 */
final class InitRetryCallback implements IDispatcherCb {

    private IDispatcherCb callback;

    InitRetryCallback(IDispatcherCb iActionListener) {
        this.callback = iActionListener;
    }

    @Override
    public final void onFinished(int code, JSONObject params) {
        if (code == -100) {
            // 失败，5秒后重试
            ReportManager.microprocessorMild.sendEmptyMessageDelayed(0, 5000L);
        } else if (code == 0) {
            // 清除msg
            ReportManager.microprocessorMild.removeCallbacksAndMessages(
                    (Object) null);
            // The pending-message cleanup above uses a null token, which removes every pending
            // message and callback on that handler, not only the retry; other non-zero codes end
            // without notifying the wrapped callback.
            this.callback.onFinished(0, params);
        } else {
            // 其他返回码不再重试

            // 清除msg
            ReportManager.microprocessorMild.removeCallbacksAndMessages(
                    (Object) null);
        }

    }

}
