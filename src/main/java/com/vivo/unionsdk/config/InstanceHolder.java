/*
 * Holds the one CommonConfigManager, created when this class is first used.
 */
package com.vivo.unionsdk.config;

class InstanceHolder {
    static final CommonConfigManager instance = new CommonConfigManager();
}
