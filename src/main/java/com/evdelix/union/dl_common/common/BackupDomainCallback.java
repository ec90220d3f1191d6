package com.evdelix.union.dl_common.common;

import android.content.Context;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.evdelix.union.dl_common.utils.PreferencesUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Keeps the backup domains the backend answers, for the next start and for the http module's retries.
 */
final class BackupDomainCallback implements HttpCallback {
    private BackupDomainConfig domains;
    private Context context;

    BackupDomainCallback(BackupDomainConfig domains, Context context) {
        this.domains = domains;
        this.context = context;
    }

    @Override
    public void onSuccess(Object content) {
        if (content != null) {
            PreferencesUtil.surlyCougar(context, BackupDomainConfig.domainKey, content.toString());
            // The http module keeps them too: the answer's "domain" list of {url, host}, under the
            // empty main host, which prefixes every url, so any failed request tries them in turn.
            com.seldalor.compass.UnkindSerious.saveDomains((JSONObject) content, new JSONObject(Collections.singletonMap("domain", "")));
        }
    }

    @Override
    public void onFail(int code, String msg) {
        LogUtil.d("fetch domains onFail: " + code + ", " + msg);
    }
}
