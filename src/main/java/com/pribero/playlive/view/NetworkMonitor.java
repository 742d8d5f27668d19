/*
 * Shows a signal-strength icon for this app's own download rate. A main-looper Handler re-posts
 * itself every second and reads the received bytes for this app's uid from TrafficStats. It turns
 * the change into KB per second and maps that to a QualityLevel, whose drawable goes on the single
 * child ImageView. Polling starts in the constructor and restarts on attach, and any pending tick
 * is cleared first so only one chain runs; detaching removes the pending tick, which stops the
 * chain. lastRxKb and lastRxTime carry the previous sample from one tick to the next.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.pribero.playlive.R;

/**
 * 网络监控
 */
public class NetworkMonitor extends LinearLayout {
    private static final String TAG = "NetworkMonitor";
    /**
     * Both start at zero, so the first rate is averaged over time since zero, comes out near 0 and
     * shows UNKNOWN.
     */
    private long lastRxKb = 0L;
    private long lastRxTime = 0L;

    /**
     * Used as the Message what code for the polling tick, not as a delay; the tick interval is the
     * 1000 ms passed to sendEmptyMessageDelayed.
     */
    private final int DEF_UPDATE_SPEED = 10000;
    private Context context;
    private ImageView img;
    private QualityLevel qualityLevel;

    public NetworkMonitor(Context context) {
        super(context);
        initUI(context, null);
    }

    public NetworkMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public NetworkMonitor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        this.context = context;
        this.qualityLevel = QualityLevel.UNKNOWN;
        img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        img.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        img.setImageResource(qualityLevel.resId);

        addView(img);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_auto_coin_title);

        // handler is a field initializer, which Java runs after super() returns and before this
        // call, so it already exists here.
        handler.sendEmptyMessage(DEF_UPDATE_SPEED);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeMessages(DEF_UPDATE_SPEED);
        handler.sendEmptyMessage(DEF_UPDATE_SPEED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(DEF_UPDATE_SPEED);
        Log.d(TAG, "视图View生命周期[从window分离]------------------onDetachedFromWindow");
    }

    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == DEF_UPDATE_SPEED) {
                long rxBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
                // TrafficStats reports a negative value when the count is unsupported; clamping it
                // to 0 gives a zero rate, which shows UNKNOWN.
                long totalRxKb = (rxBytes < 0L ? 0L : rxBytes) / 1024;
                long now = System.currentTimeMillis();
                // Example: 500 KB more over 1000 ms gives 500*1000/1000 = 500 KB/s, which is
                // EXCELLENT. Math.max(1, …) avoids dividing by zero when two ticks share a
                // millisecond.
                long demandSpeed = (totalRxKb - lastRxKb) * 1000 / Math.max(1, now - lastRxTime);
                lastRxKb = totalRxKb;
                lastRxTime = now;
                updateQuality(demandSpeed);
                handler.sendEmptyMessageDelayed(DEF_UPDATE_SPEED, 1_000);
            }
        }
    };

    private void updateQuality(long speed) {
        // Thresholds are in KB/s: under 10 is DIE, 10–149 BAD, 150–249 MEDIUM, 250–349 GOOD and
        // 350 or more EXCELLENT. Having no connection overrides any rate.
        if (speed <= 0 || !NetworkUtils.isConnected()) {
            qualityLevel = QualityLevel.UNKNOWN;
        } else if (speed < 10) {
            qualityLevel = QualityLevel.DIE;
        } else if (speed < 150) {
            qualityLevel = QualityLevel.BAD;
        } else if (speed < 250) {
            qualityLevel = QualityLevel.MEDIUM;
        } else if (speed < 350) {
            qualityLevel = QualityLevel.GOOD;
        } else {
            qualityLevel = QualityLevel.EXCELLENT;
        }
        img.setImageResource(qualityLevel.resId);
    }

    /**
     * EXCELLENT and GOOD share a drawable, so only txt tells them apart.
     */
    public enum QualityLevel {
        EXCELLENT(R.drawable.network_signal_strength4, "极好"),
        GOOD(R.drawable.network_signal_strength4, "好"),
        MEDIUM(R.drawable.network_signal_strength3, "正常"),
        BAD(R.drawable.network_signal_strength2, "差"),
        DIE(R.drawable.network_signal_strength1, "异常"),
        UNKNOWN(R.drawable.network_signal_strength_no, "未知");

        private int resId;
        private String txt;

        QualityLevel(int resId, String txt) {
            this.resId = resId;
            this.txt = txt;
        }

        public String getTxt() {
            return txt;
        }
    }
}
