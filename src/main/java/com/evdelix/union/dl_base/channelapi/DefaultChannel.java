/*
 * TransportChannel typed to the imported UnkindSerious; the constructor just passes the instance
 * to the superclass.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.wager.dralania.UnkindSerious;

public final class DefaultChannel extends TransportChannel<UnkindSerious> {

    public DefaultChannel(UnkindSerious sdk_inst) {
        super(sdk_inst);
    }

}
