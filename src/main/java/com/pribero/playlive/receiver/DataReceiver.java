/*
 * Carries a DataType tag plus a Serializable payload between parts of the same app through a
 * package-scoped broadcast. Senders call sendReceiver, which drops a call when
 * ViewUtil.isReActionByObj flags its type-and-data key as repeated, or sendRealTimeReceiver, which
 * skips that check. Each instance created by a register method hands both extras to its own
 * listener.
 */
package com.pribero.playlive.receiver;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;


import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.menus.DataType;

import java.io.Serializable;

/**
 * 用于广播传递DataType传递数据
 */
public class DataReceiver extends BroadcastReceiver {
    public static interface DataListener<T extends Serializable> {
        void result(DataType dataType, T data);
    }

    /**
     * Set by the register methods only after registerReceiver. While it is null, received data is
     * dropped.
     */
    private DataListener listener;
    public static String action_transmission = "data.transmission";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 1.接收广播的消息
        if(ObjUtil.eq(intent.getAction(), action_transmission)) {
            try {
                // A "type" extra that is not a DataType throws ClassCastException. The exception
                // is caught and printed, so the listener is not called.
                DataType type = (DataType) intent.getSerializableExtra("type");
                Serializable obj = intent.getSerializableExtra("data");
                // 2. 解析
                if(listener!=null) {
                    listener.result(type, obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 注册
     */
    public static DataReceiver registerDataReceiver(Service context, DataListener listener) {
        DataReceiver dataReceiver = new DataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action_transmission);
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. The returned
        // instance is what must later go to unregisterReceiver.
        context.registerReceiver(dataReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        dataReceiver.listener = listener;
        return dataReceiver;
    }

    /**
     * 注册
     * @param activity 注册对象
     * @param listener listener
     * @return receiver
     */
    public static DataReceiver register(Activity activity, DataListener listener) {
        DataReceiver dataReceiver = new DataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action_transmission);
        activity.registerReceiver(dataReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        dataReceiver.listener = listener;
        return dataReceiver;
    }
    /**
     * 是否重复点击，否-发送对象
     */
    public static void sendReceiver(Context context, DataType type, Serializable data) {
        // The key is the type name plus the data's string form. For example, networkChange with
        // null data gives "networkChangenull".
        if(ViewUtil.isReActionByObj(type.name()+(data==null ? "null" : data))) return;
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        intent.setAction(action_transmission);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实时发送 对象
     */
    public static void sendRealTimeReceiver(Context context, DataType type, Serializable data) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        intent.setAction(action_transmission);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
