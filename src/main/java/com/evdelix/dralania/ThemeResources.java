/*
 * Holds one theme constant in a class that cannot be instantiated.
 */
package com.evdelix.dralania;

public final class ThemeResources {
    public static final int dl_agent_common_theme = 2130837504;

    private ThemeResources() {}
}
