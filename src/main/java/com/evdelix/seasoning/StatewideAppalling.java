/*
 * Declares no members; the private constructor stops instances from outside the class.
 */
package com.evdelix.seasoning;

public final class StatewideAppalling {

    private StatewideAppalling() {
    }
}
