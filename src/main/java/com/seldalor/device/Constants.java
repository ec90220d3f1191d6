/*
 * Empty class whose only member is a private constructor, so it cannot be instantiated.
 */
package com.seldalor.device;

public final class Constants {
    private Constants() {}
}
