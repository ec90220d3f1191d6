/*
 * Singleton that tracks how long the logged-in user has played on the current day and applies the
 * limit sent by the server. surlyCougar(Context, ...) restores the day's start time and online
 * seconds from SharedPreferences, keyed by user id, and then reports them. OnlineTimeCallback
 * applies the answer and may call startTimer, forceLogout or stopTimers, while OnlineTimeTask adds
 * to onlineSeconds on each interval and reports again once the allowance is used up. That init
 * call must set context and userInfo before any method that reads or writes preferences runs.
 */
package com.evdelix.channel_base.dralania.priverio;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.DateTimeUtil;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.SharedPrefsUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * 防沉迷管理者
 */

public class UnkindSerious {
    /**
     * timer and timerTask are kept so that stopTimers can cancel them.
     */
    Timer timer = null;
    TimerTask timerTask = null;
    boolean antiAddictionEnabled;
    /**
     * Both the timer period and the amount each tick adds, in seconds, so changing it changes how
     * often the count advances and by how much.
     */
    int intervalSeconds = 60;
    Context context;
    SdkUserInfo userInfo;
    private com.evdelix.channel_base.hoax.PrizeSoutheastern launcher;
    /**
     * Set to true when the remaining time is zero and a logout is triggered, and back to false on
     * every online-time answer.
     */
    public boolean surlyCougar = false;
    boolean sessionActive;
    //在线时长、开始时间、可玩时长
    int onlineSeconds;
    /**
     * Start of the counted day, in whole seconds since the epoch; 0 means no start time was saved.
     */
    int startTime;
    int allowedPlayTime;
    //用户防沉迷类型
    int userAntiType;
    //在线时长计时器请求标志
    boolean timerRequested = true;

    /**
     * Notice text from anti_notify, shown to users of type 0; perspirationStrikeout holds
     * wallow_notify, shown to all other types.
     */
    public String microprocessorMild;

    public String perspirationStrikeout;
    private static int unusedCounter;
    private String reservedText;
    private int reservedCode;
    private static UnkindSerious instance = null;
    private String pendingText;

    private UnkindSerious() {
    }

    /**
     * 停止计时器
     */
    private void requestTimerStart() {
        //计时器开启标志
        timerRequested = true;
        //停止计时器
        stopTimers();
    }

    /**
     * 登录之后的开始时间
     */
    final void saveStartTime() {
        // Dividing milliseconds by 1000 gives seconds, which fit in an int. The same value is
        // saved so that a later init on the same day keeps this start time.
        this.startTime = (int) (System.currentTimeMillis() / 1000);
        // 保存登录后的时间
        SharedPrefsUtil.surlyCougar(context, userInfo.getUnion_user_id() + "user_start_time", this.startTime);
    }

    private boolean isSessionActive() {

        return this.sessionActive;
    }

    /**
     * 停止定时器
     */
    final void stopTimers() {
        // Each object is cancelled and cleared, so a second call, or a call made before
        // startTimer, has nothing left to cancel.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
    }

    /**
     * 获取实例
     */
    public static UnkindSerious microprocessorMild() {
        if (instance == null) {
            synchronized (UnkindSerious.class) {
                if (instance == null) {
                    instance = new UnkindSerious();
                }
            }
        }
        return instance;
    }

    //Setters and Getters

    private void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    /**
     * 开启定时计时器，1分钟一次
     */
    void startTimer() {
        this.timer = new Timer();
        this.timerTask = new OnlineTimeTask(this);
        // The first tick comes after 3000 ms and then one every intervalSeconds * 1000 ms (60000
        // with the default), on the Timer's own thread.
        this.timer.schedule(this.timerTask, 3000L, (long) (this.intervalSeconds * 1000));
    }

    private SdkUserInfo getUserInfo() {
        return this.userInfo;
    }

    final void showNotice() {
        // Users of type 0 see the anti_notify text; every other type sees wallow_notify.
        String notifyText = this.userAntiType == 0 ? this.microprocessorMild : this.perspirationStrikeout;

        Toast.makeText(this.context, notifyText, Toast.LENGTH_SHORT).show();
        // With no time left, the notice is followed by a logout through the launcher; otherwise
        // only users of type 0 trigger the launcher's mathematicsNaturally call.
        if (this.allowedPlayTime == 0) {
            this.surlyCougar = true;
            LatenightSpeaker.microprocessorMild("防沉迷退出登录add");

            // This is the singleton, so it is the same object as this.
            UnkindSerious instance = UnkindSerious.microprocessorMild();
            instance.wildlyLatterday();
        } else {
            if (this.userAntiType == 0) {
                this.launcher.mathematicsNaturally();
            }
        }
    }

    /**
     *
     * 获取在线时间
     */

