/* Stand-in for the outside login/pay SDK's request error: an HTTP status, or 0 when the answer could not be read. */
package com.vivo.unionsdk.net;

public class LoadError {
    private final int errorCode;
    private final String message;

    public LoadError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "LoadError{" + errorCode + ", " + message + "}";
    }
}
