/*
 * Base activity that gates start-up behind an agreement dialog. microprocessorMild checks a stored
 * flag and either fetches agreement settings through requestAgreement or goes straight to
 * surlyCougar(). showAgreementDialog reads its title, text, link labels and urls from config,
 * which must be filled before it runs. It takes the two urls from config or, when enabled, from
 * local settings. Its listeners lead to accept, which clears the flag, records both acceptance
 * keys and hands off to surlyCougar(), or to the refuse and read-hint dialogs. All of these
 * dialogs share createDialog's style, and the main and hint dialogs share the setAgreementLinks
 * link builder.
 */
package com.evdelix.dl_assembly.dralania;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdelix.dl_assembly.ItinerantAnimate;
import com.evdelix.union.dl_common.common.UnionApiUrls;
import com.evdelix.union.dl_common.common.GameParams;
import com.evdelix.union.dl_common.utils.PreferencesUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

public abstract class UnkindSerious extends ItinerantAnimate {
    /**
     * Preference keys under which showAgreementDialog saves the chosen urls before the dialog is
     * built further.
     */
    private static String userAgreementUrlKey = "sdk_dlhm_user_agreement_url";
    private static String privateUrlKey = "sdk_dlhm_private_url";
    protected CheckBox agreeCheckBox;
    protected Dialog agreementDialog;
    /**
     * In the shown code both keys are written only by accept, and always as true.
     */
    String checkedEvdelixAgreementKey = "checked_evdelix_agreement";
    String checkedDlhmAgreementKey = "checked_dlhm_agreement";
    /**
     * Source of titles, link texts and urls; setAgreementLinks and showAgreementDialog use it
     * without a null check, so it must be set first.
     */
    JSONObject config;
    Handler handler = new Handler();
    String privateUrl;
    String userAgreementUrl;

