/* Stand-in for the outside login/pay SDK's download callback. */
package com.vivo.unionsdk.net;

import java.io.InputStream;

public abstract class StreamCallback {
    public abstract void onStreamLoaded(InputStream in);

    public void onDataLoadFailed(LoadError error) {
    }
}
