/*
 * Empty class with only a private constructor, so no other class can construct it.
 */
package com.seldalor.wager;

public final  class StatewideAppalling {
    private StatewideAppalling() {
    }

}
