/*
 * Describes one installed plugin version and converts it to and from a JSON string with seven
 * fixed keys. Ordering uses versionCode only, so two records with different names but equal codes
 * compare as equal.
 */
package com.vivo.unionsdk.version;

import org.json.JSONObject;

public class VersionInfo implements Comparable {
    public String versionName;
    public int versionCode;
    public int apiVersion;
    public String apkPath;
    public String digest;
    /**
     * 安装包的来源
     */
    public int from;
    public boolean hasInstalled;

    /**
     * Returns null if the text is not valid JSON, or if any of the seven keys is missing or has
     * the wrong type, because every field uses a strict getter.
     */
    public static VersionInfo fromJson(String json) {
        try {
            VersionInfo versionInfo = new VersionInfo();
            JSONObject jsonObject = new JSONObject(json);
            versionInfo.versionName = jsonObject.getString("versionName");
            versionInfo.versionCode = jsonObject.getInt("versionCode");
            versionInfo.apiVersion = jsonObject.getInt("apiVersion");
            versionInfo.apkPath = jsonObject.getString("apkPath");
            versionInfo.digest = jsonObject.getString("digest");
            versionInfo.from = jsonObject.getInt("from");
            versionInfo.hasInstalled = jsonObject.getBoolean("hasInstalled");
            return versionInfo;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns an empty string if building the JSON throws an Exception. A null string field is
     * left out, because org.json's put removes the key for a null value.
     */
    public static String toJson(VersionInfo versionInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("versionName", versionInfo.versionName);
            jsonObject.put("versionCode", versionInfo.versionCode);
            jsonObject.put("apiVersion", versionInfo.apiVersion);
            jsonObject.put("apkPath", versionInfo.apkPath);
            jsonObject.put("digest", versionInfo.digest);
            jsonObject.put("from", versionInfo.from);
            jsonObject.put("hasInstalled", versionInfo.hasInstalled);
            return jsonObject.toString();
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * The result is positive when this versionCode is larger and zero when the codes are equal;
     * for example, 12 against 10 gives 2. Any record outranks null, which lets callers start a
     * maximum search from a null latest.
     */
    public int compareVersion(VersionInfo versionInfo) {
        if (versionInfo == null) {
            return 1;
        }
        return versionCode - versionInfo.versionCode;
    }


    @Override
    public int compareTo(Object o) {
        // The cast is unchecked, so a non-VersionInfo argument raises ClassCastException; a null
        // argument returns 1.
        VersionInfo obj = (VersionInfo) o;
        return compareVersion(obj);
    }

    @Override
    public String toString() {
        return "VersionInfo{" + toJson(this) + "}";
    }
}
