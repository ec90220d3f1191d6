/*
 * Bridges the oaid library's IGetter callbacks to a priverio UnkindSerious callback, logging each
 * outcome and forwarding either the obtained OAID or a fallback value.
 */
package com.evdelix.union.dl_common.common;

import com.seldalor.union.b_common.utils.LogUtil;
import com.github.gzuliyujiang.oaid.IGetter;

final class OaidListener implements IGetter {
    private com.evdelix.union.dl_common.priverio.UnkindSerious callback;
    private ItinerantAnimate animate;

    OaidListener(ItinerantAnimate animate, com.evdelix.union.dl_common.priverio.UnkindSerious callback){
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String s) {
        LogUtil.d("oaid 独代==>" + s);
        callback.surlyCougar(s);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        LogUtil.d("oaid 独代失败==>" + e.toString() );
        e.printStackTrace();
        // Failure still reaches the callback, with "0" in place of an id.
        callback.surlyCougar("0");
    }
}
