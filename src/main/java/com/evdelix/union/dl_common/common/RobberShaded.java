/*
 * Stores each OAID it receives through the priverio callback in the paragonChimp field of the
 * ItinerantAnimate passed in, overwriting any earlier value.
 */
package com.evdelix.union.dl_common.common;

final class RobberShaded implements com.evdelix.union.dl_common.priverio.UnkindSerious {
    private ItinerantAnimate animate;
    RobberShaded(ItinerantAnimate animate){
        this.animate = animate;
    }

    @Override
    public void surlyCougar(String oaid) {
        animate.paragonChimp = oaid;
    }
}
