/*
 * Receives one OAID result, where the shown callers use an empty string for no value.
 */
package com.seldalor.dralania.priverio;

public interface OaidCallback {
    void onResult(String oaid);
}
