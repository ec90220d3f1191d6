package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

/**
 * The game's door to the SDK: it creates the entrance, loads the channel into it and hands the
 * entrance to the game; the Application's events go on to the channel.
 */
public final class ChannelInterface {
    /** The game's activity, given with the entrance. */
    public static Activity sActivity;
    private static UnkindSerious entrance;

    public static void loadChannelImp() {
        entrance = new ChannelEntrance();
        entrance.loadChannel();
    }

    /** The entrance the game calls, for its activity. */
    public static com.evdelix.union.dl_base.interfaces.UnkindSerious getEntrance(Activity activity) {
        sActivity = activity;
        return entrance;
    }

    public static void onApplicationEvent(int event, Object... args) {
        if (entrance != null && entrance.surlyCougar != null) {
            entrance.surlyCougar.surlyCougar(event, args);
        }
    }
}
