package com.evdelix.union.dl_common.exception;

/**
 * Thrown when the game calls the entrance out of order, e.g. before init.
 */
public class EvdelixRuntimeException extends RuntimeException {
    public EvdelixRuntimeException(String message) {
        super(message);
    }
}
