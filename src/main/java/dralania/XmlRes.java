/*
 * Holds two XML resource identifiers as consecutive integer constants.
 */
package dralania;

public final class XmlRes {
    private XmlRes() {
        //no instance
    }

    public static final int dlhm_file_paths = 2131361792;

    public static final int network_security_config = 2131361793;
}
