/* Stand-in for the outside login/pay SDK's init and plugin-install event reports. */
package com.vivo.unionsdk.dynamic.stability;

import android.content.Context;

import com.vivo.unionsdk.report.SdkReportHelper;

public final class StabilityReporter2 {
    private StabilityReporter2() {
    }

    public static void report(Context context, int result, StabilityStats stats) {
        SdkReportHelper.report(context, "clientLoad", result + ": " + stats);
    }

    public static void reportDownloadStart(Context context, String version) {
        SdkReportHelper.report(context, "pluginDownload", version);
    }

    public static void reportInstallResult(Context context, int result, int reason, String version) {
        SdkReportHelper.report(context, "pluginInstall", version + ": " + result + "/" + reason);
    }
}
