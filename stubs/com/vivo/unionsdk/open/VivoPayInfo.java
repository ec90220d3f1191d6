/* Stand-in for the outside login/pay SDK's open API: the pay parameters, built by a Builder. */
package com.vivo.unionsdk.open;

import java.util.HashMap;
import java.util.Map;

public class VivoPayInfo {
    private final Map<String, String> params;

    VivoPayInfo(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> toMapParams() {
        return new HashMap<>(params);
    }

    public static class Builder {
        private final Map<String, String> params = new HashMap<>();
        private final Map<String, String> extParams = new HashMap<>();

        private Builder put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder setAppId(String v) { return put("appId", v); }

        public Builder setCpOrderNo(String v) { return put("cpOrderNumber", v); }

        public Builder setProductName(String v) { return put("productName", v); }

        public Builder setProductDesc(String v) { return put("productDesc", v); }

        public Builder setOrderAmount(String v) { return put("orderAmount", v); }

        public Builder setVivoSignature(String v) { return put("vivoSignature", v); }

        public Builder setExtUid(String v) { return put("extuid", v); }

        public Builder setNotifyUrl(String v) { return put("notifyUrl", v); }

        public Builder setExpireTime(String v) { return put("expireTime", v); }

        public Builder setRoleId(String v) { return put("roleId", v); }

        public Builder setRoleName(String v) { return put("roleName", v); }

        public Builder setServerName(String v) { return put("serverName", v); }

        public Builder setExtInfo(String v) { return put("extInfo", v); }

        public Builder appendExtParams(String key, String value) {
            extParams.put(key, value);
            return this;
        }

        public VivoPayInfo build() {
            Map<String, String> all = new HashMap<>(params);
            if (!extParams.isEmpty()) {
                all.put("extParams", new org.json.JSONObject(extParams).toString());
            }
            return new VivoPayInfo(all);
        }
    }
}
