/*
 * Stand-in for the outside login/pay SDK's plugin store: checks, installs (version record and
 * native libraries) and removes downloaded plugin APKs, and loads their classes.
 */
package com.vivo.unionsdk.nativelib;

import android.content.Context;

import com.vivo.unionsdk.utils.FileUtils;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.version.VersionInfo;
import com.vivo.unionsdk.version.VersionManager;

import dalvik.system.DexClassLoader;

import java.io.File;

public final class PluginCleaner {
    private PluginCleaner() {
    }

    private static File libDir(Context context, VersionInfo info) {
        return new File(context.getFilesDir(), "vivounionsdk_update/lib/" + info.versionName);
    }

    public static boolean checkPlugin(Context context, VersionInfo info) {
        return info.apkPath != null && new File(info.apkPath).isFile()
                && (info.digest == null || info.digest.equals(FileUtils.digest(new File(info.apkPath), "SHA-256")));
    }

    public static ClassLoader getClassLoader(Context context, VersionInfo info) {
        return new DexClassLoader(info.apkPath, context.getCodeCacheDir().getAbsolutePath(),
                libDir(context, info).getAbsolutePath(), PluginCleaner.class.getClassLoader());
    }

    public static boolean install(Context context, VersionInfo info) {
        try {
            NativeLibsInstaller.install(context, info.apkPath, libDir(context, info).getAbsolutePath());
            info.hasInstalled = true;
            VersionManager.getInstance(context).saveVersion(info);
            return true;
        } catch (Exception e) {
            LOG.e("PluginCleaner", "install " + info, e);
            return false;
        }
    }

    public static void remove(Context context, VersionInfo info) throws Exception {
        VersionManager.getInstance(context).disable(info.versionName);
        deleteVersion(context, info);
    }

    public static void deleteVersion(Context context, VersionInfo info) {
        if (info.apkPath != null) {
            new File(info.apkPath).delete();
        }
        File[] libs = libDir(context, info).listFiles();
        for (File lib : libs == null ? new File[0] : libs) {
            lib.delete();
        }
        libDir(context, info).delete();
    }
}
