/*
 * Android Service that, on Android 8.0 (O) and later, runs in the foreground under a
 * low-importance notification. On each start request it launches a new thread running j(this).
 * onBind returns null, so it is driven only by start requests.
 */
package com.example.weblibrary.SocketAndService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import x.y.x.a.a_2;
import x.y.x.c.j;
import x.y.x.d.b;
import x.y.x.d.f;

public class SocketService extends Service {
    public SocketService() {
    }

    /**
     * The channel "service" is created only when it is missing, and on O and later the
     * notification must name this channel id. startForeground uses notification id 1. Below O no
     * notification is built and the service is not put in the foreground.
     */
    @Override
    public void onCreate() {
        f.q("SocketService onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && null != manager){
                NotificationChannel channel = manager.getNotificationChannel("service");
                if (null == channel){
                    channel = new NotificationChannel("service", "服务通知", NotificationManager.IMPORTANCE_LOW);
                    manager.createNotificationChannel(channel);
                }
            }
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentTitle("服务正在运行");
            builder.setContentText("连接中...");
            builder.setSmallIcon(b.a(a_2.mContext,"logo"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                builder.setChannelId("service");
            }
            startForeground(1, Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN? builder.build():builder.getNotification());
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        f.q("SocketService onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        f.q("SocketService onStartCommand");
        // Every start request adds one more thread, so repeated start calls run j concurrently.
        // onStartCommand returns at once, and the work stays off the main thread.
        new Thread(new j(this)).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
