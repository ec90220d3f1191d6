/* Stand-in for the outside login/pay SDK's crash reporter: logs and reports the error as an event. */
package com.vivo.unionsdk.dynamic.stability;

import android.content.Context;

import com.vivo.unionsdk.report.SdkReportHelper;
import com.vivo.unionsdk.utils.LOG;

public class StabilityReporter {
    private static final StabilityReporter INSTANCE = new StabilityReporter();
    private Context context;

    public static StabilityReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void report(Throwable e, boolean caught) {
        LOG.e("StabilityReporter", "caught=" + caught, e);
        if (context != null) {
            SdkReportHelper.report(context, "crash", String.valueOf(e));
        }
    }

    public void reportException(Throwable e, boolean caught) {
        report(e, caught);
    }
}
