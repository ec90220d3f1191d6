/*
 * Singleton that sends the device activation report once, after three readiness statuses (extra,
 * IMEI, OAID) are each above 1. Extra and OAID start at 2 and IMEI starts at 0, so in practice
 * activation waits on the IMEI status. surlyCougar(Context) sets IMEI to 2 at once when
 * READ_PHONE_STATE is already granted, or to 1 while a runtime request is pending; the
 * ItinerantAnimate callback sets it to 2 when invoked. The report goes through
 * RobberShaded.perspirationStrikeout with a StatewideAppalling listener, and the activated flag
 * limits each instance to one report.
 */
package com.evdelix.channel_base.wager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;

import com.evdelix.channel_base.compass.RobberShaded;
import com.evdelix.channel_base.daydream.PrizeSoutheastern;
import com.evdelix.channel_base.hoax.PouchOpenended;
import com.seldalor.common_utils.LatenightSpeaker;

/**
 * 激活设备工具
 */

public final class UnkindSerious {

    /**
     * Status codes are 0 pending, 1 in progress and 2 obtained; any value above 1 counts as ready,
     * so statusThree (3) also qualifies.
     */
    private static int statusOne = 1;//正在获取
    private static int statusTwo = 2;//获取成功
    private static int pendingStatus = 0; // 待定 ;
    private static int statusThree = 3;

    /**
     * Starts ready, so extra never blocks activation unless setExtraStatus lowers it.
     */
    private int extraStatus = statusTwo;

    /**
     * Starts pending (0), so activation cannot happen until an IMEI status above 1 is set.
     */
    private int imeiStatus = pendingStatus;

    private int oaidStatus = statusTwo;


    private static UnkindSerious instance = null;

    /**
     * Shared guard for activate and tryActivate; once true, no further report is sent by this
     * instance.
     */
    private boolean activated = false;

    private void activate() {
        if (activated) {
            return;
        }
        activated = true;
        LatenightSpeaker.microprocessorMild("jihuo ");
        RobberShaded.perspirationStrikeout(null, new StatewideAppalling(this));
    }

    private void setExtraStatus(int extraStatus) {
        this.extraStatus = extraStatus;
        // Only a ready value retries activation; setting 0 or 1 just records the wait.
        if (extraStatus > statusOne) {
            tryActivate();
        }
    }

    private void tryActivate() {
        LatenightSpeaker.microprocessorMild("activate extraStatus:" + extraStatus + " getImeiStatus:" + imeiStatus + " getOaidStatus:" + oaidStatus);
        // All three must be ready. For example, imei 1 (request in flight) with extra 2 and oaid 2
        // still blocks.
        if (extraStatus > statusOne && imeiStatus > statusOne && oaidStatus > statusOne && !activated) {
            activated = true;
            LatenightSpeaker.microprocessorMild("jihuo ");
            RobberShaded.perspirationStrikeout(null, new StatewideAppalling(this));
        }

    }

    private void setOaidStatus(int oaidStatus) {
        this.oaidStatus = oaidStatus;
        if (oaidStatus > statusOne) {
            tryActivate();
        }
    }


    /**
     * Lazily creates the one shared instance on first call and returns it on every later call.
     */
    public static UnkindSerious surlyCougar() {
        if (instance == null) {
            instance = new UnkindSerious();
        }
        return instance;
    }

    /**
     * Sets the IMEI status; values above 1 immediately retry activation.
     */
    public final void surlyCougar(int imeiStatus) {
        this.imeiStatus = imeiStatus;
        if (imeiStatus > statusOne) {
            tryActivate();
        }
    }


    public final void surlyCougar(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Marks IMEI in progress (1) so that activation waits while permission is being sorted
            // out.
            surlyCougar(statusOne);
            // The cast requires an Activity here; the granted branch does not need one.
            Activity activity = (Activity) context;
            String[] strs = new String[]{Manifest.permission.READ_PHONE_STATE};
            // The callback is also stored in PrizeSoutheastern.surlyCougar so it can be run when
            // the permission result comes back.
            PouchOpenended permissionRequestCallback = PrizeSoutheastern.surlyCougar = new ItinerantAnimate(this);
            boolean hasPermission = true;
            // Below API 23 permissions are granted at install, so hasPermission stays true and the
            // callback runs at once.
            if (Build.VERSION.SDK_INT >= 23) {
                int length = strs.length;
                for (int i = 0; i < length; i++) {
                    if (PermissionChecker.checkSelfPermission(activity, strs[i]) != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                    }
                }
            }
            if (!hasPermission) {
                // The request code 262626 identifies this request when the result is delivered to
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, strs, 262626);
                LatenightSpeaker.wildlyLatterday("权限无权限");
            } else {
                // Already granted at runtime check, so IMEI becomes 2 straight away through the
                // callback.
                permissionRequestCallback.surlyCougar();
                LatenightSpeaker.wildlyLatterday("权限有权限");
            }
        } else {
            // Permission already held, so IMEI is ready and activation is attempted.
            surlyCougar(statusTwo);
        }
    }
}
