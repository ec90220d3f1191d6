/*
 * Handles the stream of a downloaded plugin package. It saves the bytes under the app's files
 * directory in a folder named after the version, then asks PluginDownloader.verifyAndInstall to
 * check and install it. Each outcome is reported through StabilityReporter2, and a package that
 * fails verification or install is removed again through PluginCleaner.
 */
package com.vivo.unionsdk.upgrade.request;

import android.content.Context;

import com.vivo.unionsdk.dynamic.stability.StabilityReporter2;
import com.vivo.unionsdk.net.LoadError;
import com.vivo.unionsdk.net.StreamCallback;
import com.vivo.unionsdk.nativelib.PluginCleaner;
import com.vivo.unionsdk.version.VersionInfo;
import com.vivo.unionsdk.plugin.version.upgrade.model.UpgradeInfo;
import com.vivo.unionsdk.utils.FileUtils;
import com.vivo.unionsdk.utils.LOG;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback extends StreamCallback {

    final UpgradeInfo entity;
    final Context context;

    DownloadCallback(UpgradeInfo entity, Context context) {
        super();
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onStreamLoaded(InputStream is) {
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.versionCode = entity.versionCode;
        versionInfo.versionName = entity.versionName;
        versionInfo.from = -1;

        String serviceVersion = String.valueOf(versionInfo.versionCode);
        StabilityReporter2.reportDownloadStart(context, String.valueOf(versionInfo.versionCode));

        String baseDir = context.getFilesDir().getAbsolutePath() + "/vivounionsdk_update/download";
        // The folder name comes from server data, so the resulting path is checked below to stay
        // inside the download directory.
        String path = baseDir + "/ver_" + entity.versionName;
        File dest = new File(path);
        // A name with ".." segments that climb above the base directory resolves to a path outside
        // it and is rejected before anything is written.
        if (!isInsideDir(new File(baseDir), dest)) {
            StabilityReporter2.reportInstallResult(context, 1, 1, serviceVersion);
            LOG.e("DownloadRequest", "request, invalid version name!");
            return;
        }

        boolean copyOk = FileUtils.copyToFile(is, dest, false);
        if (!copyOk) {
            StabilityReporter2.reportInstallResult(context, 1, 1, serviceVersion);
            LOG.e("DownloadRequest", "request, copy failed!");
            return;
        }

        int result = PluginDownloader.verifyAndInstall(context, path, entity);
        // Any nonzero code from verifyAndInstall, such as 4 for an MD5 mismatch, counts as
        // failure: the copied package is removed and the code is reported.
        if (result != 0) {
            LOG.e("DownloadRequest", "request, plugin error!");
            try {
                PluginCleaner.remove(context, versionInfo);
            } catch (Exception e) {
                LOG.e("DownloadRequest", "request, plugin error, remove!");
            }
            StabilityReporter2.reportInstallResult(context, 1, result, serviceVersion);
        } else {
            LOG.d("DownloadRequest", "request, plugin install success!");
            StabilityReporter2.reportInstallResult(context, 0, result, serviceVersion);
        }
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator keeps a sibling such as "download2" from passing as inside
            // "download"; an IOException while resolving paths counts as outside.
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onDataLoadFailed(LoadError error) {
        LOG.e("DownloadRequest", "request, download error!");
    }
}
