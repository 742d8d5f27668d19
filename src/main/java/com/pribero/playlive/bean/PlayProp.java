/*
 * Holds one prop that a player owns or has used, and turns its expiry string into a short display
 * text. The public fields are also exposed through getters and setters. getStatus substitutes "N"
 * for a null or empty status without storing it. friendlyExpire works from the current clock on
 * each call, so its text changes over time for the same object.
 */
package com.pribero.playlive.bean;

import android.text.TextUtils;

import com.pribero.base.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PlayProp {

    /** 使用者，用户ID */
    public Long playerId;
    /** 使用房间ID */
    public Long roomId;
    /** 使用椅子ID */
    public Long seatId;
    /** 效果 */
    public String effect;
    /** 数量 */
    public Long quantity;
    /** 状态，为空时视为 N */
    public String status;
    /** 剩余数量 */
    public Long remaining;
    /** 使用时间 */
    public String useTime;
    /** 过期时间 */
    public String expireTime;
    /** 道具ID */
    public Long propertyId;
    public Prop prop;

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getSeatId() {
        return seatId;
    }

    public void setSeatId(Long seatId) {
        this.seatId = seatId;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public String getStatus() {
        // The field itself is left unchanged; only the returned value gets the default.
        if (status == null) {
            return "N";
        }
        if (status.equals("")) {
            return "N";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getRemaining() {
        return remaining;
    }

    public void setRemaining(Long remaining) {
        this.remaining = remaining;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public Prop getProp() {
        return prop;
    }

    public void setProp(Prop prop) {
        this.prop = prop;
    }

    /**
     * Chooses the text from the remaining time. No expiry gives 长期有效, a string shorter than 10
     * characters is shown whole followed by 前有效, and a longer one is parsed as "yyyy-MM-dd
     * HH:mm:ss".
     */
    public String friendlyExpire() {
        if (TextUtils.isEmpty(this.expireTime)) {
            return "长期有效";
        }
        if (expireTime.length() < 10) {
            return this.expireTime + "前有效";
        }
        try {
            // Integer division truncates to whole seconds. An expiry already in the past gives a
            // negative number, which the first branch reports as 即将过期.
            long sec = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(this.expireTime).getTime() - System.currentTimeMillis()) / 1000;
            LogUtil.d("剩余秒数：" + sec);
            if (sec < 60) {
                return "即将过期";
            } else if (sec < 5 * 60 * 60) {
                return (sec / 60) + "分钟后过期";
            } else if (sec < 24 * 60 * 60) {
                return (sec / 3600) + "小时后过期";
            } else if (sec < 7 * 24 * 60 * 60) {
                return (sec / 86400) + "天后过期";
            }
        } catch (Exception e) {
            LogUtil.e("格式错误", e);
        }
        // Reached at seven days or more, or after a parse failure. The first 10 characters, which
        // are the date part in the expected format, are shown followed by 前有效.
        return expireTime.substring(0, 10) + "前有效";
    }

}
