/*
 * Success callback of the first request from PrizeSoutheastern; it starts the UnkindSerious
 * manager with the launcher's context, user and callback. The response content is not read, and an
 * error result does nothing, so the manager is not started when that request fails.
 */
package com.evdelix.channel_base.dralania.priverio;

class StartCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {

    private PrizeSoutheastern launcher;

    /**
     * 防沉迷启动
     */
    StartCallback(PrizeSoutheastern launcher) {
        this.launcher = launcher;
    }

    @Override
    public void surlyCougar(int code, String errMsg) {

    }

    @Override
    public void surlyCougar(Object o) {
        //网络请求回调
        UnkindSerious antiAddictionManager = UnkindSerious.microprocessorMild();
        antiAddictionManager.surlyCougar(launcher.context,launcher.userInfo, launcher.callback);
    }
}
