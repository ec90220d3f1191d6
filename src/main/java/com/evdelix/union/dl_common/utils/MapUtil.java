package com.evdelix.union.dl_common.utils;

import java.util.Map;
import java.util.TreeMap;

public final class MapUtil {

    /** A copy of map sorted by key. */
    public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        Map<String, Object> sorted = new TreeMap<>(new StringComparator());
        sorted.putAll(map);
        return sorted;
    }
}
