/*
 * Single int constant 0x7f0a0000 in a non-instantiable holder class.
 */
package com.seldalor.totem.dralania;

public final class UnionVivoXml {
    private UnionVivoXml() {}

    public static final int dlhm_file_paths = 0x7f0a0000;
}
