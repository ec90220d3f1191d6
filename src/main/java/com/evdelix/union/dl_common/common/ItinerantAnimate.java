/*
 * Collects device and app details into a report map, held in a lazily created singleton. The
 * static accessor creates the instance. The Context-taking initializer then runs only once an
 * instance exists. It either hands a cached identifier JSON back to UnkindSerious, or gathers
 * identifiers into DeviceIdHolder and saves them. It then starts an OAID lookup that later writes
 * the oaid field, and records a root check. paragonChimp combines that shared state with Build
 * values and the screen size, while surlyCougar() clears appContext on teardown.
 */
package com.evdelix.union.dl_common.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.seldalor.union.b_common.utils.LogUtil;
import com.github.gzuliyujiang.oaid.DeviceID;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class ItinerantAnimate {

    /**
     * Volatile so that the double-checked creation in the static accessor publishes a fully built
     * instance to other threads.
     */
    private static volatile ItinerantAnimate instance;

    /**
     * Starts as "0" and is replaced only when the OAID callback runs, so reports built before then
     * carry "0".
     */
    String oaid = "0";
    /**
     * Set through surlyCougar(Context); the screen size and package lookups dereference it, so it
     * must be set before paragonChimp or the version and name getters are called.
     */
    private Context context;
    private static final String TAG = "DeviceInfo";
    /**
     * 1 when an su file with an owner execute or setuid bit was found, otherwise 0; reported under
     * is_root.
     */
    private int isRooted = 0;
    /**
     * Application context taken by the initializer and passed to the DeviceIdHolder getters;
     * nulled by surlyCougar().
     */
    private Context appContext;
    private String cachedValue;

    public final ItinerantAnimate microprocessorMild(Context context) {
        if (instance != null) {
            appContext = context.getApplicationContext();

            // A null result means no cached identifiers, which selects the branch below that
            // collects fresh values and saves them.
            JSONObject d = com.evdelix.union.dl_common.seasoning.UnkindSerious.surlyCougar(context);
            if (d != null) {
                com.evdelix.union.dl_common.seasoning.UnkindSerious.surlyCougar(context, d);
            } else {
                //缓存device_info
                DeviceIdHolder.surlyCougar.surlyCougar(1,
                        com.evdelix.union.dl_common.utils.StatewideAppalling.surlyCougar(context));
                DeviceIdHolder.surlyCougar.surlyCougar(4,
                        com.evdelix.union.dl_common.utils.StatewideAppalling.wildlyLatterday(context));
                DeviceIdHolder.surlyCougar.surlyCougar(5,
                        com.evdelix.union.dl_common.utils.StatewideAppalling.mathematicsNaturally(context));
                DeviceIdHolder.surlyCougar.surlyCougar(3,
                        com.evdelix.union.dl_common.utils.StatewideAppalling.perspirationStrikeout(context));
                // Slots 7 and 8 are given empty strings instead of collected values.
                DeviceIdHolder.surlyCougar.surlyCougar(7, "");
                DeviceIdHolder.surlyCougar.surlyCougar(8, "");

                d = DeviceIdHolder.surlyCougar.microprocessorMild();
                com.evdelix.union.dl_common.seasoning.UnkindSerious.saveCache(context, DeviceIdHolder.surlyCougar.ids);
            }

            // The OAID may arrive through a callback after this method returns, so oaid can still
            // be "0" for a while.
            requestOaid(context);

            //Root
            isRooted = isRootedDevice();

            //日志
            logOnCreate();

        }
        return instance;
    }

    /**
     * Double-checked locking: the first null test keeps later calls lock-free, and the second test
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static ItinerantAnimate microprocessorMild() {
        if (instance == null) {
            synchronized (ItinerantAnimate.class) {
                if (instance == null) {
                    instance = new ItinerantAnimate();
                }
            }
        }
        return instance;
    }

    /**
     * Probes /system/bin/su and then /system/xbin/su. A match in xbin returns 1 at once, while a
     * match in bin only sets the result, so xbin is still checked. Returns 0 when neither file
     * exists or neither listing shows an execute bit.
     */
    private static int isRootedDevice() {
        int isRooted = 0;
        File file = new File("/system/bin/su");
        if (file.exists()) {
            boolean isRooted1 = checkSuBinary("/system/bin/su");

            if (isRooted1) {
                isRooted = 1;
            }
        }

        file = new File("/system/xbin/su");
        if (file.exists()) {
            boolean isRooted2 = checkSuBinary("/system/xbin/su");
            if (isRooted2) {
                return 1;
            }
        }

        return isRooted;
    }

    /**
     * Besides null and empty, the literal text "null" also counts as empty.
     */
    private static boolean isEmptyOrNull(String str) {
        if (str == null || str.isEmpty() || "null".equals(str) || TextUtils.isEmpty(str)) {
            return true;
        }

        return false;
    }

    /**
     * Runs ls -l on the path and inspects only the first output line; an IOException or a line
     * shorter than four characters gives false.
     */
    private static boolean checkSuBinary(String filePath) {
        Process proc = null;
        try {
            proc = Runtime.getRuntime().exec("ls -l " + filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(proc.getInputStream()));

            String line = in.readLine();
            if (line != null && line.length() >= 4) {
                // Index 3 follows the type character and the owner r and w slots, so for
                // "-rwsr-xr-x" it reads 's' and for "-rw-r--r--" it reads '-'.
                char flag = line.charAt(3);
                // owner execute bit: 'x' executable, 's' setuid
                if (flag == 's' || flag == 'x') {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block destroys the child process on every exit, including the returns
            // inside the try.
            if (proc != null) {
                proc.destroy();
            }
        }
        return false;
    }

    private static void logOnCreate() {
        LogUtil.d(TAG + " onCreate");
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first non-loopback
     * IPv4 address; returns "0" when none is found or enumeration throws.
     */
    private static String getInnerIp() {
        try {
            for (Enumeration en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && inetAddress instanceof Inet4Address) {
                        String ipAddress = inetAddress.getHostAddress().toString();
                        LogUtil.d("innerIp:" + ipAddress);
                        return ipAddress;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "0";
    }

    public final void surlyCougar(Context context) {
        this.context = context;
    }


    /**
     * Short, non-daylight display name of the default time zone; the null check means callers get
     * an empty string rather than null.
     */
    public static String getTimeZoneName() {
        String timeName = "";
        TimeZone tz = TimeZone.getDefault();
        timeName = tz.getDisplayName(false, TimeZone.SHORT);

        if (timeName == null) {
            timeName = "";
        }

        return timeName;
    }

    /**
     * Reads the bluetooth_address secure setting; a null context or an unset value yields an empty
     * string.
     */
    private static String getBluetoothAddress(Context ctx) {
        String result = "";
        if (ctx != null) {
            result = Settings.Secure.getString(ctx.getContentResolver(), "bluetooth_address");
            if (result == null) {
                result = "";
            }
        }
        return result;
    }

    /**
     * The prefix test avoids repeating the brand: manufacturer "acme" with model "acme X1" gives
     * "Acme X1", and with model "X1" it also gives "Acme X1"; the comparison is case-sensitive.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    /**
     * Upper-cases only the first character and leaves the rest as is; null or empty input gives an
     * empty string.
     */
    private static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    private static String getModel() {
        if (Build.MODEL == null) {
            return "";
        } else {
            return Build.MODEL;
        }
    }

    private static String getManufacturer() {
        if (Build.MANUFACTURER == null) {
            return "";
        } else {
            return Build.MANUFACTURER;
        }
    }

    /**
     * Depends on context from surlyCougar(Context), and reads the width and height the default
     * display reports to the app.
     */
    private Point getScreenSize() {
        Point point = new Point();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        point.x = display.getWidth();
        point.y = display.getHeight();
        return point;
    }

    /**
     * Every put is unconditional, so the map always carries the same key set, with many keys fixed
     * to empty strings. Values are strings except is_root, which is stored as an Integer.
     */
    public final HashMap<String, Object> paragonChimp() {

        HashMap<String, Object> hashMap = new HashMap<>();
        // getScreenSize is evaluated twice, once for each dimension.
        hashMap.put("screen_height", "" + getScreenSize().y);
        hashMap.put("screen_width", "" + getScreenSize().x);

        String d = DeviceIdHolder.surlyCougar.microprocessorMild(appContext);

        //用于标识设备ID，default为空时
        if (isEmptyOrNull(d)) {
            d = "00000000-0000-0000-0000-000000000000";
        }

        hashMap.put("device_id", d);
        hashMap.put("android_imei", DeviceIdHolder.surlyCougar.wildlyLatterday(appContext));
        hashMap.put("android_adv_id", "");
        hashMap.put("android_id", DeviceIdHolder.surlyCougar.surlyCougar(appContext));
        hashMap.put("device_name", getDeviceName());
        hashMap.put("os_ver", "" + getSystemVersion());
        hashMap.put("sdk_ver", getDLSDKVersionName());
        GameParams.surlyCougar();
        hashMap.put("package_name", GameParams.mathematicsNaturally());
        hashMap.put("os_type", "android");
        hashMap.put("user_agent", "");
        hashMap.put("imsi", DeviceIdHolder.surlyCougar.perspirationStrikeout(appContext));
        hashMap.put("model", getModel());
        hashMap.put("brand", getManufacturer());
        // Reads the current field, so the value depends on whether requestOaid's callback has
        // already fired.
        hashMap.put("oaid", oaid);
        hashMap.put("sdk_type", "0");
        hashMap.put("cpu_type", getCpuAbi());
        hashMap.put("is_root", isRooted);

        hashMap.put("android_imei2", DeviceIdHolder.surlyCougar.mathematicsNaturally(appContext));

        hashMap.put("ios_idfa", "");
        hashMap.put("net_type", "");
        hashMap.put("wifi_name", "");
        hashMap.put("bluetooth", "");
        hashMap.put("mac", "");
        hashMap.put("battery_level", "");
        hashMap.put("screen_brightness", "");
        hashMap.put("inner_ip", "");
        hashMap.put("orientation_sensor", "");

        LogUtil.d("device info: " + hashMap.toString());
        return hashMap;
    }

    private static String getCpuAbi() {
        String abi = "";
        abi = Build.CPU_ABI;
        return abi;
    }

    /**
     * Whatever string comes back, including the "0" fallbacks, is stored as the oaid field.
     */
    private void requestOaid(final Context context) {
        surlyCougar(context, new com.evdelix.union.dl_common.priverio.UnkindSerious() {
            @Override
            public void surlyCougar(String request) {
                oaid = request;
            }
        });

    }


    /**
     * Calls back with "0" when the switch from utils.UnkindSerious is off, when the SDK level is
     * 26 or lower, or when starting the lookup throws. Otherwise the result is delivered through
     * OaidListener. Catching Throwable also turns Errors into the "0" fallback.
     */
    public final void surlyCougar(Context context, com.evdelix.union.dl_common.priverio.UnkindSerious callback) {
        boolean b = com.evdelix.union.dl_common.utils.UnkindSerious.microprocessorMild(context);
        if (!b) {
            LogUtil.d("getOAID closed");
            callback.surlyCougar("0");
            return;
        }
        try {
            // Strictly greater than 26, so API 26 itself takes the "0" path and API 27 and above
            // query the library.
            if (Build.VERSION.SDK_INT > 26) {
                DeviceID.getOAID(context, new OaidListener(this, callback));
            } else {
                callback.surlyCougar("0");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            callback.surlyCougar("0");
        }
    }

    /**
     * Teardown; after this, paragonChimp passes a null appContext to the DeviceIdHolder getters.
     */
    public final void surlyCougar() {
        LogUtil.d(TAG + " onDestroy");
        appContext = null;
    }


    /**
     * 缓存device_info
     */
    private static void cacheDeviceInfo(Context context) {

        JSONObject d = com.evdelix.union.dl_common.seasoning.UnkindSerious.surlyCougar(context);
        if (d != null) {
            com.evdelix.union.dl_common.seasoning.UnkindSerious.surlyCougar(context, d);
            return;
        }

        String value = com.evdelix.union.dl_common.utils.StatewideAppalling.surlyCougar(context);
        DeviceIdHolder.surlyCougar.surlyCougar(1, value);

        value = com.evdelix.union.dl_common.utils.StatewideAppalling.wildlyLatterday(context);
        DeviceIdHolder.surlyCougar.surlyCougar(4, value);

        value = com.evdelix.union.dl_common.utils.StatewideAppalling.mathematicsNaturally(context);
        DeviceIdHolder.surlyCougar.surlyCougar(5, value);

        value = com.evdelix.union.dl_common.utils.StatewideAppalling.perspirationStrikeout(context);
        DeviceIdHolder.surlyCougar.surlyCougar(3, value);

        value = "";
        DeviceIdHolder.surlyCougar.surlyCougar(7, value);


        value = "";
        DeviceIdHolder.surlyCougar.surlyCougar(8, value);

        d = DeviceIdHolder.surlyCougar.microprocessorMild();

        // Unlike the initializer, this hands the freshly built JSON back through
        // surlyCougar(context, d) instead of calling saveCache with the holder's ids.
        com.evdelix.union.dl_common.seasoning.UnkindSerious.surlyCougar(context, d);
    }

    private String getDLSDKVersionName() {
        return "4.4.6";
    }

    private int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Looks up the running app's own package; a NameNotFoundException yields "1.0.0".
     */
    public final String perspirationStrikeout() {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0.0";
        }
        return packInfo.versionName;
    }

    /**
     * Stays null when the package lookup fails, so callers must handle a null name.
     */
    public final String getAppName() {
        String appName = null;
        try {
            appName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).applicationInfo.loadLabel(
                    context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Falls back to 1 when the package cannot be found, even though the warning text mentions
     * another value.
     */
    public final int getVersionCode() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtil.w("getApkVersion exception, return 0.0.0. error= " + e.getMessage());
            return 1;
        }
    }


}
