/*
 * Extends the priverio ItinerantAnimate getters with two more strings, value and extra.
 */
package com.seldalor.base_api.assemble;

import com.seldalor.base_api.priverio.ItinerantAnimate;

/**
 * base_assemble的详情
 */
public interface AssembleDetail extends ItinerantAnimate {
    String getValue();

    String getExtra();
}
