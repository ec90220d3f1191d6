/*
 * Starts this AgreementWebActivity subclass with the given string placed in the intent extra
 * "url_action_key"; this class adds nothing else and does not read that extra itself.
 */
package com.seldalor.priverio;

import android.content.Context;
import android.content.Intent;

import com.evdelix.dl_assembly.dralania.AgreementWebActivity;

public class UrlActionActivity extends AgreementWebActivity {

    public static void launch(Context context, String str) {
        Intent intent = new Intent(context, UrlActionActivity.class);
        intent.putExtra("url_action_key", str);
        context.startActivity(intent);
    }

}
