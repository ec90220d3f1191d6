/*
 * Maps the JSON body of an upgrade-check reply onto an UpgradeInfo for UpgradeCheckCallback.
 */
package com.vivo.unionsdk.upgrade.request;

import com.vivo.unionsdk.net.DataParser;
import com.vivo.unionsdk.net.ParsedEntity;
import com.vivo.unionsdk.plugin.version.upgrade.model.UpgradeInfo;
import com.vivo.unionsdk.utils.JsonParser;

import org.json.JSONObject;

class UpgradeDataParser extends DataParser {

    @Override
    protected ParsedEntity parseData(JSONObject jsonObj) {
        UpgradeInfo entity = new UpgradeInfo();
        // A null body yields an entity with needUpdate false and the other fields at their
        // defaults, so the callback offers no upgrade.
        if (jsonObj == null) {
            entity.needUpdate = false;
            return entity;
        }
        entity.needUpdate = JsonParser.getBoolean(jsonObj, "needUpdate");
        entity.versionName = JsonParser.getString(jsonObj, "versionName");
        entity.versionCode = JsonParser.getInt(jsonObj, "version");
        entity.downloadUrl = JsonParser.getString(jsonObj, "downloadUrl");
        JsonParser.getLong(jsonObj, "fileSize"); // Result is not used.
        entity.fileMd5 = JsonParser.getString(jsonObj, "fileMd5");
        return entity;
    }
}
