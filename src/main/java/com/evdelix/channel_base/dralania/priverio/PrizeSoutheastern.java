/*
 * Entry point of the anti-addiction module after login. A single lazily created instance stores
 * the user, age, context and outer callback, and asks that callback whether the feature is on. If
 * it is, the instance sends a first request with the access token, the age and a flag value from
 * careen.UnkindSerious. StartCallback then passes the stored values to the UnkindSerious manager,
 * which begins tracking online time; when the feature is off or no user is set, only a log line is
 * written.
 */
package com.evdelix.channel_base.dralania.priverio;

import android.content.Context;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.LatenightSpeaker;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * 防沉迷模块初始化，登录之后
 */

public class PrizeSoutheastern {

    Context context;
    private boolean antiAddictionEnabled;//防沉迷是否开启
    private int age;

    private String reservedName;

    private String reservedLabel;
    private int reservedSize;
    private int reservedCode;
    private String reservedText;
    private int reservedValue;
    private int reservedCount;

    com.evdelix.channel_base.hoax.PrizeSoutheastern callback;

    SdkUserInfo userInfo;
    private int reservedNumber;
    private String reservedMessage;
    private int reservedStatus;
    private boolean reservedEnabled;

    private static PrizeSoutheastern instance = null;
    private Timer reservedTimer;
    private TimerTask reservedTask;
    private static int unusedCounter;

    private PrizeSoutheastern() {
    }

    private int defaultCode() {

        return 0;
    }

    /**
     * 获取实例
     */
    public static PrizeSoutheastern surlyCougar() {
        // The instance is created on first use under a class lock, and every later call returns
        // the same one, so each surlyCougar call overwrites the state of the previous login.
        if (instance == null) {
            synchronized (PrizeSoutheastern.class) {
                if (instance == null) {
                    instance = new PrizeSoutheastern();
                }
            }
        }
        return instance;
    }

    private void reportIfEnabled(boolean status) {
        if (status && this.userInfo != null) {
            // A TreeMap keeps the request parameters in key order.
            TreeMap map = new TreeMap();

            map.put("access_token", this.userInfo.getAccess_token());

            map.put("age", this.age);
            map.put("flag", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().microprocessorMild);

            RequestManager.getInstance().sendRequest(map, new StartCallback(this));
            return;
        }
        LatenightSpeaker.microprocessorMild("防沉迷：未登录");
    }

    /**
     * 防沉迷模块初始化，登录之后
     *
     * @param context  上下文
     * @param userInfo 用户信息
     */
    public final void surlyCougar(Context context, SdkUserInfo userInfo, int age, com.evdelix.channel_base.hoax.PrizeSoutheastern callback) {
        this.userInfo = userInfo;
        this.callback = callback;
        this.age = age;

        //设置防沉迷功能状态
        antiAddictionEnabled = callback.surlyCougar();

        // context must be stored before the request goes out, because StartCallback reads
        // launcher.context when the answer arrives.
        this.context = context;

        this.reportIfEnabled(this.antiAddictionEnabled);
    }
}
