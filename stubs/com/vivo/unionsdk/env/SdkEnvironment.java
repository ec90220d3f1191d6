/* Stand-in for the outside login/pay SDK's environment setup: starts its file log. */
package com.vivo.unionsdk.env;

import com.vivo.unionsdk.log.FileLogger;

public final class SdkEnvironment {
    private SdkEnvironment() {
    }

    public static void prepare() {
        FileLogger.startLogging();
    }
}
