/*
 * Holds the one ChannelInfoManager, created when this class is first used.
 */
package com.vivo.unionsdk.channel;

class InstanceHolder {
    static final ChannelInfoManager instance = new ChannelInfoManager();
}
