/* Stand-in for the outside login/pay SDK's account-state answer parser: code 1 = frozen. */
package com.vivo.sdkplugin.account;

import com.vivo.unionsdk.net.DataParser;
import com.vivo.unionsdk.net.ParsedEntity;

import org.json.JSONObject;

class AccountStateFailListener extends DataParser {
    AccountStateFailListener(AccountStateManager manager) {
    }

    @Override
    protected ParsedEntity parseData(JSONObject json) {
        ParsedEntity entity = new ParsedEntity();
        entity.setCode(json.optInt("code"));
        return entity;
    }
}
