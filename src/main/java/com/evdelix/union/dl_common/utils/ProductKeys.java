/*
 * Holds one private string constant, product_count_limit, naming a product key.
 */
package com.evdelix.union.dl_common.utils;

/**
 * 商品的 key 名
 */
public final class ProductKeys {
    private static String productCountLimit = "product_count_limit";
}
