/* Stand-in for the outside login/pay SDK's command channel to the vendor's client app, which can't be had here: it logs. */
package com.vivo.unionsdk.cmd;

import com.vivo.unionsdk.utils.LOG;

public class CommandClient {
    private static final CommandClient INSTANCE = new CommandClient();

    public static CommandClient getInstance() {
        return INSTANCE;
    }

    public void sendCommandToServer(String pkg, SendChannelInfoCommand command) {
        LOG.d("CommandClient", "send " + command + " for " + pkg);
    }
}
