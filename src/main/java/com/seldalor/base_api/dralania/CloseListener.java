/*
 * Callback invoked when something is closed.
 */
package com.seldalor.base_api.dralania;

public interface CloseListener {

    void close();

}
