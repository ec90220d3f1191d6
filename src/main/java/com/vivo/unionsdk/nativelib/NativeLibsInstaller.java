/*
 * Copies the native .so libraries for one ABI from an APK into a target directory. install first
 * works out which ABIs are both packaged by the host app and supported by the device, in the
 * device's preference order. tryAbis then walks that list and stops at the first ABI for which
 * copyLibsForAbi reports success. Each copy keeps only the file name, so every library lands
 * directly in the target directory.
 */
package com.vivo.unionsdk.nativelib;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.vivo.unionsdk.utils.FileUtils;
import com.vivo.unionsdk.utils.LOG;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class NativeLibsInstaller {

    /**
     * 解析可用的abi列表
     */
    private static ArrayList<String> resolveAbis(Context context) throws IOException {
        ArrayList<String> appAbis = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (!name.startsWith("lib/") || !name.endsWith(".so")) {
                    continue;
                }
                String[] items = name.split("/");
                if (items.length == 3 && !appAbis.contains(items[1])) {
                    appAbis.add(items[1]);
                }
            }
        }
        LOG.d("NativeLibsInstaller", "app abi=" + appAbis);
        //当前设备支持的abi列表
        ArrayList<String> deviceAbis = new ArrayList<>();
        // From Lollipop on, SUPPORTED_ABIS lists every ABI the device runs, most preferred first.
        // Older devices expose only the primary ABI and an optional secondary one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            deviceAbis.addAll(Arrays.asList(supportedAbis));
        } else {
            deviceAbis.add(Build.CPU_ABI);
            if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
                deviceAbis.add(Build.CPU_ABI2);
            }
        }
        LOG.d("NativeLibsInstaller", "device abi=" + deviceAbis);
        //挑选最适合的abi
        ArrayList<String> availableAbis = new ArrayList<>();
        // Iterating the device ABIs keeps the device's preference order. For device [arm64-v8a,
        // armeabi-v7a, armeabi] and app [armeabi-v7a, arm64-v8a], the result is [arm64-v8a,
        // armeabi-v7a].
        for (String abi : deviceAbis) {
            if (appAbis.contains(abi)) {
                availableAbis.add(abi);
            }
        }
        // When nothing matches, armeabi is still tried as a fallback.
        if (availableAbis.isEmpty()) {
            availableAbis.add("armeabi");
        }
        LOG.d("NativeLibsInstaller", "available abi=" + availableAbis);
        return availableAbis;
    }

    public static void install(Context context, String apkPath, String targetDir) throws IOException {
        File nativeLibDir = new File(targetDir);
        // Creates the directory and any missing parents; an existing directory is left as it is.
        nativeLibDir.mkdirs();
        ArrayList<String> availableAbis = resolveAbis(context);
        //尝试所有可能的abi
        tryAbis(apkPath, nativeLibDir, availableAbis);
    }

    private static void tryAbis(String apkPath, File destDir, ArrayList<String> availableAbis) throws IOException {
        try (ZipFile zipFile = new ZipFile(apkPath)) {
            for (String abi : availableAbis) {
                // A true result ends the loop, so libraries from only one ABI are copied. If no
                // ABI succeeds, nothing is copied and no error is raised.
                if (copyLibsForAbi(zipFile, abi, destDir)) {
                    //找到了
                    LOG.d("NativeLibsInstaller", "use abi=" + abi);
                    break;
                }
            }
        }
    }

    /**
     * 拷贝一个abi目录的所有so库
     */
    private static boolean copyLibsForAbi(ZipFile zipFile, String abi, File destDir) throws IOException {
        // Returns true when at least one .so under lib/<abi>/ was copied. It also returns true
        // when the APK has no entry starting with lib/ at all, since there is then nothing to copy
        // for any ABI.
        LOG.d("NativeLibsInstaller", "Try to copy plugin's cup arch: " + abi);
        String abiDir = "lib/" + abi + "/";
        Enumeration<? extends ZipEntry> entries = zipFile.entries();

        //抽取缓存
        byte[] buf = null;
        //为true时表示还没有遇到lib/开头的entry
        boolean fastSkip = true;
        //是否已经发现了该abi的目录
        boolean foundSoDir = false;
        while (entries.hasMoreElements()) {
            ZipEntry zipEntry = entries.nextElement();
            String name = zipEntry.getName();
            // Entries need not be in alphabetical order, so names not starting with 'l' are
            // skipped and the scan goes on.
            if (name.charAt(0) < 'l') {
                continue;
            }
            if (name.charAt(0) > 'l') {
                continue;
            }
            //还没遇到lib/时跳过其他'l'开头的entry
            if (fastSkip && !name.startsWith("lib/")) {
                continue;
            }
            // Once any lib/ entry has been seen, fastSkip stays false for the rest of the scan, so
            // later non-lib 'l' entries reach the .so check and fail it.
            fastSkip = false;
            //找到所有的so
            if (name.endsWith(".so") && name.startsWith(abiDir)) {
                // buf acts only as a first-match flag here; the first matching .so sets
                // foundSoDir.
                if (buf == null) {
                    LOG.d("NativeLibsInstaller", "Found plugin's cup arch dir: " + abi);
                    foundSoDir = true;
                    buf = new byte[8192];
                }
                // Only the file name is kept, so lib/armeabi-v7a/libfoo.so becomes
                // destDir/libfoo.so. Two entries with the same file name in different subfolders
                // map to the same destination file.
                int start = name.lastIndexOf('/');
                name = name.substring(start + 1);
                File soFile = new File(destDir, name);
                LOG.d("NativeLibsInstaller", "copy so " + zipEntry.getName() + " of " + abi);
                FileUtils.copyToFile(zipFile.getInputStream(zipEntry), soFile, true);
            }
        }
        // Example: an APK holding only classes.dex and res/ entries never clears fastSkip, so the
        // first ABI tried succeeds with no files copied.
        if (fastSkip) {
            LOG.d("NativeLibsInstaller", "Fast skip all!");
            return true;
        }
        return foundSoDir;
    }

}
