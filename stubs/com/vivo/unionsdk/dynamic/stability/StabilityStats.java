/* Stand-in for the outside login/pay SDK's init timing record. */
package com.vivo.unionsdk.dynamic.stability;

public class StabilityStats {
    public long totalCost;
    public long loadCost;
    public long initCost;
    public long dispatchCost;

    @Override
    public String toString() {
        return "total=" + totalCost + ", load=" + loadCost + ", init=" + initCost + ", dispatch=" + dispatchCost;
    }
}
