/*
 * Holds the one manager instance, created when this class is first initialized.
 */
package com.vivo.unionsdk.adapter;

class SingletonHolder {
    static final SdkInitManager INSTANCE = new SdkInitManager();
}
