/*
 * Returns a new map sorted by StringComparator, or null when the input is null or empty. The
 * putAll step throws ClassCastException if any key is not a String.
 */
package com.evdelix.channel_base.daydream;

import java.util.Map;
import java.util.TreeMap;

public final class StatewideAppalling {

    public static Map<String, Object> surlyCougar(Map<String, Object> originalParams) {
        if (originalParams == null || originalParams.isEmpty()) {
            return null;
        }
        Map<String, Object> sortedMap = new TreeMap<>(new StringComparator());
        sortedMap.putAll(originalParams);
        return sortedMap;
    }
}
