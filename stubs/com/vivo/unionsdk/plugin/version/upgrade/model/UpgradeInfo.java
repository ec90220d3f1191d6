/* Stand-in for the outside login/pay SDK's plugin-update answer. */
package com.vivo.unionsdk.plugin.version.upgrade.model;

import com.vivo.unionsdk.net.ParsedEntity;

public class UpgradeInfo extends ParsedEntity {
    public boolean needUpdate;
    public String versionName;
    public int versionCode;
    public String downloadUrl;
    public String fileMd5;
}
