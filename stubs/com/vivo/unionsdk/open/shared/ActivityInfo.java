/* Stand-in for the outside login/pay SDK's record of one Activity the game declares. */
package com.vivo.unionsdk.open.shared;

public class ActivityInfo {
    public final String name;
    public final int screenOrientation;

    public ActivityInfo(String name, int screenOrientation) {
        this.name = name;
        this.screenOrientation = screenOrientation;
    }
}
