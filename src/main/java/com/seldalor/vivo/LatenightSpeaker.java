/*
 * Receives the asynchronous answer to AngloAmericanMarsh.getRegId. A non-empty id is written into
 * the manager's regId, which reportGameUser needs. A failure only logs its integer code.
 */
package com.seldalor.vivo;

import android.text.TextUtils;

import com.vivo.push.listener.IPushQueryActionListener;

final class LatenightSpeaker implements IPushQueryActionListener {

    private AngloAmericanMarsh manager;

    LatenightSpeaker(AngloAmericanMarsh manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(String object) {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild(AngloAmericanMarsh.TAG+" getRegId onSuccess regId:" + object);
        // A null or empty success result leaves any earlier regId in place.
        if (!TextUtils.isEmpty(object)) {
            manager.regId = object;
        }
    }

    @Override
    public final void onFail(Integer object) {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild(AngloAmericanMarsh.TAG+" getRegId onFail integer===" + object);
    }

}
