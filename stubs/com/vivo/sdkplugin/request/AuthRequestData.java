/* Stand-in for the outside login/pay SDK's pay-check request. */
package com.vivo.sdkplugin.request;

import java.util.HashMap;

public class AuthRequestData {
    private HashMap<String, String> params;

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
