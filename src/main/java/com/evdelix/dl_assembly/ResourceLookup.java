package com.evdelix.dl_assembly;

import android.content.Context;

/**
 * 该类用于查找Android资源
 */
public final class ResourceLookup {

    /**
     * 获取color的id
     *
     * @param context 上下文
     * @param colorName color的名字
     */
    private static int colorId(Context context, String colorName) {
        // Returns the resource id, not the colour value; resolve it through Resources.
        return resourceId(context, "color", colorName);
    }

    /**
     * 获取anim的id
     *
     * @param context 上下文
     * @param animName anim的名字
     */
    private static int animId(Context context, String animName) {
        return resourceId(context, "anim", animName);
    }

    /**
     * 获取drawable的id
     *
     * @param context 上下文
     * @param drawableName drawable 的名字
     */
    public static int drawableId(Context context, String drawableName) {
        return resourceId(context, "drawable", drawableName);
    }

    /**
     * 获取integer的id
     *
     * @param context 上下文
     * @param integerName integer的名字
     */
    private static int integerId(Context context, String integerName) {
        return resourceId(context, "integer", integerName);
    }

    /**
     * 获取view的id
     *
     * @param context 上下文
     * @param viewName view的名字
     */
    public static int viewId(Context context, String viewName) {
        // defType "id" finds view ids declared with @+id in layouts.
        return resourceId(context, "id", viewName);
    }

    /**
     * 获取raw资源的id
     *
     * @param context 上下文
     * @param rawName raw的名字
     */
    private static int rawId(Context context, String rawName) {
        return resourceId(context, "raw", rawName);
    }

    /**
     * 获取style的id
     *
     * @param context 上下文
     * @param styleName style的名字
     */
    public static int styleId(Context context, String styleName) {
        return resourceId(context, "style", styleName);
    }

    /**
     * 获取布尔类型数据的id
     *
     * @param context 上下文
     * @param name 布尔变量名字
     */
    @SuppressWarnings("unused")
    private static int boolId(Context context, String name) {
        return resourceId(context, "bool", name);
    }

    /**
     * 获取字符串
     *
     * @param context 上下文
     * @param resId 字符串的名字
     */
    @SuppressWarnings("unused")
    public static String stringValue(Context context, String resId) {
        // A missing name gives id 0, and getString then throws Resources.NotFoundException.
        return context.getResources().getString(resourceId(context, "string", resId));
    }

    /**
     * 获取layout的id
     *
     * @param context 上下文
     * @param resId layout的名字
     */
    public static int layoutId(Context context, String resId) {
        // A missing layout name yields 0, which setContentView cannot inflate.
        return resourceId(context, "layout", resId);
    }

    /**
     * 获取Android资源Id，找不到时返回0
     *
     * @param context 上下文
     * @param defType 资源的类型
     * @param name 资源的名字
     */
    private static int resourceId(Context context, String defType, String name) {
        // Looks names up at runtime in the app's own package, slower than R constants. Returns 0
        // when not found, and 0 is never a valid id, so callers must check before use.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * 获取String的id
     *
     * @param context 上下文
     * @param stringName String的名字
     */
    public static int stringId(Context context, String stringName) {
        return resourceId(context, "string", stringName);
    }
}
