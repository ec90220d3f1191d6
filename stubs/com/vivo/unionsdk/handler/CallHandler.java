/* Stand-in for the outside login/pay SDK's client-side handler of one named call. */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;

public interface CallHandler {
    void call(ISdkClient client, SdkCall call);
}
