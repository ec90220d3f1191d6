/*
 * Reports failures of the client's unsigned POST requests, the ones built from a raw parameter
 * map, to the caller's HttpCallback.
 */
package com.evdelix.union.dl_common.network;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PostMapErrorListener implements Response.ErrorListener{
    private StatewideAppalling client;

    private HttpCallback callback;
    private String url ;
    PostMapErrorListener(StatewideAppalling client, String url, HttpCallback callback){
        this.client=client;
        this.url=url;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if(client.automaticFacet != null) {
            client.automaticFacet.getClass();
        }

        // Skipped when no callback was given; error.getMessage() can be null and is passed on as
        // is with code -101.
        if(callback != null) {
            // -101：网络请求失败
            callback.onFail(-101, error.getMessage());
        }
    }
}
