/*
 * Pairs a styleable attribute array with the index of its corner radius entry.
 */
package dralania;

public final class StyleableRes {
    private StyleableRes() {
        //no instance
    }

    public static final int RoundedWebView_corner_radius = 0;

    /**
     * Its one element equals AttrRes.corner_radius, and RoundedWebView_corner_radius, 0, is that
     * element's index, so the three must change together.
     */
    public static final int[] RoundedWebView = {0x7f010000};
}
