/*
 * Holds one integer attribute identifier as a compile-time constant.
 */
package dralania;

public final class AttrRes {
    private AttrRes() {
        //no instance
    }

    public static final int corner_radius = 2130771968;
}
