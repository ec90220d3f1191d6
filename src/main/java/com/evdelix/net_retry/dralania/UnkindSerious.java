package com.evdelix.net_retry.dralania;

import com.evdelix.net_retry.RobberShaded;

/**
 * Takes the RobberShaded from com.evdelix.net_retry, not the channel_base one that requests parse.
 */
public interface UnkindSerious {
    void surlyCougar(RobberShaded shaded);
}
