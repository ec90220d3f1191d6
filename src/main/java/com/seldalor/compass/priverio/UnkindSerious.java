/*
 * Callback contract with two methods: one receives the response as a string, the other receives an
 * int code with the IOException that ended the call.
 */
package com.seldalor.compass.priverio;

import java.io.IOException;

public interface UnkindSerious {
    void surlyCougar(String response);
    void surlyCougar(int code, IOException e);
}
