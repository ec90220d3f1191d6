/*
 * Contract for components with a start and stop cycle.
 */
package com.seldalor.base_api.determinant;

public interface Startable {

    void stop();

    void start();

}
