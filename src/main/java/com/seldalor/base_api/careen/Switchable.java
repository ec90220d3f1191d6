/*
 * Contract for components that can be opened and closed on demand.
 */
package com.seldalor.base_api.careen;

public interface Switchable {

    void open();

    void close();
}
