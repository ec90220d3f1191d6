/*
 * Contract for refreshing a component, either plainly or with a color string.
 */
package com.seldalor.base_api.compass;

public interface Updatable {
    void update();

    void update(String color);

}
