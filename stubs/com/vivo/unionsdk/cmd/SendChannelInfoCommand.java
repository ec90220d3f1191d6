/* Stand-in for the outside login/pay SDK's command telling the vendor's client app the game's channel. */
package com.vivo.unionsdk.cmd;

public class SendChannelInfoCommand {
    private String params;

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "SendChannelInfoCommand{" + params + "}";
    }
}
