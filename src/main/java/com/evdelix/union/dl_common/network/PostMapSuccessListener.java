/*
 * Delivers the JSON body returned by the client's unsigned POST requests to the caller's
 * HttpCallback, ignoring the response when no callback was supplied.
 */
package com.evdelix.union.dl_common.network;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.android.volley.Response;

import org.json.JSONObject;

final class PostMapSuccessListener implements Response.Listener {
    private StatewideAppalling client;

    private HttpCallback callback;
    private String url ;
    PostMapSuccessListener(StatewideAppalling client, String url, HttpCallback callback){
        this.client=client;
        this.url=url;
        this.callback = callback;
    }

    private void handleSuccess(JSONObject response) {
        if(client.automaticFacet != null) {
            client.automaticFacet.getClass();
        }

        if(callback != null) {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onResponse(Object o) {
        // onResponse receives an untyped Object because the class implements the raw
        // Response.Listener, so the JSONObject produced by JsonObjectRequest must be cast back.
        JSONObject response = (JSONObject) o;
        handleSuccess(response);
    }
}
