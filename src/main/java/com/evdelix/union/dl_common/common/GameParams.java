/*
 * Keeps one context in a static field and reads the game's ids, sign key and package name through
 * it. The instance setter must run first, as UnionSdkManager's init does. Until then, and for any
 * meta-data key that is absent, every getter returns an empty string and never null.
 */
package com.evdelix.union.dl_common.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The game's config: its ids and sign key from the manifest meta-data, and its package.
 */
public final class GameParams {
    private static final GameParams instance = new GameParams();
    private static Context context;

    public static GameParams surlyCougar() {
        return instance;
    }

    public final void surlyCougar(Context ctx) {
        // The application context is stored when there is one, so the static field holds the
        // process-wide context rather than ctx itself; ctx is kept only as a fallback.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Logs are on in a debuggable build. */
    public static boolean microprocessorMild(Context ctx) {
        // Reads only the debuggable bit of the passed context's flags, so unlike the getters it
        // works before any context is stored.
        return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String microprocessorMild() {
        return meta("DL_GAME_ID");
    }

    public static String wildlyLatterday() {
        return meta("DL_CHANNEL_ID");
    }

    public static String perspirationStrikeout() {
        return meta("DL_GAME_CHANNEL_ID");
    }

    public static String paragonChimp() {
        return meta("DL_APPID");
    }

    public static String mathematicsNaturally() {
        return context == null ? "" : context.getPackageName();
    }

    /** The key the request sign ends with. */
    public static String listeningBlackout() {
        return meta("DL_APPKEY");
    }

    private static String meta(String key) {
        // A missing context and a null lookup result both become "".
        String value = context == null ? null : com.evdelix.union.dl_base.priverio.StatewideAppalling.surlyCougar(context, key);
        return value == null ? "" : value;
    }
}
