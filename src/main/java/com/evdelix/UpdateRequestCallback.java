/*
 * Receives the update reply, stores the JSON in the updater's updateInfo and runs checkUpdate with
 * a CheckUpdateCallback. That callback reads updater and activity back from this object to open
 * the dialog.
 */
package com.evdelix;

import android.app.Activity;
import android.util.Log;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;

import org.json.JSONObject;

final class UpdateRequestCallback implements HttpCallback {
    final StatewideAppalling updater;
    final Activity activity;

    UpdateRequestCallback(StatewideAppalling updater, Activity activity) {
        this.updater = updater;
        this.activity = activity;
    }

    private void handleResponse(final JSONObject dataObj) {
        Log.e("_update_", "===>\n" + dataObj.toString());
        updater.updateInfo = dataObj;
        updater.checkUpdate(activity, new CheckUpdateCallback(this));
    }

    @Override
    public void onFail(int ret, String rtn) {

    }

    @Override
    public void onSuccess(Object requestData) {
        handleResponse((JSONObject) requestData);
    }
}
