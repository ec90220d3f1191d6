/*
 * Three int constants, 0x7f080000 to 0x7f080002, in a class that cannot be instantiated.
 */
package com.seldalor.totem.dralania;

public final class UnionVivoStyles {
    private UnionVivoStyles() {}

    public static final int dl_agent_sure_dialog = 0x7f080000;

    public static final int sdk_simple_dialog = 0x7f080001;

    public static final int sdk_simple_dialog_fuzzy = 0x7f080002;
}
