/*
 * Supplies a DisplayItem through its single getAnimate method.
 */
package com.seldalor.base_api.priverio;

public interface DisplayItemProvider {

    DisplayItem getAnimate();

}
