/*
 * Starts the download of an offered plugin package. Once DownloadCallback has saved the package,
 * verifyAndInstall checks it and registers it through PluginCleaner. verifyAndInstall returns a
 * numeric code that DownloadCallback uses to decide whether to remove the file and what to report.
 */
package com.vivo.unionsdk.upgrade.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.vivo.unionsdk.net.NetRequest;
import com.vivo.unionsdk.nativelib.PluginCleaner;
import com.vivo.unionsdk.version.VersionInfo;
import com.vivo.unionsdk.plugin.version.upgrade.model.UpgradeInfo;
import com.vivo.unionsdk.utils.FileUtils;
import com.vivo.unionsdk.utils.Helpers;
import com.vivo.unionsdk.utils.LOG;

import java.io.File;

public class PluginDownloader {

    /** Downloads the plugin APK; the callback verifies and installs it. */
    public static void downloadUpgrade(Context context, UpgradeInfo entity) {
        if (entity == null) {
            LOG.d("DownloadRequest", "request, download failed, entity is nul");
            return;
        }
        LOG.d("DownloadRequest", "download version " + entity.versionName);

        // The download runs asynchronously; all further work happens in
        // DownloadCallback.onStreamLoaded or onDataLoadFailed.
        NetRequest.download(entity.downloadUrl, 1, null,
                new DownloadCallback(entity, context), null);
    }

    /**
     * Verifies the downloaded file's API version and digest before installing.
     *
     * @return 0 = success, 2 = version error, 3 = null PackageInfo,
     *         4 = MD5 mismatch, 5 = install failed, -1 = context/entity null
     */
    static int verifyAndInstall(Context context, String filePath, UpgradeInfo entity) {
        if (context == null || entity == null) {
            LOG.d("DownloadRequest", "handleVersion, context or entity is null");
            return -1;
        }

        int apiVersion = 0;
        try {
            // The API version is read from the package's API_VERSION meta-data; a value that does
            // not parse leaves it at 0.
            PackageInfo pkgInfo =
                    context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_META_DATA);
            if (pkgInfo == null) {
                LOG.d("DownloadRequest", "handleVersion, PackageInfo is null");
                return 3;
            }
            Object apiVersionVal = pkgInfo.applicationInfo.metaData.get("API_VERSION");
            if (apiVersionVal != null) {
                apiVersion = Helpers.stringToInt(apiVersionVal.toString(), 0);
            }
        } catch (Exception e) {
            LOG.e("DownloadRequest", "handleVersion", e);
        }

        // Zero covers a missing or unreadable API_VERSION as well as any exception above, such as
        // a package without meta-data, so all of these return 2.
        if (apiVersion == 0) {
            LOG.e("DownloadRequest", "handle version, parse api version error");
            return 2;
        }

        File file = new File(filePath);
        String md5Value = FileUtils.digest(file, "MD5");
        // The MD5 check runs only when both the server hash and the computed hash are present;
        // otherwise the file is installed without it. Case is ignored, so "ABC1" matches "abc1".
        if (!TextUtils.isEmpty(entity.fileMd5) && !TextUtils.isEmpty(md5Value)) {
            if (!entity.fileMd5.equalsIgnoreCase(md5Value)) {
                LOG.e("DownloadRequest", "handleVersion, file not match union plugin!");
                return 4;
            }
        }

        VersionInfo versionInfo = new VersionInfo();
        versionInfo.from = -1;
        // A SHA-256 digest of the file is stored in the version record passed to
        // PluginCleaner.install.
        versionInfo.digest = FileUtils.digest(file, "SHA-256");
        versionInfo.versionName = entity.versionName;
        versionInfo.versionCode = entity.versionCode;
        versionInfo.apiVersion = apiVersion;
        versionInfo.apkPath = filePath;
        boolean result = PluginCleaner.install(context, versionInfo);
        LOG.d("DownloadRequest", "handleVersion, download ok, install package result = " + result);
        return result ? 0 : 5;
    }
}
