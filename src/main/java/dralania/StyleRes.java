/*
 * Holds three dialog style identifiers as consecutive integer constants from 2131230720.
 */
package dralania;

public final class StyleRes {
    private StyleRes() {
        //no instance
    }

    public static final int dl_agent_sure_dialog = 2131230720;

    public static final int sdk_simple_dialog = 2131230721;

    public static final int sdk_simple_dialog_fuzzy = 2131230722;
}
