/* Stand-in for the outside login/pay SDK's open API: the init options a game passes. */
package com.vivo.unionsdk.open;

import java.util.Map;

public class VivoConfigInfo {
    private boolean passPrivacy;
    private int appType = 1;
    private InitCallback initCallback;

    public boolean isPassPrivacy() {
        return passPrivacy;
    }

    public int getAppType() {
        return appType;
    }

    public InitCallback getInitCallback() {
        return initCallback;
    }

    public void appendToMap(Map<String, String> map) {
        map.put("passPrivacy", String.valueOf(passPrivacy));
        map.put("appType", String.valueOf(appType));
    }
}
