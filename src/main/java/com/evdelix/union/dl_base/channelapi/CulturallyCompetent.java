/*
 * create builds a new DefaultChannel over a new dralania.UnkindSerious on each call.
 */
package com.evdelix.union.dl_base.channelapi;

public class CulturallyCompetent {

    public static ChannelHolder create() {
        return new DefaultChannel(new com.evdelix.wager.dralania.UnkindSerious());
    }
}
