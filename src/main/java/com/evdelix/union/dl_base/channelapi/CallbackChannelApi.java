/*
 * Abstract channel adapter that records the IDispatcherCb given to each request method and hands
 * the later channel result (a response code and JSON data) to it. Each request and result pair
 * shares one field: the three-argument account call fills primaryCallback for surlyCougar(int,
 * JSONObject), perspirationStrikeout(Activity, cb) fills secondaryCallback for wildlyLatterday,
 * both long surlyCougar overloads fill mathCallback for perspirationStrikeout(int, JSONObject),
 * the boolean overload fills automaticCallback for mathematicsNaturally(int, JSONObject), and
 * surlyCougar(Activity, cb) fills accountCallback for microprocessorMild. A request must run
 * before its result arrives, otherwise the result is dropped, and a new request replaces the
 * stored callback.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.utils.LoginJsonUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CallbackChannelApi extends SingleSdkChannelApi implements ChannelResultHandler {
    /**
     * The only callback field that is cleared after use: microprocessorMild sets it to null after
     * reporting code 0, so a second code 0 goes to the inherited listener instead.
     */
    private IDispatcherCb accountCallback;
    private IDispatcherCb secondaryCallback;
    private IDispatcherCb automaticCallback;
    private IDispatcherCb primaryCallback;
    private IDispatcherCb mathCallback;

    /**
     * 构建返回消息.
     *
     * @param msg     String
     * @param content int
     */
    private static JSONObject buildMessage(String msg, int content) {
        // Fills msg, content and an empty extra string; if put throws, the stack trace is printed
        // and the object is returned as filled so far.
        JSONObject result = new JSONObject();
        try {
            result.put("msg", msg);
            result.put("content", content);
            result.put("extra", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public final void mathematicsNaturally(Activity act, IDispatcherCb cb) {
    }

    @Override
    public final void perspirationStrikeout(int responseCode, JSONObject data) {
        // Stays null until one of the surlyCougar overloads that take order details has run; until
        // then the result is dropped.
        if (this.mathCallback != null) {
            this.mathCallback.onFinished(responseCode, data);
        }
    }

    @Override
    public final void surlyCougar(Activity act, String picture, String desc, String amount
            , String price, String roleId, String roleName, String roleLevel, String serverName
            , String callbackInfo, int gameCurrencyRatio, int isCallbackOrder, String extra
            , String extension, IDispatcherCb callback) {
        // Both order overloads write this same field, so with two requests pending the earlier
        // caller's callback is replaced and every result reaches the later one.
        this.mathCallback = callback;
        this.mathCallback = callback;
    }

    @Override
    @Deprecated
    public final void surlyCougar(Activity act, String productName, String productDesc
            , String productAmount, String productPrice, String roleId, String roleName
            , String roleLevel, String serverName, int gameCurrencyRatio, int isCallbackOrder
            , String extra, IDispatcherCb callback) {
        this.mathCallback = callback;
    }

    @Override
    public final void perspirationStrikeout(Activity act, IDispatcherCb cb) {
        this.secondaryCallback = cb;
    }

    @Override
    public final void wildlyLatterday(int responseCode, JSONObject data) {
        if (this.secondaryCallback != null) {
            this.secondaryCallback.onFinished(responseCode, data);
        }
    }

    @Override
    public final void surlyCougar(int responseCode, JSONObject data) {
        if (this.primaryCallback == null) {
            return;
        }
        this.primaryCallback.onFinished(responseCode, data);
    }

    @Override
    public final void surlyCougar(Activity act, IDispatcherCb cb
            , IAccountActionListener listener) {
        super.surlyCougar(act, cb, listener);
        this.primaryCallback = cb;
    }

    @Override
    public final void surlyCougar(Activity act, IDispatcherCb cb) {
        this.accountCallback = cb;
    }

    @Override
    public final void microprocessorMild(int responseCode, JSONObject data) {
        // Code 0 is reported to a pending callback as 22 with null data, and then the callback is
        // cleared; with none pending, the inherited perspirationStrikeout listener gets
        // onAccountLogout if it is set. Any other code is forwarded unchanged and the callback is
        // kept, so a result of 5 followed by 0 gives onFinished(5, data) and then onFinished(22,
        // null).
        if (responseCode == 0) {
            if (null != this.accountCallback) {
                this.accountCallback.onFinished(22, null);
                this.accountCallback = null;
            } else if (null != this.perspirationStrikeout) {
                // 父类持有的账号动作监听
                LogUtil.d("UnionRebuild accountActionListener");
                this.perspirationStrikeout.onAccountLogout();
            }
        } else {
            if (null != this.accountCallback) {
                this.accountCallback.onFinished(responseCode, data);
            }
        }
    }

    @Override
    public final void surlyCougar(Activity act, boolean isOrz, IDispatcherCb cb) {
        this.automaticCallback = cb;
    }

    @Override
    public final void mathematicsNaturally(int responseCode, JSONObject data) {
        if (this.automaticCallback != null) {
            this.automaticCallback.onFinished(responseCode, data);
        }
    }

    /**
     * 构造映射数据.
     *
     * @param userIdentity  String
     * @param userName      String
     * @param userToken     String
     * @return JSONObject
     */
    private JSONObject buildLoginParams(String userIdentity, String userName, String userToken) {
        // The token, uid and user name pass through a StatewideAppalling and are read back as
        // arguments to LoginJsonUtil.surlyCougar, together with the inherited microprocessorMild,
        // false and an empty string.
        StatewideAppalling info = new StatewideAppalling();
        info.perspirationStrikeout = userToken;
        info.surlyCougar = userIdentity;
        info.microprocessorMild = userName;
        return LoginJsonUtil.surlyCougar(info.surlyCougar, info.microprocessorMild, info.perspirationStrikeout
                , this.microprocessorMild, false, "");
    }
}
