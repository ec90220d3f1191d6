/*
 * Receives the result of turning push on and logs the state with the manager's TAG. It asks the
 * manager for the regId only when the state is 0.
 */
package com.seldalor.vivo;

import com.vivo.push.IPushActionListener;

/**
 * 打开推送的结果: 成功(0)后获取regId
 */
final class TurnOnPushListener implements IPushActionListener {
    private AngloAmericanMarsh manager;

    TurnOnPushListener(AngloAmericanMarsh manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(int state) {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild(AngloAmericanMarsh.TAG + " turnOnPush state=" + state);
        // Any nonzero state is only logged, and no regId request follows.
        if (state == 0) {
            manager.getRegId();
        }
    }
}
