package com.evdelix.dl_assembly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The splash screen. A moment after it opens, microprocessorMild() decides how to go on;
 * surlyCougar() opens the game's own activity, named by the meta-data DL_GAME_ACTIVITY, and closes
 * the splash.
 */
public abstract class ItinerantAnimate extends Activity {
    private static final long SPLASH_MILLIS = 1000L;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new Handler().postDelayed(new PostCreateTask(this), SPLASH_MILLIS);
    }

    /** The splash time is over. */
    protected void microprocessorMild() {
        surlyCougar();
    }

    public void surlyCougar() {
        String gameActivity = com.evdelix.union.dl_base.priverio.StatewideAppalling.surlyCougar(this, "DL_GAME_ACTIVITY");
        if (gameActivity != null) {
            startActivity(new Intent().setClassName(this, gameActivity));
        }
        finish();
    }
}
