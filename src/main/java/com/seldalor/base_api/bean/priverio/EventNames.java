/*
 * An empty final class; it declares no fields or methods.
 */
package com.seldalor.base_api.bean.priverio;

public final class EventNames {
}
