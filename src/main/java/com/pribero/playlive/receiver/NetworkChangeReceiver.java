/*
 * Reacts to connectivity broadcasts by classifying the active network as none, Wi-Fi or mobile. It
 * forwards the result as a networkChange DataType through DataReceiver.sendReceiver. register
 * attaches a new instance to an Activity for CONNECTIVITY_ACTION.
 */
package com.pribero.playlive.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pribero.base.util.LogUtil;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.menus.NetworkType;

/**
 * 手机网络改变
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d("network changed!");
        boolean connected = false;
        boolean wifiConnected = false;
        boolean mobileConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network leaves all three flags false, which yields NETWORK_NO.
        if (networkInfo != null) {
            // 判断网络是否可用
            connected = networkInfo.isAvailable();
            // 判断wifi是否可用
            wifiConnected = networkInfo.isAvailable() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

            // 判断gsm是否可用
            mobileConnected = networkInfo.isAvailable() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }

        NetworkType type = NetworkType.NETWORK_NO;
        // An available network of any other transport, such as Ethernet, stays NETWORK_NO because
        // neither the Wi-Fi nor the mobile flag matched.
        if (connected) {
            if (wifiConnected) {
                type = NetworkType.NETWORK_WIFI;
            } else if (mobileConnected) {
                type = NetworkType.NETWORK_MOBILE;
            }
        }
        LogUtil.e("=====网络变化>" +type.name());
        // Because this goes through sendReceiver, an identical repeated state may be dropped by
        // its repeat check.
        DataReceiver.sendReceiver(context, DataType.networkChange, type);
    }

    public static NetworkChangeReceiver register(Activity context) {
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered without an export flag, unlike DataReceiver's registrations.
        context.registerReceiver(receiver,intentFilter);
        return receiver;
    }
}
