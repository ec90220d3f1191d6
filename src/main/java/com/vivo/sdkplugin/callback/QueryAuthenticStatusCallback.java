/*
 * Reads the authentic result code from a reply and reports it as an int to
 * DeviceInfo.onAuthenticResult, but only when doExec is told the call succeeded.
 */
package com.vivo.sdkplugin.callback;

import android.content.Context;

import com.vivo.unionsdk.cmd.Callback;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.utils.LOG;

public class QueryAuthenticStatusCallback extends Callback {
    public QueryAuthenticStatusCallback() {
        super(50202);
    }

    @Override
    protected void doExec(Context context, boolean b) {
        if(b) {
            int result = 103;
            try {
                String origin = this.getParam("authenticOriginCode");
                String res = this.getParam("authenticResultCode");
                LOG.d("Authentic.QueryAuthenticStatusCallback", "doExec: origin = " + origin + "; result = " + res);
                // For example, authenticResultCode 5 reports 5. A missing, empty or non-numeric
                // value throws NumberFormatException and reports 104. The origin code is only
                // logged.
                result = Integer.valueOf(res);
            } catch (Exception e) {
                result = 104;
                LOG.e("Authentic.QueryAuthenticStatusCallback", "parser result is error. " + e);
            } finally {
                // the result is reported on every path, also when parsing fails
                DeviceInfo.getInstance().onAuthenticResult(result);
            }
        }
    }
}
