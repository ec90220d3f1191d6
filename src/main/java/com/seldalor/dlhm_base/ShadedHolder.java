/*
 * Holds the single BaseAssemble, created when this class first loads. BaseAssemble.getInstance and
 * its setters return it.
 */
package com.seldalor.dlhm_base;

final class ShadedHolder {
    static volatile BaseAssemble instance = new BaseAssemble();
    private ShadedHolder() { }
}
