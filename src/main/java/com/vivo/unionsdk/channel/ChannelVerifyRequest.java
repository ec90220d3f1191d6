/*
 * Asks the server whether a channel is allowed for a package, sending both as parameters;
 * VerifyResponseParser reads the JSON reply and VerifyResponseListener maps it to a result code.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.net.NetRequest;

import java.util.HashMap;

public class ChannelVerifyRequest {
    public static void verifyChannel(String gamePkg, String channelInfo, ChannelVerifyListener listener) {
        HashMap<String, String> params = new HashMap();
        params.put("channelInfo", channelInfo);
        params.put("appPackage", gamePkg);
        NetRequest.requestData("https://channel.example/ops/allowChannelInfo",
                params, new VerifyResponseListener(listener),
                new VerifyResponseParser());
    }
}
