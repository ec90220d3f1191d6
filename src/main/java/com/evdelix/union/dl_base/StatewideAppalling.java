/*
 * Declares no members; its private constructor prevents outside instantiation.
 */
package com.evdelix.union.dl_base;

public final class StatewideAppalling {

    private StatewideAppalling() {
    }
}
