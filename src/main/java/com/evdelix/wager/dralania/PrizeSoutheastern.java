/*
 * Exit callback that UnkindSerious.perspirationStrikeout gives to the SDK singleton. The (int,
 * String) overload does nothing. The Object overload builds a JSON with msg, content 32 and an
 * empty extra. If the stored activity is non-null, it finishes that activity and calls
 * System.exit(0). Code 25 with that JSON goes to the callback as the method's last step.
 */
package com.evdelix.wager.dralania;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class PrizeSoutheastern implements com.evdelix.channel_base.hoax.EntomologistDocumentary {

    private Activity activity;
    private IDispatcherCb callback;
    private UnkindSerious owner;

    PrizeSoutheastern(UnkindSerious owner, Activity activity, IDispatcherCb callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int i, String str) {
    }

    @Override
    public final void surlyCougar(Object obj) {
        LogUtil.d("UnionRebuild exit onExitGame 退出游戏");
        JSONObject result = new JSONObject();
        try {
            result.put("msg", "退出游戏");
            result.put("content", 32);
            result.put("extra", "");
            // With a null activity the process keeps running and the code-25 report below is
            // reached.
            if (this.activity != null) {
                this.activity.finish();
                System.exit(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callback.onFinished(25, result);
    }

}
