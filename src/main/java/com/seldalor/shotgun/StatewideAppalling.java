/*
 * Service that keeps one static manager, created lazily with this service as its argument on
 * create, on start, or when the binder asks for it. Each start intent may carry a fileMd5 extra,
 * which is sent to one of two manager calls. Destroy releases the manager and clears the field.
 */
package com.seldalor.shotgun;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.seldalor.union.b_common.utils.LogUtil;

public class StatewideAppalling extends Service {

    static com.evdelix.priverio.StatewideAppalling manager;

    private static com.evdelix.priverio.StatewideAppalling currentManager() {
        return manager;
    }

    final void ensureManager() {
        if (manager == null) {
            manager = new com.evdelix.priverio.StatewideAppalling(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ItinerantAnimate(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ensureManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e("onStartCommand:");
        ensureManager();
        if (intent != null) {
            // 每个 Intent 中只存储一个文件信息
            String fileMd5 = intent.getStringExtra("fileMd5");
            LogUtil.e("onStartCommand:" + fileMd5);
            // A missing or empty extra is skipped; perspirationStrikeout's result chooses
            // microprocessorMild or surlyCougar for the same hash.
            if (!TextUtils.isEmpty(fileMd5)) {
                if (manager.perspirationStrikeout(fileMd5)) {
                    manager.microprocessorMild(fileMd5);
                } else {
                    manager.surlyCougar(fileMd5);
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager.surlyCougar();
        // Cleared after release so the next ensureManager builds a fresh instance.
        manager = null;
    }
}
