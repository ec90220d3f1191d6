/* Stand-in for the outside login/pay SDK's channel-check listener: 1 allowed, 0 not allowed, below 0 failed. */
package com.vivo.unionsdk.channel;

interface ChannelVerifyListener {
    void onVerifyResult(int result, String notice);
}
