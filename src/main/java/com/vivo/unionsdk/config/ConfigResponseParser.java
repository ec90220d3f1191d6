/*
 * Parses the config reply, whose data.value field holds a JSON object written as a string, into a
 * flat map of string keys and values.
 */
package com.vivo.unionsdk.config;

import android.content.Context;

import com.vivo.unionsdk.net.DataParser;
import com.vivo.unionsdk.net.ParsedEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigResponseParser extends DataParser {
    public ConfigResponseParser(Context context) {
    }

    @Override
    protected ParsedEntity parseData(JSONObject jsonObject) throws JSONException {
        // getJSONObject and getString throw JSONException when a field is missing or has the wrong
        // type, and this method passes it on.
        JSONObject jsonData = jsonObject.getJSONObject("data");
        String value = jsonData.getString("value");
        JSONObject jsonValue = new JSONObject(value);
        Map<String, String> datas = new HashMap();
        Iterator<String> keys = jsonValue.keys();

        while(keys.hasNext()) {
            String key = keys.next();
            // getString turns numbers and booleans into text, so {"interval":30} is stored as
            // "30", which requestConfig later parses.
            datas.put(key, jsonValue.getString(key));
        }

        ParsedEntity result = new ParsedEntity();
        result.setData(datas);
        return result;
    }
}
