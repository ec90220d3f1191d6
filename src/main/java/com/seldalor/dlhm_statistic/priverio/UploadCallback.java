/*
 * Translates the outcome of an upload into calls on the caller's PouchOpenended listener. On
 * success the listener gets a call with a null JSONObject; on failure it gets code 4098 and a new
 * IOException. A transport error, a reply whose "ret" is not 1, and an unreadable reply all end in
 * that same failure call.
 */
package com.seldalor.dlhm_statistic.priverio;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.PouchOpenended;

import java.io.IOException;

import org.json.JSONObject;

final class UploadCallback implements com.seldalor.compass.priverio.UnkindSerious {
    private PouchOpenended listener;

    UploadCallback(PouchOpenended listener) {
        this.listener = listener;
    }

    /**
     * Transport failure: the original exception only goes to LatenightSpeaker, and the listener
     * gets a fresh IOException instead of it.
     */
    @Override
    public final void surlyCougar(int j, IOException iOException) {
        LatenightSpeaker.perspirationStrikeout(iOException.toString());
        LatenightSpeaker.microprocessorMild("网络错误～");
        listener.surlyCougar(4098,new IOException("上报失败"));
    }

    @Override
    public final void surlyCougar(String record) {
        LatenightSpeaker.microprocessorMild("record = " + record);
        // For example, {"ret":1} succeeds and {"ret":0} fails. A reply without "ret", or one that
        // is not valid JSON, throws here and reaches the catch, which also reports failure.
        try {
            JSONObject jsonObject = new JSONObject(record);
            int repCode = jsonObject.getInt("ret");
            // The server answers ret == 1 when the events were accepted
            if (repCode == 1) {
                LatenightSpeaker.microprocessorMild("UnionSDK analysis event success");
                listener.surlyCougar((JSONObject) null);
            } else {
                LatenightSpeaker.perspirationStrikeout("UnionSDK analysis event 上报失败");
                listener.surlyCougar(4098,new IOException("上报失败"));
            }
        } catch (Exception e) {
            listener.surlyCougar(4098,new IOException("上报失败"));
            e.printStackTrace();
        }
    }

}
