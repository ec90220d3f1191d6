/*
 * Looks up resources by name: string values and layout, style, view and drawable ids come from
 * ResourceLookup. Styleable arrays and attribute indexes come from reflection on the app's
 * generated R$styleable class, under the package name.
 */
package com.seldalor.common_utils;

import android.content.Context;

import com.evdelix.dl_assembly.ResourceLookup;

/**
 * 按名字查找资源
 */
public final class ResourceFinder {

    public static String paragonChimp(Context context, String name) {
        return ResourceLookup.stringValue(context, name);
    }

    public static int surlyCougar(Context context, String name) {
        return ResourceLookup.layoutId(context, name);
    }

    public static int mathematicsNaturally(Context context, String name) {
        return ResourceLookup.styleId(context, name);
    }

    public static int microprocessorMild(Context context, String name) {
        return ResourceLookup.viewId(context, name);
    }

    public static int wildlyLatterday(Context context, String name) {
        return ResourceLookup.drawableId(context, name);
    }

    /**
     * styleable数组, 找不到时返回null
     */
    public static int[] listeningBlackout(Context context, String name) {
        // The cast expects the field to hold an int array; a failed lookup casts null, so the
        // result is null.
        return (int[]) styleable(context, name);
    }

    /**
     * styleable中属性的下标, 找不到时返回0
     */
    public static int surlyCougar(Context context, String styleableName, String attrName) {
        // Builds the field name as the styleable and attribute names joined by an underscore, so
        // "MyView" and "color" give "MyView_color".
        Object index = styleable(context, styleableName + "_" + attrName);
        // A missing field gives 0, which is also the index of a styleable's first attribute.
        return index == null ? 0 : (Integer) index;
    }

    private static Object styleable(Context context, String field) {
        try {
            // get(null) reads the static field. Any failure, such as a missing class or field,
            // gives null.
            return Class.forName(context.getPackageName() + ".R$styleable").getField(field).get(null);
        } catch (Exception e) {
            return null;
        }
    }
}
