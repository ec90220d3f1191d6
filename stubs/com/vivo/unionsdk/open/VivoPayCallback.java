/* Stand-in for the outside login/pay SDK's open API: the pay result (0 paid, -1 cancelled, else failed). */
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int code, OrderResultInfo info);
}
