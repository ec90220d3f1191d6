/*
 * Nine int constants with consecutive values from 0x7f050001 to 0x7f050009; the private
 * constructor blocks instances, so values are read only through the class.
 */
package com.seldalor.totem.dralania;

public final class EntomologistDocumentary {
    private EntomologistDocumentary() {}

    /**
     * Compile-time constants are inlined into callers, so a changed value needs callers
     * recompiled.
     */
    public static final int dl_activity_agree_web = 0x7f050001;

    public static final int dl_activity_user_agreement = 0x7f050002;

    public static final int dl_check_dialog_agreement = 0x7f050003;

    public static final int dl_sure_user_agreement = 0x7f050004;

    public static final int dlhm_dialog_common_webview = 0x7f050005;

    public static final int dlhm_dialog_user_center = 0x7f050006;

    public static final int dlhm_progress_dialog = 0x7f050007;

    public static final int dlhm_update_tips_native_dialog = 0x7f050008;

    public static final int dlhm_windows_trip = 0x7f050009;
}
