package com.evdelix.channel_base.core;

/**
 * Only a granted path exists; denials reach no method here.
 */
public interface PermissionCallback {
    void onGranted();
}
