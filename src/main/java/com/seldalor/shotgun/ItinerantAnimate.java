/*
 * Binder returned to bound clients; getManager has the service lazily create its shared static
 * manager, then returns that static field.
 */
package com.seldalor.shotgun;

import android.os.Binder;

/**
 *  Binder
 */
public final class ItinerantAnimate extends Binder {

    private StatewideAppalling service;

    public ItinerantAnimate(StatewideAppalling service) {
        this.service = service;
    }

    /**
     * 获取管理类
     */
    private com.evdelix.priverio.StatewideAppalling getManager() {
        service.ensureManager();
        return StatewideAppalling.manager;
    }
}
