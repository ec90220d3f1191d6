/*
 * Singleton Volley client that sends GET, plain POST and signed POST requests, routing each result
 * through a per-request listener pair to the caller's HttpCallback. surlyCougar(Context) must run
 * first, because it creates the queue that every request method uses. For signed posts,
 * surlyCougar(Map) wraps the caller's parameters in an envelope of channel, device, game and agent
 * data, then signParams adds an MD5 sign over the sorted fields plus a GameParams suffix.
 */
package com.evdelix.union.dl_common.network;

import android.content.Context;
import android.os.Build;

import com.evdelix.union.dl_common.common.RequestEnvelope;
import com.evdelix.union.dl_common.common.GameParams;
import com.evdelix.union.dl_common.common.ItinerantAnimate;
import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.evdelix.union.dl_common.utils.EncryptUtil;
import com.evdelix.union.dl_common.utils.MapUtil;
import com.seldalor.union.b_common.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

public  class StatewideAppalling implements UnkindSerious {
    private  static final int NETWORK_ERROR_CODE = -101;
    private Context context;
    private RequestQueue requestQueue;
    private int retryCount;
    private String token;

    UnkindSerious automaticFacet;
    private static StatewideAppalling instance = new StatewideAppalling();


    private  static  final int  TIMEOUT_MS = 5 * 1000;


    private StatewideAppalling(){
        StatewideAppalling.class.getName();
    }



    /**
     * Used only on SDK 19 and below: copies the map and turns each nested Map value into a
     * JSONObject, so a verify value {a=1} becomes a JSONObject with key a; other values are copied
     * as they are.
     */
    private static Map<String , Object> compatibleTransfer (Map<String , Object> map){
        LogUtil.d("Build.VERSION.SDK_INT compatibleTransfer " + Build.VERSION.SDK_INT);
        Map<String , Object> compatibleMap = new HashMap<>();
        Set<Map.Entry<String , Object>> entrySet = map.entrySet();
        for (Map.Entry<String , Object> entry : entrySet) {
            if(entry.getValue() instanceof Map){
                compatibleMap.put(entry.getKey() , new JSONObject((Map)entry.getValue()));
            }else{
                compatibleMap.put(entry.getKey() , entry.getValue());
            }
        }

        return compatibleMap;
    }

    /**
     * Hashes a sorted copy but writes "sign" into params itself and returns that same map; the
     * sign is added after hashing, so it never covers itself.
     */
    private static Map<String , Object> signParams(Map<String , Object> params) {

        Map<String, Object> signedParams = new TreeMap<>();
        GsonBuilder gsonBuilder = new GsonBuilder();
        //输出值为null的字段，且不转义HTML字符
        gsonBuilder.disableHtmlEscaping().serializeNulls();
        Gson gson = gsonBuilder.create();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Above SDK 19 each value is signed as its Gson JSON text, so the string abc
            // contributes "abc" with quotes, 5 contributes 5 and null contributes null.
            if(Build.VERSION.SDK_INT <= 19){

                signedParams.put(entry.getKey(),entry.getValue());

            }else{
                String value = gson.toJson(entry.getValue());
                signedParams.put(entry.getKey(),value);
            }

        }

        String sign = buildSign(signedParams);

        //加入签名
        params.put("sign", sign);

        return params;
    }

    public static StatewideAppalling surlyCougar(){
        return instance;
    }

    private void setAutomaticFacet(UnkindSerious automaticFacet){
        this.automaticFacet=automaticFacet;
    }


    /**
     * Joins the entries as key=value pairs with & in key order, drops the final &, appends the
     * GameParams suffix directly and hashes with MD5; entries agent and game give
     * agent=<a>&game=<g><suffix>.
     */
    private static String buildSign(Map<String, Object> params){
        Map<String, Object> sortedMap = MapUtil.sortMapByKey(params);

        StringBuilder s = new StringBuilder("");

        for (Map.Entry<String, Object> entry: sortedMap.entrySet()) {

            if(Build.VERSION.SDK_INT <= 19){
                // Older values may be JSONObjects from compatibleTransfer, whose text can escape /
                // as \/; the replace removes that escaping before hashing.
                s.append(entry.getKey()+"="+entry.getValue().toString().replace("\\/", "/")+"&");
            }else{
                s.append(entry.getKey()+"="+entry.getValue()+"&");
            }

        }

        // Requires at least one entry: with an empty map the builder is empty and deleteCharAt(-1)
        // throws.
        s.deleteCharAt(s.length()-1);
        GameParams.surlyCougar();
        s.append(GameParams.listeningBlackout());
        String sign = EncryptUtil.md5(s.toString());

        return sign;
    }

    /**
     * Must be called before any request method, since it creates the RequestQueue they use;
     * calling it again replaces the queue.
     */
    public final void surlyCougar( Context context ){
        this.context = context;
        requestQueue = Volley.newRequestQueue(context);
    }



    /**
     * Casting null to JSONObject selects the JsonObjectRequest constructor that takes a JSON body,
     * so this GET is sent without one.
     */
    public final void surlyCougar(String url, HttpCallback jsonHttpListener){

        JsonObjectRequest jsonObjectRequest
                = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null,
                new GetSuccessListener(this,url,jsonHttpListener),
                new GetErrorListener(this,url,jsonHttpListener));

        requestQueue.add(jsonObjectRequest);
    }

    public final void surlyCougar(String url,Map<String, Object> params, HttpCallback jsonHttpListener){

        JSONObject req = null;
        if (params != null) {
            req = new JSONObject(params);
        }

        JsonObjectRequest jsonObjectRequest
                = new JsonObjectRequest( Request.Method.POST,url, req,

                new PostMapSuccessListener(this,url,jsonHttpListener),
                new PostMapErrorListener(this,url,jsonHttpListener) );

        requestQueue.add(jsonObjectRequest);
    }

    public final void microprocessorMild( String url,Map<String, Object> params, HttpCallback callback ){
        // A null or empty params map still gets a signed envelope, only without verify.
        Map<String, Object> signedParams = surlyCougar(params);// 获取经过签名的请求参数
        JSONObject req =  new JSONObject(signedParams);

        LogUtil.d("original_url = " + url + " request data = " + req.toString());



        JsonObjectRequest jsonObjectRequest
                = new JsonObjectRequest( Request.Method.POST,url, req,

                new SignedPostSuccessListener(this,url,callback),
                new SignedPostErrorListener(this,url,callback) );

        requestQueue.add(jsonObjectRequest);
    }


    public final Map<String , Object> surlyCougar( Map<String , Object> params ){
        Map<String , Object> requestParams = new HashMap<>();
        // channel_platform is only added once a context has been set, so building the envelope
        // before surlyCougar(Context) leaves it out.
        if (context != null){
            requestParams.put("channel_platform", RequestEnvelope.surlyCougar(context));
        }
        requestParams.put("other",RequestEnvelope.perspirationStrikeout());
        requestParams.put("device", ItinerantAnimate.microprocessorMild().paragonChimp());
        requestParams.put("game",RequestEnvelope.surlyCougar());
        requestParams.put("agent",RequestEnvelope.wildlyLatterday());
        // The caller's parameters are nested whole under verify, not merged into the top level.
        if(params != null && !params.isEmpty()){
            requestParams.put("verify", params);
        }
        if(Build.VERSION.SDK_INT <= 19){
            requestParams = compatibleTransfer(requestParams);
        }

        // signParams writes the sign into requestParams, so its return value is not needed; adding
        // entries after this call would leave the sign out of date.
        signParams(requestParams);
        return requestParams;

    }


}