    // Back presses are ignored on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * Finishes the activity and then terminates the whole process, so no caller should expect to
     * run code after this returns.
     */
    void exitApp() {
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    // Appends the clickable agreement and privacy links to the given prefix.
    final void setAgreementLinks(String prefix, TextView textView, String privateLink, String agreementLink) {
        // optString yields an empty string for a missing key, so an absent click_private leaves
        // only the agreement link and adds no joining character.
        String agreementText = this.config.optString("click_agreement");
        String privateText = this.config.optString("click_private");
        String text = prefix + agreementText;
        if (!TextUtils.isEmpty(privateText)) {
            text = text + "\u548c" + privateText;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Offsets follow the text layout: with a 2-character prefix, a 4-character agreement text
        // and a 3-character privacy text the text has 10 characters. The agreement span then
        // covers 2 to 6 and the privacy span 7 to 10, the +1 skipping the single joining
        // character.
        int start = prefix.length();
        int end = agreementText.length() + start;
        spannableStringBuilder.setSpan(new ClickableLinkSpan(this, agreementLink, new OpenUrlAction(this, agreementLink)), start, end, 33);
        if (!TextUtils.isEmpty(privateText)) {
            start = end + 1;
            spannableStringBuilder.setSpan(new ClickableLinkSpan(this, privateLink, new OpenUrlAction(this, privateLink)), start, privateText.length() + start, 33);
        }
        textView.setText(spannableStringBuilder);
        // LinkMovementMethod makes the spans react to taps, and the transparent highlight hides
        // the tap color.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Expects agreementDialog from showAgreementDialog, otherwise dismiss fails on null. The first
     * key cleared is the one microprocessorMild reads with a default of true, so later runs skip
     * the agreement request.
     */
    final void accept() {
        PreferencesUtil.surlyCougar(this, "is_show_argeement", false);
        PreferencesUtil.surlyCougar(this, this.checkedEvdelixAgreementKey, true);
        PreferencesUtil.surlyCougar(this, this.checkedDlhmAgreementKey, true);
        this.agreementDialog.dismiss();
        surlyCougar();
    }

    void showRefuseDialog() {
        Dialog createDialog = createDialog("archetype");
        createDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dl_agent_agree_tv_back")).setOnClickListener(new ShowAgreementAfterDismissListener(this, createDialog));
        createDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dl_agent_agree_refuse")).setOnClickListener(new RefuseExitListener(this));
        // Without cancel, back presses and outside taps cannot close it, leaving only the back and
        // refuse views wired above.
        createDialog.setCancelable(false);
        createDialog.show();
    }

    /**
     * Relies on privateUrl and userAgreementUrl already set by showAgreementDialog, and repeats
     * the same two links after a leading prompt. Its cancel and agree views get separate
     * listeners, both handed this dialog.
     */
    void showReadHintDialog() {
        Dialog hintDialog = createDialog("pamper");
        setAgreementLinks("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f", (TextView) hintDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dl_agent_check_hint_content")), this.privateUrl, this.userAgreementUrl);
        hintDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dl_agent_agree_tv_cancel")).setOnClickListener(new DismissListener(this, hintDialog));
        hintDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dl_agent_agree_agree")).setOnClickListener(new DismissAndAgreeListener(this, hintDialog));
        hintDialog.show();
    }

    void showAgreementDialog() {
        boolean showPermissionHint = com.evdelix.union.dl_base.priverio.StatewideAppalling.surlyCougar(this, "SHOW_PERMISSION_HINT", false);
        boolean useLocalUrl = com.evdelix.union.dl_base.priverio.StatewideAppalling.microprocessorMild(this, "USRE_LOCAL_URL");
        String localPrivateUrl = com.evdelix.union.dl_base.priverio.StatewideAppalling.surlyCougar(this, "PRIVATE_URL");
        String localAgreementUrl = com.evdelix.union.dl_base.priverio.StatewideAppalling.surlyCougar(this, "USER_AGREEMENT_URL");
        this.privateUrl = this.config.optString("private_url");
        this.userAgreementUrl = this.config.optString("user_agreement_url");
        // Local urls replace the config ones only when the switch is on and both local values are
        // non-empty; if one local value is missing, both config urls stay.
        if (useLocalUrl && !TextUtils.isEmpty(localAgreementUrl) && !TextUtils.isEmpty(localPrivateUrl)) {
            LogUtil.d("用本地的地址");
            this.privateUrl = localPrivateUrl;
            this.userAgreementUrl = localAgreementUrl;
        }
        // Without two usable urls the agreement step is skipped.
        if (TextUtils.isEmpty(this.privateUrl) || this.privateUrl.equals("0") || TextUtils.equals(this.privateUrl, "-1") || TextUtils.isEmpty(this.userAgreementUrl) || this.userAgreementUrl.equals("0") || TextUtils.equals(this.userAgreementUrl, "-1")) {
            // Empty, "0" and "-1" all count as unusable for either url. For example, a config
            // private_url of "-1" with no local override hands off here without showing anything.
            surlyCougar();
            return;
        }
        String title = this.config.optString("title");
        String comment = this.config.optString("comment");
        this.agreementDialog = createDialog("ricochet");
        TextView textView = (TextView) this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "darkhorse_tv_title"));
        textView.setText(title);
        textView = (TextView) this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "darkhorse_tv_tips"));
        // Saved before the dialog is shown, so the urls are stored even when showing is skipped
        // below.
        PreferencesUtil.surlyCougar(this, privateUrlKey, this.privateUrl);
        PreferencesUtil.surlyCougar(this, userAgreementUrlKey, this.userAgreementUrl);
        setAgreementLinks("点击查看", textView, this.privateUrl, this.userAgreementUrl);
        ((TextView) this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "darkhorse_tv_content"))).setText(comment);
        if (showPermissionHint && !TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
            this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dk_ll_splash_permission")).setVisibility(View.VISIBLE);
            ((TextView) this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dk_tv_splash_permission_title"))).setText("");
            ((TextView) this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "dk_tv_splash_permission_content"))).setText("");
            if (getRequestedOrientation() == 0 || getRequestedOrientation() == 6 || getRequestedOrientation() == 8) {
                View contentView = this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "ll_splash_content"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(contentView.getLayoutParams());
                layoutParams.height = (int) ((getResources().getDisplayMetrics().density * 260.0f) + 0.5f);
                contentView.setLayoutParams(layoutParams);
            }
        }
        // Kept in a protected field so code given this activity, not the dialog, can read the
        // checkbox state.
        this.agreeCheckBox = (CheckBox) this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "drakhorse_cb_agree"));
        this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "darkhorse_tv_refuse")).setOnClickListener(new DismissThenSecondRequestListener(this));
        this.agreementDialog.findViewById(com.evdelix.dl_assembly.ResourceLookup.viewId(this, "darkhorse_tv_agree")).setOnClickListener(new AgreeButtonListener(this));
        // Non-cancelable, so the dialog closes only through its refuse and agree views or through
        // accept.
        this.agreementDialog.setCancelable(false);
        LogUtil.e("dialogdialog show");
        // Showing a dialog for a finishing activity can fail to attach its window, and a second
        // show is avoided while this one is up.
        if (!(isFinishing() || this.agreementDialog.isShowing())) {
            this.agreementDialog.show();
        }
    }

    /**
     * The argument is a layout resource name resolved at runtime; every dialog in this class uses
     * the dl_agent_sure_dialog style.
     */
    final Dialog createDialog(String str) {
        Dialog dialog = new Dialog(this, com.evdelix.dl_assembly.ResourceLookup.styleId(this, "dl_agent_sure_dialog"));
        dialog.setContentView(com.evdelix.dl_assembly.ResourceLookup.layoutId(this, str));
        return dialog;
    }

    final void requestAgreement() {
        // Builds a query string from game id, channel id, game channel id and sdk type, as in
        // base?game_id=1&channel_id=2&game_channel_id=3&sdk_type=4.
        String checkAgreements = UnionApiUrls.meetingThreat;
        GameParams.surlyCougar();
        checkAgreements = checkAgreements + "?game_id=" + GameParams.microprocessorMild();
        GameParams.surlyCougar();
        checkAgreements = checkAgreements + "&channel_id=" + GameParams.wildlyLatterday();
        GameParams.surlyCougar();
        checkAgreements = checkAgreements + "&game_channel_id=" + GameParams.perspirationStrikeout();
        checkAgreements = checkAgreements + "&sdk_type=" + UnionApiUrls.restructureCubic;
        LogUtil.d("requestAgreement path==>" + checkAgreements);
        // The reply goes to AgreementCallback, which is given this activity, so the flow continues
        // there rather than here.
        com.evdelix.union.dl_common.network.StatewideAppalling.surlyCougar().surlyCougar(checkAgreements, new AgreementCallback(this));
    }

    @Override
    protected final void microprocessorMild() {
        LogUtil.d("onSplashTimeOut start");
        // Goes straight to surlyCougar() only when the flag, read with a default of true, is
        // false, which accept sets; otherwise the agreement request runs first.
        if (PreferencesUtil.microprocessorMild(this, "is_show_argeement", true)) {
            requestAgreement();
        } else {
            surlyCougar();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    protected abstract void surlyCougar(Context context, String name);

}
