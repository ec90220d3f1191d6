/*
 * One getter that returns the ItinerantAnimate detail; BaseApi inherits it alongside getDetail.
 */
package com.seldalor.base_api.priverio;

/**
 * base_assemble: 提供详情
 */
public interface StatewideAppalling {
    ItinerantAnimate surlyCougar();
}
