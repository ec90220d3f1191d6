/*
 * Looks up resource ids by name through ResourceLookup: view, layout and string ids.
 * ResourceFinder covers the same lookups and adds values and styleables.
 */
package com.seldalor.common_utils;

import android.content.Context;

import com.evdelix.dl_assembly.ResourceLookup;

/**
 * 按名字查找资源id
 */
public final class ResourceUtil {

    public static int getId(Context context, String name) {
        return ResourceLookup.viewId(context, name);
    }

    public static int getLayoutId(Context context, String name) {
        return ResourceLookup.layoutId(context, name);
    }

    public static int getStringId(Context context, String name) {
        return ResourceLookup.stringId(context, name);
    }
}
