/* Stand-in for the outside login/pay SDK's module contract. */
package com.vivo.unionsdk.module;

import android.content.Context;

public interface SdkModule {
    void init(Context context);
}
