/* Stand-in for the outside login/pay SDK's channel-check answer (code 0 = answered). */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.net.ParsedEntity;

class VerifyResponse extends ParsedEntity {
    private String message;
    private boolean allowed;

    void setMessage(String message) {
        this.message = message;
    }

    String getMessage() {
        return message;
    }

    void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    boolean isAllowed() {
        return allowed;
    }

    boolean isCodeOk() {
        return getCode() == 0;
    }
}
