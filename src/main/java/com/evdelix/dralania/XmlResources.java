/*
 * Holds one xml resource constant in a class that cannot be instantiated.
 */
package com.evdelix.dralania;

public final class XmlResources {
    public static final int dlhm_file_paths = 2131361792;

    private XmlResources() {}
}
