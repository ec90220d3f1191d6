/*
 * Holds the single AssembleManager, created eagerly when this class first loads.
 */
package com.seldalor.dlhm_base;

final class BaseHolder {
    static volatile AssembleManager instance = new AssembleManager();

    private BaseHolder() {
    }
}
