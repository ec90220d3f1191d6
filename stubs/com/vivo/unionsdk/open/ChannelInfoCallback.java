/* Stand-in for the outside login/pay SDK's open API: receives the channel read from the APK. */
package com.vivo.unionsdk.open;

public interface ChannelInfoCallback {
    void onReadResult(String channel);
}
