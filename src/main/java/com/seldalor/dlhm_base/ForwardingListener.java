package com.seldalor.dlhm_base;

import com.seldalor.dlhm_base.lifecycle.AppStateListener;

/**
 * Passes app start and stop on to the module manager.
 */
final class ForwardingListener implements AppStateListener {
    private AssembleManager base;

    ForwardingListener(AssembleManager base) {
    }

    /**
     * App stop reaches the shared manager in BaseHolder as onReady.
     */
    @Override
    public final void onAppStop() {
        BaseHolder.instance.onReady();
    }

    /**
     * App start reaches the shared manager in BaseHolder as onPrepare.
     */
    @Override
    public final void onAppStart() {
        BaseHolder.instance.onPrepare();
    }
}
