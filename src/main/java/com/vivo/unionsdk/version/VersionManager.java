/*
 * Tracks installed plugin versions in a singleton backed by SdkConfig. It holds the active and
 * disabled names, a map of active VersionInfo records, and the record with the highest versionCode
 * as latest. Each mutator opens an edit on the store, changes the in-memory sets and map, writes
 * them back, then commits. Versions can be saved, disabled (moved to the disabled set, files
 * deleted), uninstalled (removed from both sets, files deleted) or purged from the disabled set
 * only.
 */
package com.vivo.unionsdk.version;

import android.content.Context;

import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.nativelib.PluginCleaner;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class VersionManager {
    private Context appContext;
    private SdkConfig store;
    private Set<String> activeNames;
    private Set<String> disabledNames;
    private Map<String, VersionInfo> versions;
    private VersionInfo latestVersion;

    VersionManager() {

    }

    /**
     * The context is used only on the first call; later calls return the loaded instance
     * unchanged.
     */
    public static VersionManager getInstance(Context context) {
        InstanceHolder.INSTANCE.load(context);
        return InstanceHolder.INSTANCE;
    }

    private void load(Context context) {
        // appContext doubles as the loaded flag.
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        store = SdkConfig.getInstance(appContext);
        activeNames = store.getActiveVersionNames();
        disabledNames = store.getDisabledVersionNames();
        versions = new HashMap<>();

        // Names with no stored record are skipped, so versions can hold fewer entries than
        // activeNames. Starting from a null latest, the first record wins, and a later one
        // replaces it only with a strictly higher versionCode.
        for (String name : activeNames) {
            VersionInfo versionInfo = store.getVersionInfo(name);
            if (versionInfo != null) {
                versions.put(name, versionInfo);
                if (versionInfo.compareVersion(latestVersion) > 0) {
                    latestVersion = versionInfo;
                }
            }
        }

    }

    public VersionInfo getLatest() {
        return latestVersion;
    }

    public void saveVersion(VersionInfo info) {
        store.edit();
        // Saving a name clears its disabled mark, so a disabled version is reactivated by saving
        // it again.
        disabledNames.remove(info.versionName);
        activeNames.add(info.versionName);
        versions.put(info.versionName, info);
        if (info.compareVersion(latestVersion) > 0) {
            latestVersion = info;
        }
        // At most 5 versions are kept. When a sixth is added, the lowest versionCode is
        // uninstalled, which can be the one just saved; its record is then not written.
        if (versions.size() > 5) {
            VersionInfo oldVersion = null;
            for (VersionInfo versionInfo : versions.values()) {
                if (oldVersion == null || oldVersion.compareVersion(versionInfo) > 0) {
                    oldVersion = versionInfo;
                }
            }
            if (oldVersion != null) {
                uninstall(oldVersion.versionName);
            }
        }
        if (versions.containsKey(info.versionName)) {
            store.putVersionInfo(info);
        }
        store.putDisabledVersionNames(disabledNames);
        store.putActiveVersionNames(activeNames);
        store.commit();
    }


    /**
     * Only forgets the disabled mark; the files and the active state are untouched, and any
     * failure is swallowed.
     */
    public void purge(String name) {
        try {
            store.edit();
            disabledNames.remove(name);
            store.putDisabledVersionNames(disabledNames);
            store.commit();
        } catch (Throwable e) {

        }
    }

    public void uninstall(String name) {
        store.edit();
        // The name is removed from both sets even when it had no record.
        VersionInfo uninstallVersion = versions.remove(name);
        activeNames.remove(name);
        disabledNames.remove(name);

        if (uninstallVersion != null) {
            PluginCleaner.deleteVersion(appContext, uninstallVersion);
        }
        // When the latest record is removed, the highest remaining versionCode is found again;
        // with an empty map, latest stays null.
        if (uninstallVersion == latestVersion) {
            latestVersion = null;
            for (VersionInfo versionInfo : versions.values()) {
                if (versionInfo.compareVersion(latestVersion) > 0) {
                    latestVersion = versionInfo;
                }
            }
        }
        store.removeVersionInfo(name);
        store.putDisabledVersionNames(disabledNames);
        store.putActiveVersionNames(activeNames);
        store.commit();
    }

    //某个版本是否已被弃用
    public boolean isDisabled(String name) {
        return disabledNames.contains(name);
    }

    //把某个版本弃用掉
    public void disable(String name) {
        // Only versions with a loaded record can be disabled; an unknown name returns without
        // touching the store.
        VersionInfo version = versions.get(name);
        if (version == null) {
            return;
        }
        store.edit();
        activeNames.remove(name);
        disabledNames.add(name);
        versions.remove(name);
        if (version == latestVersion) {
            latestVersion = null;
            for (String tempName : activeNames) {
                VersionInfo versionInfo = versions.get(tempName);
                if (versionInfo != null && versionInfo.compareVersion(latestVersion) > 0) {
                    latestVersion = versionInfo;
                }
            }
        }

        // Keeps at most 10 disabled names by dropping the smallest in String order, not by
        // versionCode. With names "9.0" and "10.0", "10.0" is dropped first, and the name just
        // disabled can be the one dropped.
        if (disabledNames.size() > 10) {
            String oldName = null;
            for (String tempName : disabledNames) {
                if (oldName == null || oldName.compareTo(tempName) >= 0) {
                    oldName = tempName;
                }
            }
            disabledNames.remove(oldName);
        }
        // Files are deleted while the name normally stays in the disabled set, so isDisabled still
        // reports it.
        PluginCleaner.deleteVersion(appContext, version);
        store.removeVersionInfo(name);
        store.putDisabledVersionNames(disabledNames);
        store.putActiveVersionNames(activeNames);
        store.commit();
    }
}
