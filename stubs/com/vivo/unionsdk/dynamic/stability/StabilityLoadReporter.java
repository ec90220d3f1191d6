/* Stand-in for the outside login/pay SDK's plugin-load event report. */
package com.vivo.unionsdk.dynamic.stability;

import android.content.Context;

import com.vivo.unionsdk.report.SdkReportHelper;

public final class StabilityLoadReporter {
    private StabilityLoadReporter() {
    }

    public static void reportLoadResult(Context context, int result, String version, int from) {
        SdkReportHelper.report(context, "pluginLoad", version + ": " + result + "/" + from);
    }
}
