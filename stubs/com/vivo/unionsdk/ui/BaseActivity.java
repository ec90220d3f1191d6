/* Stand-in for the outside login/pay SDK's page base: a page drawn into its host Activity (ui.UnionActivity). */
package com.vivo.unionsdk.ui;

import android.app.Activity;
import android.view.Window;

import java.util.Map;

public abstract class BaseActivity {
    public Activity mActivity;
    public Map<String, String> mParams;
    /** The package of the game that opened the page. */
    public String mCaller;

    public BaseActivity(Activity activity, Map<String, String> params) {
        mActivity = activity;
        mParams = params;
        mCaller = activity.getPackageName();
    }

    protected void initPage() {
    }

    protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** True when the page used the back key itself. */
    public boolean onBackKey() {
        return false;
    }

    protected void onDestroy() {
    }

    protected void lockPortrait() {
    }

    public Window getWindow() {
        return mActivity.getWindow();
    }

    public void close() {
        mActivity.finish();
    }
}
