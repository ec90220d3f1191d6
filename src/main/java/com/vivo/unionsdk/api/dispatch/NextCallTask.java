/*
 * Executes one queued call with the current client, then reschedules, so the queue drains one call
 * per posted task until it is empty.
 */
package com.vivo.unionsdk.api.dispatch;

import com.vivo.unionsdk.utils.SafetyTask;

class NextCallTask extends SafetyTask {

    final ApiDispatcher outer;

    NextCallTask(ApiDispatcher outer) {
        this.outer = outer;
    }

    @Override
    public void doTask() {
        if (!outer.pendingCalls.isEmpty()) {
            SdkApiCall call = outer.pendingCalls.poll();
            call.execute(outer.client);
        }
        outer.scheduleNextCall();
    }
}
