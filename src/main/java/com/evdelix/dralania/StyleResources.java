/*
 * Holds one style constant in a class that cannot be instantiated.
 */
package com.evdelix.dralania;

public final class StyleResources {
    public static final int dl_agent_sure_dialog = 2131230720;

    private StyleResources() {}
}
