/*
 * Holds the shared state and error-reporting helpers for the network monitors: a Context and a
 * list of URL fragments set through the setters, plus two static methods that log a failure and
 * forward it to NetReporter. init does nothing here, and the subclasses override it to start their
 * own hooks.
 */
package com.seldalor.lecture.shotgun;

import android.content.Context;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.lecture.seasoning.NetReporter;

import org.json.JSONObject;

/**
 * 网络助手类基类
 */
public class BaseNetworkHelper implements NetworkConfigurable {
    protected Context appContext;
    protected String[] excludedUrlParts;

    /**
     * Logs the URL with both exception messages, then reports the localized message under the
     * network-exception label. e must not be null, since its messages are read without a check.
     */
    protected static void reportNetException(final String url, final String params, final Exception e) {
        final String errMsg = "handlerNetException -> " + url + " getLocalizedMessage=" + e.getLocalizedMessage() + "\n getMessage=" + e.getMessage();
        LatenightSpeaker.perspirationStrikeout(errMsg);
        NetReporter.reportError(url, params, "网络异常",
                e.getLocalizedMessage());
    }

    protected static void reportBadRet(final String url, final String params, final JSONObject responseData) {
        // Reports only when ret is not 1; optInt yields 0 when ret is absent or not a number, so a
        // body like {"ok":true} is reported too.
        if (responseData.optInt("ret") != 1) {
            NetReporter
                    .reportError(url, params, "服务端返回ret不为1", responseData.toString());
        }
    }

    @Override
    public void init() {
    }

    @Override
    public final void setContext(final Context context) {
        this.appContext = context;
    }

    @Override
    public final void setContext(final Context context, final String[] excludedUrlParts) {
        this.appContext = context;
        this.excludedUrlParts = excludedUrlParts;
    }

    @Override
    public final void setExcludedUrlParts(final String[] excludedUrlParts) {
        this.excludedUrlParts = excludedUrlParts;
    }
}
