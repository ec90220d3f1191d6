/* Stand-in for the outside login/pay SDK's signed-in account. */
package com.vivo.sdkplugin.account;

public class AccountInfo {
    private final String name;
    private final String openId;
    private final String vivoToken;
    private final String subOpenId;

    public AccountInfo(String name, String openId, String vivoToken, String subOpenId) {
        this.name = name;
        this.openId = openId;
        this.vivoToken = vivoToken;
        this.subOpenId = subOpenId;
    }

    public String getName() { return name; }

    public String getOpenId() { return openId; }

    public String getVivoToken() { return vivoToken; }

    public String getSubOpenId() { return subOpenId; }
}
