/* Stand-in for the outside login/pay SDK's open API: receives the orders paid but not yet completed. */
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfos);
}
