/*
 * Contract for an initializer. It can init with no arguments, with a context and a string, or with
 * DLConstants. It can also reset, and take its config from DLConstants or from a JSON object.
 */
package com.seldalor.sdk.base;

import android.content.Context;

import com.evdelix.DLConstants;

import org.json.JSONObject;

public interface SdkInitializer {
    public void init();

    public void init(Context context, String str);

    public void init(DLConstants dLParams);

    public void reset();

    public void setConfig(DLConstants dLParams);

    public void setConfig(JSONObject json);
}
