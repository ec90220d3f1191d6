/* Stand-in for the outside login/pay SDK's client-load listener. */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.shared.ISdkClient;

interface ClientLoadListener {
    void onClientLoaded(ISdkClient client, int result);
}
