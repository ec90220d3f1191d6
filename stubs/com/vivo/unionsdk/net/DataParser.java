/* Stand-in for the outside login/pay SDK's answer parser. */
package com.vivo.unionsdk.net;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DataParser {
    protected abstract ParsedEntity parseData(JSONObject json) throws JSONException;
}
