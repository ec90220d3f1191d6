/* Stand-in for the outside login/pay SDK's collector of the Activities that the game declares. */
package com.vivo.unionsdk.core.info.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.vivo.unionsdk.open.shared.ActivityInfo;

public class ActivityInfoCollector {
    private final SparseArray<ActivityInfo> infos = new SparseArray<>();

    public void collect(Context context) {
        infos.clear();
        try {
            android.content.pm.ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (int i = 0; activities != null && i < activities.length; i++) {
                infos.put(i, new ActivityInfo(activities[i].name, activities[i].screenOrientation));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public void update(Context context) {
        collect(context);
    }

    public SparseArray<ActivityInfo> getActivityInfos() {
        return infos;
    }
}
