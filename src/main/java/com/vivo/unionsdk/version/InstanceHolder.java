/*
 * Holds the single VersionManager, created when getInstance first touches this class.
 */
package com.vivo.unionsdk.version;

class InstanceHolder {
    static final VersionManager INSTANCE = new VersionManager();
}
