/*
 * Holds nothing; its private constructor prevents any instance.
 */
package com.seldalor.totem.dralania;

public final class StatewideAppalling {
    private StatewideAppalling() {}
}
