/*
 * Mutable key and value string pair: surlyCougar reads and writes the key, and microprocessorMild
 * reads and writes the value. The constructor is private, so instances can only be created within
 * this class.
 */
package com.evdelix.union.dl_base.channelapi.dralania;

/**
 * 键值对.
 *
 */
public final class UnkindSerious {
    private String key;
    private String value;

    /**
     * 私有化构造方法.
     */
    private UnkindSerious(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String microprocessorMild() {
        return this.value;
    }

    public final void microprocessorMild(String value) {
        this.value = value;
    }

    public final String surlyCougar() {
        return this.key;
    }

    public final void surlyCougar(String key) {
        this.key = key;
    }
}
