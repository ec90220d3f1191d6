/*
 * Receives the raw outcome of each request sent by RequestManager and turns it into a success or
 * error call on the caller's callback. A transport failure, or a body that cannot be read as the
 * expected JSON, is retried one second later by a task posted to RequestManager's handler; that
 * task sends the same params and callback again through a new NetworkCallback. The static retries
 * counter is shared by every instance, so both kinds of retry count together, and any completed
 * response resets it.
 */
package com.evdelix.channel_base.dralania.priverio;

import com.seldalor.common_utils.LatenightSpeaker;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求回调
 */
final class NetworkCallback implements com.seldalor.compass.priverio.UnkindSerious {
    final RequestManager requestManager;
    final Map params;
    final com.evdelix.channel_base.hoax.EntomologistDocumentary callback;
    /** Failed requests in a row; after three retries the request gives up. */
    static int retries;
    NetworkCallback(RequestManager requestManager, Map map, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary){
        this.requestManager = requestManager;
        this.params = map;
        this.callback = entomologistDocumentary;
    }
    @Override
    public void surlyCougar(int code,IOException e) {
        LatenightSpeaker.perspirationStrikeout(e.toString());
        LatenightSpeaker.microprocessorMild("activate 网络错误～");
        // retries++ compares the old value, so failures seen at 0, 1 and 2 are retried: three
        // retries in all. The fourth failure in a row resets the counter and reports -1 to the
        // callback.
        if (retries++ < 3) requestManager.handler.postDelayed(new RetryOnErrorTask(this),1000);
        else {
            retries = 0;
            callback.surlyCougar(-1, "网络异常");
        }
    }

    @Override
    public void surlyCougar(String response) {
        try {
            LatenightSpeaker.microprocessorMild(response);
            JSONObject jsonObj = new JSONObject(response);
            // getInt, getJSONObject and getString throw JSONException when a key is missing or has
            // the wrong type, so an incomplete body takes the same retry path as unparsable text.
            int code = jsonObj.getInt("ret");
            // Only ret == 1 counts as success; any other ret is passed on unchanged as the error
            // code, together with the body's msg.
            if (code == 1){
                JSONObject content = jsonObj.getJSONObject("content");
                retries = 0;
                LatenightSpeaker.microprocessorMild("checkIndulge success");
                callback.surlyCougar(content);
            }else {
                String errMsg = jsonObj.getString("msg");
                retries = 0;
                callback.surlyCougar(code, errMsg);
            }
        }catch (JSONException e){
            e.printStackTrace();
            LatenightSpeaker.microprocessorMild("checkIndulge 数据解释错误～");

            if (retries++ < 3) requestManager.handler.postDelayed(new RetryOnParseErrorTask(this),1000);
            else {
                retries = 0;
                callback.surlyCougar(-1, "数据解释错误");
            }
        }
    }
}
