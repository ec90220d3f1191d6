/*
 * Payment callback built by UnkindSerious's pay method. The (int, String) overload reports code 11
 * and the Object overload reports code 0, both with no data and ignoring their arguments.
 */
package com.evdelix.wager.dralania;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class RobberShaded implements com.evdelix.channel_base.hoax.EntomologistDocumentary {

    private IDispatcherCb callback;
    private UnkindSerious owner;


    RobberShaded(UnkindSerious owner, IDispatcherCb callback) {
        this.callback = callback;
    }


    @Override
    public final void surlyCougar(int i, String str) {
        this.callback.onFinished(11, null);
    }

    @Override
    public final void surlyCougar(Object obj) {
        this.callback.onFinished(0, null);
    }

}
