/* Stand-in for the outside login/pay SDK's open API: the result of setting the launcher shortcuts. */
package com.vivo.unionsdk.open;

public interface DynamicShortcutsCallback {
    void onResult(boolean success);
}
