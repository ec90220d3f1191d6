/*
 * Stand-in for the outside login/pay SDK's own preference store (channel, plugin versions, upload
 * and update times). Server config keys are read through config.CommonConfigManager.
 */
package com.vivo.unionsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.version.VersionInfo;

import java.util.HashSet;
import java.util.Set;

public class SdkConfig {
    private static SdkConfig instance;
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private SdkConfig(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("vivo_union_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized SdkConfig getInstance(Context context) {
        if (instance == null) {
            instance = new SdkConfig(context);
        }
        return instance;
    }

    public String getConfig(String key, String def) {
        return CommonConfigManager.getInstance().getConfig(key, def);
    }

    /** Starts a batch of writes, ended by commit(); a batch already open goes on. */
    public void edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
    }

    public void commit() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    /** Writes into the open batch, or alone. */
    private void write(java.util.function.Consumer<SharedPreferences.Editor> change) {
        SharedPreferences.Editor e = editor != null ? editor : prefs.edit();
        change.accept(e);
        if (e != editor) {
            e.apply();
        }
    }

    private void put(String key, String value) {
        write(e -> e.putString(key, value));
    }

    private void putLong(String key, long value) {
        put(key, String.valueOf(value));
    }

    private long getLong(String key) {
        try {
            return Long.parseLong(prefs.getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getLastMobileDownloadTime() { return getLong("lastMobileDownloadTime"); }

    public void setLastMobileDownloadTime(long time) { putLong("lastMobileDownloadTime", time); }

    public long getLastConfigUpdateTime() { return getLong("lastConfigUpdateTime"); }

    public void saveLastConfigUpdateTime(long time) { putLong("lastConfigUpdateTime", time); }

    public String getLogUploadRecord() { return prefs.getString("logUploadRecord", null); }

    public void setLogUploadRecord(String record) { put("logUploadRecord", record); }

    public String getSavedChannel() { return prefs.getString("channel", null); }

    public void saveChannel(String channel) { put("channel", channel); }

    public int getSavedChannelState() { return (int) getLong("channelState"); }

    public void saveChannelState(int state) { putLong("channelState", state); }

    public Set<String> getActiveVersionNames() { return new HashSet<>(prefs.getStringSet("activeVersions", new HashSet<>())); }

    public void putActiveVersionNames(Set<String> names) { write(e -> e.putStringSet("activeVersions", new HashSet<>(names))); }

    public Set<String> getDisabledVersionNames() { return new HashSet<>(prefs.getStringSet("disabledVersions", new HashSet<>())); }

    public void putDisabledVersionNames(Set<String> names) { write(e -> e.putStringSet("disabledVersions", new HashSet<>(names))); }

    public VersionInfo getVersionInfo(String name) {
        String json = prefs.getString("version_" + name, null);
        return json == null ? null : VersionInfo.fromJson(json);
    }

    public void putVersionInfo(VersionInfo info) { put("version_" + info.versionName, VersionInfo.toJson(info)); }

    public void removeVersionInfo(String name) { write(e -> e.remove("version_" + name)); }
}
