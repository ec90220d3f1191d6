package com.evdelix.union.dl_common.utils;

/**
 * 商店的 key 名
 */
public final class MallKeys {
    /**
     * The value mixes cases as OPEN_Mall, and key lookups match case exactly.
     */
    private static String openMall = "OPEN_Mall";
}
