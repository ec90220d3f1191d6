/*
 * Callback interface with one method, onInit, which takes no arguments and returns nothing.
 */
package com.seldalor.sdk.base;

public interface InitListener {
    public void onInit();
}
