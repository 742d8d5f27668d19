/*
 * Reports whether the active network is connected, reading the ConnectivityManager through the
 * application instance.
 */
package com.pribero.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pribero.base.base.BasicApplication;

/**
 * 网络状态
 */
public class NetWorkUtil {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) BasicApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both yield false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
