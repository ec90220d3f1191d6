/*
 * Stand-in for the outside login/pay SDK's host Activity of its pages: it opens the H5 page
 * web.WebActivity with the Intent's string extras (webUrl, pageType, forceKillGame).
 */
package com.vivo.unionsdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.unionsdk.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class UnionActivity extends Activity {
    private BaseActivity page;

    /** Opens the page at url over the game: pageType 0 is the login page, 1 the pay page. */
    public static void open(Activity activity, String url, int pageType) {
        activity.startActivity(new Intent(activity, UnionActivity.class).putExtra("webUrl", url).putExtra("pageType", String.valueOf(pageType)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> params = new HashMap<>();
        Bundle extras = getIntent().getExtras();
        for (String key : extras == null ? new java.util.HashSet<String>() : extras.keySet()) {
            params.put(key, String.valueOf(extras.get(key)));
        }
        page = new WebActivity(this, params);
        page.initPage();
    }

    @Override
    public void onBackPressed() {
        if (!page.onBackKey()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        page.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        page.onDestroy();
        super.onDestroy();
    }
}
