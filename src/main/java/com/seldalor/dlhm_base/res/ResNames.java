/*
 * Resource names for the float window's drag-to-remove area, looked up by name rather than by
 * generated ID.
 */
package com.seldalor.dlhm_base.res;

/**
 * 悬浮窗拖动删除区域的资源名
 */
public final class ResNames {
    public static final String LAYOUT_FLOAT_TRIP = "dlhm_float_trip";
    public static final String STRING_TRIP_RELEASE = "dlhm_trip_release";
    public static final String STRING_TRIP_DRAG = "dlhm_trip_drag";
}
