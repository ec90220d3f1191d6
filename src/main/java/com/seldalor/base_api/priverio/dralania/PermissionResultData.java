/*
 * Bundles a permission result: a count, the permission names and their result codes. The arrays
 * are stored as given, not copied.
 */
package com.seldalor.base_api.priverio.dralania;

public final class PermissionResultData {
    private int count;
    private String[] names;
    private int[] codes;

    public PermissionResultData(int count, String[] names, int[] codes) {
        this.count = count;
        this.names = names;
        this.codes = codes;
    }
}
