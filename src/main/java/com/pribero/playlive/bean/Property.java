/*
 * Holds one item in a player's inventory: its Prop, quantity, expiry string and a selection flag.
 * friendlyExpire turns the expiry into display text from the current clock on each call.
 */
package com.pribero.playlive.bean;

import android.text.TextUtils;

import com.pribero.base.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Property {

    /** id */
    public Long id;
    /** 用户ID */
    public Long playerId;
    /** 道具ID */
    public Long propId;
    /** 数量 */
    public Long quantity;
    /** 过期时间 */
    public String expireTime;

    /** 道具 */
    public Prop prop;

    /** 是否已选中 */
    public boolean selected = false;

    public String friendlyExpire() {
        if (TextUtils.isEmpty(this.expireTime)) {
            return "长期有效";
        }
        if (expireTime.length() < 10) {
            return this.expireTime + "前有效";
        }
        try {
            long sec = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(this.expireTime).getTime() - System.currentTimeMillis()) / 1000;
            LogUtil.d("剩余秒数：" + sec);
            if (sec < 60) {
                return "即将过期";
            } else if (sec < 60 * 60) {
                return (sec / 60) + "分钟后过期";
            } else if (sec < 24 * 60 * 60) {
                return (sec / 3600) + "小时后过期";
            } else if (sec < 7 * 24 * 60 * 60) {
                return (sec / 86400) + "天后过期";
            }
        } catch (Exception e) {
            LogUtil.e("格式错误", e);
        }
        // Reached at seven days or more, or when parsing fails; the length check above guarantees
        // that the 10-character substring exists.
        return expireTime.substring(0, 10) + "前有效";
    }

    @Override
    public String toString() {
        return "Property{" +
                "id=" + id +
                ", playerId=" + playerId +
                ", propId=" + propId +
                ", quantity=" + quantity +
                ", expireTime=" + expireTime +
                ", prop=" + prop +
                ", selected=" + selected +
                '}';
    }
}
