/*
 * Defines a class with no members, which its private constructor keeps from being instantiated.
 */
package com.evdelix.dralania;

public final class EmptyResources {
    private EmptyResources() {}
}
