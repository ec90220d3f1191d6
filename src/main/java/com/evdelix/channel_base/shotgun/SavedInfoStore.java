/*
 * Keeps one string value in up to three places, app preferences, a system setting and a hidden
 * file on shared storage, so it can be recovered when one copy is gone. saveInfo writes to each
 * place the app has permission for. getSavedInfo reads them in the order preferences, file, system
 * setting and returns the first non-empty copy, or an empty string. requestInfo starts a fetch
 * whose String result is saved before it reaches the caller's callback.
 */
package com.evdelix.channel_base.shotgun;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.Md5Util;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.SharedPrefsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class SavedInfoStore {
    /**
     * Input for the file name, so changing it points at a different file and leaves earlier copies
     * unread.
     */
    private static final String fileKey = com.evdelix.channel_base.careen.RobberShaded.microprocessorMild;
    // Hidden file on external storage, named by the hash of fileKey
    private static final String filePath = ("/sdcard/Android/." + Md5Util.surlyCougar(fileKey));
    private static final String placeholder = null;
    // Key used both in preferences and in system settings
    private static final String storageKey;

    static {
        SavedInfoStore.class.getName();
        storageKey = com.evdelix.channel_base.careen.RobberShaded.surlyCougar;
    }

    public static String getSavedInfo(Context context) {
        String fromFile;
        // Preferences are checked first and need no permission; a non-empty value there wins.
        String saved = SharedPrefsUtil.surlyCougar(context, storageKey);
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        // The file is read only while WRITE_EXTERNAL_STORAGE is granted. readFile yields an empty
        // string on any error, and the lookup then falls through to the system setting.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && (fromFile = readFile(filePath)) != null && !"".equals(fromFile)) {
            return fromFile;
        }
        // Any exception from the settings lookup is swallowed and treated as no value.
        try {
            // Reading is gated on WRITE_SETTINGS, the same permission saveInfo needs to write this
            // copy.
            if (PermissionChecker.checkSelfPermission(context, "android.permission.WRITE_SETTINGS") == PackageManager.PERMISSION_GRANTED) {
                LatenightSpeaker.microprocessorMild("virtual setting");
                String string = Settings.System.getString(context.getContentResolver(), storageKey);
                if (!TextUtils.isEmpty(string)) {
                    return string;
                }
            }
        } catch (Exception unused) {
        }
        // An empty string, never null, means no copy was found.
        return "";
    }

    public static void saveInfo(Context context, String str) {
        // A null context makes the whole call a no-op.
        if (context != null) {
            try {
                // The try keeps a failed settings write from stopping the preference and file
                // writes below.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.WRITE_SETTINGS") == PackageManager.PERMISSION_GRANTED) {
                    Settings.System.putString(context.getContentResolver(), storageKey, str);
                }
            } catch (Exception unused) {
            }
            // Preferences are written without any permission check; this is the copy getSavedInfo
            // tries first.
            SharedPrefsUtil.surlyCougar(context, storageKey, str);
            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                writeFile(filePath, str);
            }
        }
    }

    private static String readFile(String file) {
        String result = "";
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // Reads 1024-byte chunks until read returns 0 or -1.
            byte[] buffer = new byte[1024];
            StringBuilder builder = new StringBuilder(result);
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                builder.append(new String(buffer, 0, read));
            }
            Log.d("msg", "readSaveFile: \n" + builder.toString());
            String content = builder.toString();
            fileInputStream.close();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    private static void writeFile(String file, String content) {
        try {
            File newFile = new File(file);
            // createNewFile leaves an existing file alone; the stream below truncates and
            // overwrites it. A missing parent directory throws, and the catch below absorbs it.
            newFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(newFile);
            // getBytes uses the platform default charset, the same one the String constructor in
            // readFile decodes with.
            fileOutputStream.write(content.getBytes());
            fileOutputStream.close();
            LatenightSpeaker.microprocessorMild("saveInfoInFile:" + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestInfo(Context context, EntomologistDocumentary callback) {
        // Because the wrapper saves the delivered string before passing it on, a successful fetch
        // also refreshes every stored copy.
        com.evdelix.channel_base.compass.RobberShaded.surlyCougar(new ReportingCallback(context, callback));
    }
}
