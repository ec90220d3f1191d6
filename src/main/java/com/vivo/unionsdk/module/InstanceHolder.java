/*
 * Holds the single ModuleManager, created when getInstance first touches this class.
 */
package com.vivo.unionsdk.module;

class InstanceHolder {
    static final ModuleManager INSTANCE = new ModuleManager();
}
