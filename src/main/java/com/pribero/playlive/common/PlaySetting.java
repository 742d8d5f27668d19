/*
 * Stores per-game playback preferences (music, sound effects, danmaku, display mode and live
 * source) and persists them through SPUtils. getInstance loads a stored copy or falls back to the
 * field defaults, then sets the given type and game code on it. save writes the object back under
 * the same key.
 */
package com.pribero.playlive.common;

import com.alibaba.fastjson.annotation.JSONField;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.menus.GameType;

import java.io.Serializable;

public class PlaySetting implements Serializable {

    private boolean gameMusic = true;//游戏音乐
    private boolean soundEffect = true;//音效
    private boolean danmuku = true;//弹幕
    private String displayMode = "full";//显示模式
    private String liveSource = "TX";//直播源

    private GameType type;
    private String gameCode;

    private PlaySetting() {
    }

    /**
     * A null room gives default settings with no type, and save will then refuse to persist them.
     */
    public static PlaySetting getInstance(Room room) {
        if (room == null) {
            return getInstance(null, null);
        }
        return getInstance(GameType.parse(room.getGameType()), room.getGameCode());
    }

    public static PlaySetting getInstance(GameType type, String gameCode) {
        // Without a game type there is no stored setting to look up
        PlaySetting ps = type == null ? null : SPUtils.getObj(getKey(type, gameCode), PlaySetting.class);
        if (ps == null) {
            ps = new PlaySetting();
        }
        // Type and game code are set after loading because getType is marked not to be serialized,
        // so the stored copy is not relied on for them.
        ps.type = type;
        ps.gameCode = gameCode;
        return ps;
    }

    public void save() {
        // Without a type there is no key, and getKey would throw on type.name().
        if (type == null) {
            return;
        }
        SPUtils.put(getKey(), this);
    }

    private String getKey() {
        return getKey(type, gameCode);
    }

    /**
     * For example, type CHEER with game code "12" gives "PlaySettingCHEER12". CHEER with a blank
     * code, or any other type whatever its code, gives only "PlaySetting" plus the type name.
     */
    private static String getKey(GameType type, String gameCode) {
        String key = "PlaySetting" + type.name();
        if (type == GameType.CHEER && StrUtil.isNotBlank(gameCode)) {
            key += gameCode;
        }
        return key;
    }

    @JSONField(serialize = false)
    public GameType getType() {
        return type;
    }

    public boolean isGameMusic() {
        return gameMusic;
    }

    public PlaySetting setGameMusic(boolean gameMusic) {
        this.gameMusic = gameMusic;
        return this;
    }

    public boolean isSoundEffect() {
        return soundEffect;
    }

    public PlaySetting setSoundEffect(boolean soundEffect) {
        this.soundEffect = soundEffect;
        return this;
    }

    public boolean isDanmuku() {
        return danmuku;
    }

    public PlaySetting setDanmuku(boolean danmuku) {
        this.danmuku = danmuku;
        return this;
    }

    /**
     * Compares against the default literal, so a fresh instance reports true here and in
     * isDisplayModeFull, while a null or any other string reports false.
     */
    public boolean isLiveSourceTX() {
        return "TX".equals(liveSource);
    }

    public boolean isDisplayModeFull() {
        return "full".equals(displayMode);
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public String getLiveSource() {
        return liveSource;
    }

    public void setLiveSource(String liveSource) {
        this.liveSource = liveSource;
    }
}
