/*
 * Turns a raw response string into a JSON envelope check. A body whose "ret" is 1 goes to
 * surlyCougar(JSONObject), while any other ret, a parse error or a transport error goes to
 * microprocessorMild with a message.
 */
package com.seldalor.compass.priverio;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PouchOpenended implements UnkindSerious {
    @Override
    public final void surlyCougar(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when "ret" is missing, which is handled as a failure.
            int ret = jsonObject.optInt("ret");
            if (ret == 1) {
                surlyCougar(jsonObject);
            } else {
                microprocessorMild(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            microprocessorMild(e.toString());
        }
    }

    @Override
    public final void surlyCougar(int code, IOException e) {
        // The code argument is ignored; only the exception text reaches the subclass.
        microprocessorMild(e.toString());
    }

    public abstract void surlyCougar(JSONObject body);

    public abstract void microprocessorMild(String msg);
}
