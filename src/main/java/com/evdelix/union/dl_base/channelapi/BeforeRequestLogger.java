/*
 * Before-request hook for the retry networking layer, registered during SDK init. Each time it is
 * called, it logs the request proxy's toString() at debug level.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.net_retry.RobberShaded;
import com.evdelix.net_retry.dralania.UnkindSerious;
import com.seldalor.union.b_common.utils.LogUtil;

final class BeforeRequestLogger implements UnkindSerious{

    private com.evdelix.union.dl_base.channelapi.UnkindSerious entrance;

    BeforeRequestLogger(com.evdelix.union.dl_base.channelapi.UnkindSerious entrance){
    }

    @Override
    public void surlyCougar(RobberShaded requestProxy) {
        LogUtil.d("onBefore==>" + requestProxy.toString());
    }
}
