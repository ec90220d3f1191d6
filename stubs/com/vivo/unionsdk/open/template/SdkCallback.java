/* Stand-in for the outside login/pay SDK's named-call result, as a map of strings. */
package com.vivo.unionsdk.open.template;

import java.util.Map;

public interface SdkCallback {
    void onSdkResult(Map<String, String> results);
}
