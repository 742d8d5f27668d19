/*
 * Hosts one stream player at a time and switches between a main and a backup stream. setLiveConfig
 * fills a shared key-value map from JSON. startMaster and startSlave read the "master" or "slave"
 * entry, which names a player implementation, and use() builds that player through LiveFactories,
 * passing it the map's entry under that same name as its config. The display mode is stored here
 * and reapplied to every new player. A run of 100 touch events picks a display mode from the touch
 * position.
 */
package com.pribero.playlive.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.common.LiveFactories;

import io.free.livecore.DisplayMode;
import io.free.livecore.LiveView;
import io.free.livecore.SnapshotListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 拉流播放自适应控件：主流、备流
 */
public class FlyLiveView extends FrameLayout {

    private static final String TAG = "FlyLiveView";

    /**
     * Stays null until use() first succeeds, e.g. when the room's config names no player here.
     */
    private LiveView liveView;
    /**
     * The player implementation (config key) that liveView was made from.
     */
    private String using;

    /**
     * "master" or "slave"; set before the player is chosen, so it changes even when use() returns
     * early.
     */
    private String current;
    /**
     * Never cleared, so a later setLiveConfig adds to or overwrites keys from an earlier one.
     */
    private final Map<String, String> config = new HashMap<>();
    /**
     * Only the exact string "Y" in the config's "autoSwitch" entry turns this on.
     */
    private boolean autoSwitch = false;
    /**
     * Counts touch events since the last mode pick; kept across player swaps.
     */
    private int touchCount = 0;
    /**
     * Applied to each player created in use(), so a mode set before playback or before a swap
     * carries over.
     */
    private DisplayMode displayMode = DisplayMode.ScaleFill;

    public FlyLiveView(Context context) {
        super(context);
        initView(context);
    }

    public FlyLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlyLiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 设置拉流信息
     */
    public void setLiveConfig(String liveConfig) {
        try {
            // 解析拉流参数
            JSONObject jsonObject = new JSONObject(liveConfig);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                config.put(key, jsonObject.getString(key));
            }
            autoSwitch = "Y".equals(config.get("autoSwitch"));
            Log.i(TAG, "设置拉流信息解析config=" + config);
        } catch (Exception e) {
            // A parse error ends the loop; keys stored before it stay in the map and autoSwitch
            // keeps its old value.
            Log.e(TAG, "设置拉流信息出错liveConfig=" + liveConfig);
        }
    }

    /**
     * 设置显示模式
     */
    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        // With no player yet the mode is only stored, to be applied when use() creates one.
        if (liveView != null) {
            liveView.setDisplayMode(displayMode);
        }
    }

    /**
     * 开始播放---默认主流
     */
    public void start() {
        startMaster();
    }

    /**
     * 播放主流
     */
    public void startMaster() {
        current = "master";
        // The value found is a player key, which use() then looks up again in the same map for
        // that player's config.
        this.use(config.get("master"));
    }

    /**
     * 播放备流
     */
    public void startSlave() {
        current = "slave";
        this.use(config.get("slave"));
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (liveView != null) {
            liveView.stop();
        }
    }

    /**
     * 是否禁音
     */
    public boolean isMuted() {
        if (liveView != null) {
            return liveView.isMuted();
        }
        // With no player, reports not muted.
        return false;
    }

    /**
     * 切换静音: true turns the stream's sound on (the rooms pass their game-music setting).
     */
    public void switchAudio(boolean incoming) {
        if (liveView != null) {
            liveView.mute(!incoming);
        }
    }

    /**
     * 选择播放器
     */
    private void use(String key) {
        // An unsupported key, or the player that is already playing, returns early and leaves the
        // current player view in place.
        if (!LiveFactories.support(key) || (Objects.equals(key, using) && isPlaying())) {
            Log.w(TAG, "不支持" + key);
            return;
        }
        Log.d(TAG, "使用播放器实现：" + key);
        // 清空View
        this.stop();
        // The old player is stopped first and its view then removed, so only one player is
        // attached.
        this.removeAllViews();
        LayoutParams params = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        liveView = LiveFactories.get(key).create(this.getContext());
        using = key;
        this.addView(liveView, params);
        // With "master" mapped to "p1", this passes the map's "p1" entry as the player's config,
        // together with the app's user ID.
        liveView.configLive(config.get(key), AppContext.getInstance().getUserID());
        liveView.start();
        // Set after start so the new player shows the stored mode.
        liveView.setDisplayMode(displayMode);

        // 连续触摸100次后按触摸位置切换展示模式
        this.setOnTouchListener((v, event) -> {
            // Every event reaching the listener counts, so one tap adds a down and an up; on the
            // 100th the counter resets and the position picks a mode.
            if (++touchCount >= 100) {
                touchCount = 0;
                int winWidth = DisplayUtil.getWinWidth(this.getContext());
                int winHeight = DisplayUtil.getWinHeight(this.getContext());
                // In a 1920x1080 landscape window only touches with y <= 360 act: x <= 640 gives
                // AspectFit, x <= 1280 AspectFill, else ScaleFill. A 100th event outside that band
                // resets the count with no change.
                if (this.isLandscape()) {
                    // 横屏：顶部三分之一区域按横向位置切换
                    if (event.getY() <= winHeight / 3f) {
                        if (event.getX() <= winWidth / 3f) {
                            this.setDisplayMode(DisplayMode.AspectFit);
                        } else if (event.getX() <= winWidth * 2 / 3f) {
                            this.setDisplayMode(DisplayMode.AspectFill);
                        } else {
                            this.setDisplayMode(DisplayMode.ScaleFill);
                        }
                    }
                } else {
                    // 竖屏：左半区域按纵向位置切换
                    if (event.getX() <= winWidth / 2f) {
                        // In a 1080x1920 portrait window only x <= 540 acts: y <= 640 gives
                        // AspectFit, y <= 1280 AspectFill, else ScaleFill.
                        if (event.getY() <= winHeight / 3f) {
                            this.setDisplayMode(DisplayMode.AspectFit);
                        } else if (event.getY() <= winHeight * 2 / 3f) {
                            this.setDisplayMode(DisplayMode.AspectFill);
                        } else {
                            this.setDisplayMode(DisplayMode.ScaleFill);
                        }
                    }
                }
            }
            // Returning true consumes every touch on this view.
            return true;
        });
    }

    private void initView(Context context) {}

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        if (liveView != null) {
            return liveView.isPlaying();
        }
        return false;
    }

    /**
     * 是否使用主流
     */
    public boolean isUseMaster() {
        return "master".equals(current);
    }

    /**
     * 是否自动切换
     */
    public boolean isAutoSwitch() {
        return autoSwitch;
    }

    /**
     * 是否横屏
     */
    public boolean isLandscape() {
        Activity activity = (Activity) this.getContext();
        if (activity == null) {
            return false;
        }
        // Only the fixed landscape request counts; other landscape orientation values return
        // false.
        return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 快照
     */
    public void snapshot(SnapshotListener listener) {
        // With no player the listener is never called.
        if (this.liveView != null) {
            this.liveView.snapshot(listener);
        }
    }
}
