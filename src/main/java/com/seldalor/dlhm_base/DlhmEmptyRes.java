/*
 * Has no members, and the private constructor prevents creating instances.
 */
package com.seldalor.dlhm_base;

public final class DlhmEmptyRes {
    private DlhmEmptyRes() {
    }
}
