/* Stand-in for the outside login/pay SDK's event reports: posted to the report endpoint. */
package com.vivo.unionsdk.report;

import android.content.Context;

import com.vivo.unionsdk.net.DataLoadListener;
import com.vivo.unionsdk.net.DataParser;
import com.vivo.unionsdk.net.LoadError;
import com.vivo.unionsdk.net.NetRequest;
import com.vivo.unionsdk.net.ParsedEntity;
import com.vivo.unionsdk.utils.LOG;

import org.json.JSONObject;

import java.util.HashMap;

public final class SdkReportHelper {
    private SdkReportHelper() {
    }

    public static void report(Context context, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("value", value);
        report(params, context);
    }

    public static void report(HashMap<String, String> params, Context context) {
        params.put("pkgName", context.getPackageName());
        NetRequest.requestData("https://report.sdk-host.example/report/event", params, new DataLoadListener() {
            @Override
            public void onDataLoadFailed(LoadError error) {
                LOG.d("SdkReportHelper", "report failed " + error);
            }

            @Override
            public void onDataLoadSucceeded(ParsedEntity entity) {
            }
        }, new DataParser() {
            @Override
            protected ParsedEntity parseData(JSONObject json) {
                return new ParsedEntity();
            }
        });
    }
}
