/*
 * Stand-in for the outside push SDK's exception (see PushClient).
 */
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
