package com.pribero.playlive.service.danmu;

import android.app.Activity;
import android.text.TextUtils;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 弹幕控制器. Prepares the danmaku view and feeds it the room's win messages. Messages may come from
 * any thread; they are handed to the view on the UI thread.
 */
public class DanmuControl {

    /**
     * contentType 0: avatar + nickname + text (the rooms use this); 1: plain text.
     */
    public static final int TYPE_IMAGE_TEXT = 0;
    public static final int TYPE_TEXT = 1;

    private final int contentType;
    private final Activity activity;
    private final IDanmakuView danmakuView;
    private volatile boolean stopped;

    /**
     * @param contentType 0图文，1普通文本
     * @param activity    the room; used to reach the UI thread
     * @param danmakuView the view that scrolls the messages; may be null, then nothing is shown
     */
    public DanmuControl(int contentType, Activity activity, IDanmakuView danmakuView) {
        if (contentType != TYPE_IMAGE_TEXT && contentType != TYPE_TEXT) {
            throw new IllegalArgumentException("非法contentType:" + contentType);
        }
        this.contentType = contentType;
        this.activity = activity;
        this.danmakuView = danmakuView;
        if (danmakuView != null && !danmakuView.isPrepared()) {
            danmakuView.prepare();
        }
    }

    /**
     * 添加弹幕
     *
     * @param avatar   头像地址
     * @param nickname 昵称
     * @param content  弹幕内容
     */
    public void addDanmu(String avatar, String nickname, String content) {
        addDanmu(new DanmuBean(avatar, nickname, content));
    }

    public void addDanmu(DanmuBean bean) {
        if (bean == null || stopped || danmakuView == null) {
            return;
        }
        final CharSequence text = toText(bean);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (activity == null) {
            danmakuView.addDanmaku(text);
            return;
        }
        activity.runOnUiThread(() -> {
            if (!stopped && !activity.isFinishing()) {
                danmakuView.addDanmaku(text);
            }
        });
    }

    /**
     * The view draws text only. The content already names the player, so it is shown as is; the
     * nickname is used only when there is no content. For image-text danmaku the avatar is dropped.
     */
    private CharSequence toText(DanmuBean bean) {
        if (!TextUtils.isEmpty(bean.getContent())) {
            return bean.getContent();
        }
        return contentType == TYPE_IMAGE_TEXT ? bean.getNickname() : null;
    }

    /**
     * 停止运行. Later messages are dropped; the owner still releases the view itself.
     */
    public void stop() {
        stopped = true;
    }
}