    private void refreshOnlineTime() {
        //读取保存的开始时间
        startTime = SharedPrefsUtil.microprocessorMild(context, userInfo.getUnion_user_id() + "user_start_time");
        //判断是否第一次登录，开始时间为0
        if (startTime == 0) {
            onlineSeconds = 0;
            //保存开始登录时间
            saveStartTime();
        } else {
            //存在开始时间，代表不是第一次登录
            //格式化开始时间，取日期部分
            String[] timestamps = DateTimeUtil.surlyCougar(startTime).split(" ");
            //使用当前的开始时间计算是否在线时间有效
            boolean valid = isOnlineSessionValid(startTime);
            // When the date differs, only a new start time is saved; onlineSeconds keeps its
            // current value here.
            if (valid) {
                //在线时间有效时，当天已经玩了在线时长秒数  等于保存的在线时长
                onlineSeconds = SharedPrefsUtil.microprocessorMild(context, userInfo.getUnion_user_id() + "user_online_time");
                LatenightSpeaker.microprocessorMild("在线时长：" + onlineSeconds + "开始时间：" + timestamps[0]);
            } else {
                //保存开始登录时间
                saveStartTime();
            }
        }
    }

    static boolean isOnlineSessionValid(int startTime) {
        boolean result = false;

        // The result is true only when startTime is non-zero, its formatted text is non-empty, and
        // the part before the first space equals DateTimeUtil.perspirationStrikeout(). Every other
        // case, including a start time of 0, gives false.
        if (startTime != 0) {
            String timestampStr = DateTimeUtil.surlyCougar(startTime);

            String[] dateAndTimestamp = timestampStr.split(" ");

            //判断登录的日期是不是当天
            if (!TextUtils.isEmpty(timestampStr) && DateTimeUtil.perspirationStrikeout().equals(dateAndTimestamp[0])) {
                result = true;
            }
        }

        return result;
    }

    /**
     * 强制登出
     */

    public final void forceLogout() {
        // The flag is set before showNotice runs. When this is called from OnlineTimeCallback,
        // allowedPlayTime is 0, so showNotice goes on to log the user out through the launcher
        // before the timers are stopped.
        this.surlyCougar = true;
        //显示提示时长不足的友好提示
        this.showNotice();
        //停止定时器
        this.stopTimers();
    }

    /**
     * 获取防沉迷限制的允许游戏时长
     *
     * @return int 允许游戏的时长，以秒为单位
     */
    public final int surlyCougar() {
        // Value from the last online-time answer: the seconds allowed, 0 when none are left, or -1
        // for no limit.
        return this.allowedPlayTime;
    }

    /**
     * 开启防沉迷，登录后的在线时间上报
     *
     * @param context  上下文
     * @param userInfo 用户信息
     * @param callback 回调接口
     */
    public final void surlyCougar(Context context, SdkUserInfo userInfo, com.evdelix.channel_base.hoax.PrizeSoutheastern callback) {


        this.userInfo = userInfo;
        this.launcher = callback;


        //设置防沉迷功能状态
        antiAddictionEnabled = callback.surlyCougar();

        //设置分成类型
        userAntiType = 0;

        this.context = context;
        int cachedStartTime = SharedPrefsUtil.microprocessorMild(this.context, this.userInfo.getUnion_user_id() + "user_start_time");
        startTime = cachedStartTime;
        // A stored start time of 0 means nothing was saved for this user, so counting begins now
        // from zero.
        if (startTime == 0) {
            onlineSeconds = 0;
            this.saveStartTime();
        } else {
            String sdfStr = DateTimeUtil.surlyCougar(startTime);
            String[] sdfStrArr = sdfStr.split(" ");
            //判断在线时长是否有效
            boolean valid = isOnlineSessionValid(startTime);
            // On the same day the stored online seconds are resumed; otherwise the count starts
            // again at 0 from a new start time.
            if (valid) {
                onlineSeconds = SharedPrefsUtil.microprocessorMild(this.context, this.userInfo.getUnion_user_id() + "user_online_time");
                LatenightSpeaker.microprocessorMild("在线时长：" + onlineSeconds + "开始时间：" + sdfStrArr[0]);
            } else {
                onlineSeconds = 0;
                this.saveStartTime();
            }
        }
        //上报游戏在线时长
        this.reportOnlineTime(this.antiAddictionEnabled);
    }

    /**
     * 上报游戏在线时长
     */

    public final void reportOnlineTime(boolean isAddicted) {
        // A report is sent only when the feature is on, a user is set and the user type is not 2.
        // Init resets the type to 0 just before its own report, so that first report always passes
        // the type check.
        if (isAddicted && this.userAntiType != 2 && this.userInfo != null) {
            TreeMap map = new TreeMap();

            map.put("start_time", this.startTime);
            map.put("access_token", this.userInfo.getAccess_token());
            map.put("online_time", this.onlineSeconds);
            map.put("flag", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().microprocessorMild);

            RequestManager.getInstance().sendRequest(map, new OnlineTimeCallback(this));
            return;
        }
        LatenightSpeaker.microprocessorMild("防沉迷：未登录");
    }

    /**
     * 防沉迷，notify 硬退出登录
     */
    public final void wildlyLatterday() {
        // Asks the launcher to log the user out, passing a NoopCallback so the result is ignored.
        launcher.surlyCougar(context, new NoopCallback(this));
    }


}
