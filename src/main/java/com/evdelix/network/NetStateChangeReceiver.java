package com.evdelix.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

public abstract class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * Last network type seen, shared by all receivers because it is static; onReceive compares
     * each broadcast against it.
     */
    private static NetworkType networkType;

    //监听网络改变的抽象方法
    public abstract void onNetworkChange();

    //注销广播接收器
    private static void unregister(Context context, NetStateChangeReceiver stateChangeReceiver) {
        context.unregisterReceiver(stateChangeReceiver);
    }

    //注册广播接收器
    private static void register(Context context, NetStateChangeReceiver mStateChangeReceiver) {
        // Records the current type, so the first broadcast after registering notifies only on a
        // real change; without it the first broadcast counts as a change.
        networkType = UnkindSerious.surlyCougar(context);
        context.registerReceiver(mStateChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkType network = UnkindSerious.surlyCougar(context);
            // Only a change of type is logged and stored, so repeated broadcasts for the same type
            // do nothing.
            if (networkType == null || !networkType.equals(network)) {
                Log.e("TAG", "当前网络切换为：" + network);
                networkType = network;
                onNetworkChange();
            }
        }
    }

}
