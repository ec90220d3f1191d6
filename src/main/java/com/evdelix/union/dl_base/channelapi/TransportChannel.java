/*
 * Adapts one SingleSdkChannelApi transport to ChannelHolder. Construction wires the transport into
 * both inherited fields and runs its setup with the game parameters. The two- and three-argument
 * surlyCougar calls are then forwarded to the transport, while the varargs surlyCougar override
 * does nothing, so calls to it stop here.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

public abstract class TransportChannel<T extends SingleSdkChannelApi> extends ChannelHolder {
    private T channel;

    /**
     * Both inherited fields point to this one transport. The transport's own setup runs before it
     * receives GameParams.wildlyLatterday().
     */
    public TransportChannel(T t) {
        this.channel = t;
        statewideAppalling = this.channel;
        itinerantAnimate = this.channel;
        this.channel.surlyCougar();
        com.evdelix.union.dl_common.common.GameParams.surlyCougar();
        t.microprocessorMild(com.evdelix.union.dl_common.common.GameParams
                .wildlyLatterday());
        com.evdelix.union.dl_common.common.GameParams.surlyCougar();
        com.evdelix.union.dl_common.common.GameParams.perspirationStrikeout();
    }

    @Override
    public final void surlyCougar(int i, Object... objArr) {
    }

    private static void resetState() {
    }

    private static void releaseState() {
    }

    @Override
    public final void surlyCougar(Activity activity, IDispatcherCb iDispatcherCb) {
        // The callback is passed on as given; this class adds no handling of its result.
        this.channel.perspirationStrikeout(activity, iDispatcherCb);
    }

    /**
     * Login goes to the transport first. The activity is then passed to BackupDomainConfig.
     */
    @Override
    public final void surlyCougar(Activity activity, boolean z, IDispatcherCb iDispatcherCb) {
        this.channel.surlyCougar(activity, z, iDispatcherCb);
        // If the transport's login call throws, this step is not reached.
        com.evdelix.union.dl_common.common.BackupDomainConfig.surlyCougar()
                .surlyCougar(activity);
    }
}
