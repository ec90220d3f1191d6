/*
 * Plain holder for two strings, each accessed through a pair of same-named overloads: the
 * no-argument form returns the field and the one-argument form sets it.
 */
package com.evdelix.union.dl_common.dralania;

public class UnkindSerious {

    private String surlyCougar;
    private String microprocessorMild;
    public final String microprocessorMild() {
        return microprocessorMild;
    }

    public final void microprocessorMild(String microprocessorMild) {
        this.microprocessorMild = microprocessorMild;
    }

    public final String surlyCougar() {
        return surlyCougar;
    }

    public final void surlyCougar(String surlyCougar) {
        this.surlyCougar = surlyCougar;
    }

}
