/*
 * Holds the single mipmap identifier, ic_launcher, as a compile-time constant.
 */
package dralania;

public final class MipmapRes {
    private MipmapRes() {
        //no instance
    }

    public static final int ic_launcher = 2131099648;
}
