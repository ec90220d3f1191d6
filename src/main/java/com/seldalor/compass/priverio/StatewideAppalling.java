/*
 * Declares an empty final class with no members.
 */
package com.seldalor.compass.priverio;

public final class StatewideAppalling {
}
