/*
 * Update prompt dialog built from a JSON update description. The constructor keeps the package
 * URL, update level and user text; show() inflates a layout looked up by name, wires both buttons
 * and fills the text. The download button opens pkg_url through an ACTION_VIEW intent, and cancel
 * dismisses. When the update level equals the forced level, cancel is hidden and the dialog is not
 * cancelable. The back key is ignored in every case.
 */
package com.evdelix.compass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evdelix.DLConstants;

import org.json.JSONObject;

public final class UnkindSerious extends Dialog implements View.OnClickListener {
    private String pkgUrl = "";
    private int updateLevel = -1;
    private String userUpdateInfo;
    private String fileMd5;
    private String versionCode;
    private Activity activity;
    private View cancelButton;
    private TextView installButton;
    private TextView contentText;
    public UnkindSerious(Context context, JSONObject jSONObject) {
        super(context);
        // show() reads this.activity for inflation and resources, so the dialog must be built with
        // an Activity context.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        jSONObject.optString("file_md5");
        // optString yields an empty string when pkg_url is absent, so the intent URI would be
        // empty.
        pkgUrl = jSONObject.optString("pkg_url");
        // optInt yields 0 when update_level is absent, which then decides whether the update
        // counts as forced.
        updateLevel = jSONObject.optInt("update_level");
        jSONObject.optString("version_code");
        userUpdateInfo = jSONObject.optString("user_update_info");
    }

    private void openDownloadUrl() {
        Uri uri = Uri.parse(pkgUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        getContext().startActivity(intent);
    }

    private void setActivity(Context context) {
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }


    @Override
    public final void dismiss() {
        super.dismiss();
    }

    /**
     * Empty override: the back key never closes the dialog, even when it is cancelable.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final  void onClick(View view) {
        if (view != null) {
            if (view == this.installButton) {
                Uri uri = Uri.parse(this.pkgUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                getContext().startActivity(intent);
            } else if (view == this.cancelButton) {
                dismiss();
            }
        }
    }

    @Override
    public final void show() {
        // The content is inflated and set on each show call, after super.show().
        super.show();
        boolean z = false;
        // Layout and view ids are resolved by name in the host package, so they must exist in its
        // resources.
        View inflate = this.activity.getLayoutInflater().inflate(this.activity.getResources().getIdentifier("snipe", "layout", this.activity.getPackageName()), null);
        setContentView(inflate);
        this.cancelButton = inflate.findViewById(this.activity.getResources().getIdentifier("dlhm_update_cancel", "id", this.activity.getPackageName()));
        this.installButton = (TextView) inflate.findViewById(this.activity.getResources().getIdentifier("dlhm_update_install", "id", this.activity.getPackageName()));
        this.contentText = (TextView) inflate.findViewById(this.activity.getResources().getIdentifier("dlhm_tv_update_content", "id", this.activity.getPackageName()));
        this.installButton.setText("下载");
        // 强制更新时不可取消
        if (this.updateLevel != DLConstants.UpdateLevel.FOCUS.value) {
            z = true;
        }
        if (!z) {
            // In a forced update the user can only download.
            this.cancelButton.setVisibility(View.GONE);
        }
        this.cancelButton.setOnClickListener(this);
        this.installButton.setOnClickListener(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(z);
        // Touching outside never cancels, whatever z is.
        setCanceledOnTouchOutside(false);
        this.contentText.setText(this.userUpdateInfo);
    }
}
