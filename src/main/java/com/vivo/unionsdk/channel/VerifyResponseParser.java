/*
 * Builds a VerifyResponse from the verify reply JSON: code, message, and the data field read as
 * the allowed flag.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.net.DataParser;
import com.vivo.unionsdk.net.ParsedEntity;
import com.vivo.unionsdk.utils.JsonParser;

import org.json.JSONObject;

class VerifyResponseParser extends DataParser {
    VerifyResponseParser() {
    }

    @Override
    protected ParsedEntity parseData(JSONObject jsonObject) {
        VerifyResponse response = new VerifyResponse();
        response.setCode(JsonParser.getInt(jsonObject, "code"));
        response.setMessage(JsonParser.getString(jsonObject, "message"));
        // The reply's data field is itself the yes or no answer that VerifyResponseListener turns
        // into 1 or 0.
        response.setAllowed(JsonParser.getBoolean(jsonObject, "data").booleanValue());
        return response;
    }
}
