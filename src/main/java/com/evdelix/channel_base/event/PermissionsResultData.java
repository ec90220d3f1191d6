/*
 * Carries the request code, permission names and grant results of a permission request, passing
 * them unchanged to the superclass constructor.
 */
package com.evdelix.channel_base.event;

import com.evdelix.channel_base.careen.PrizeSoutheastern;

/**
 * onRequestPermissionsResult的参数
 */
public class PermissionsResultData extends PrizeSoutheastern {

    public PermissionsResultData(int requestCode, String[] permissions, int[] grantResults) {
        super(requestCode, permissions, grantResults);
    }
}
