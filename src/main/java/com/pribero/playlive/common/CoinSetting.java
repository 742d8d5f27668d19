/*
 * Three game preference flags (music, sound effects, danmaku) loaded from the "coin_setting"
 * SharedPreferences file. Setters change only the in-memory values until save writes them back.
 * Instances must come from init, because save uses the store that init assigns.
 */
package com.pribero.playlive.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribero.playlive.AppContext;

public class CoinSetting {

    public static final String NAME = "coin_setting";
    private SharedPreferences store;

    private boolean gameMusic = true;
    private boolean soundEffect = true;
    private boolean danmuku = true;

    /**
     * Each key defaults to true, so on a first run, with nothing stored, all three flags are on.
     */
    public static CoinSetting init(AppContext context) {
        CoinSetting settings = new CoinSetting();
        settings.store = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        settings.gameMusic = settings.store.getBoolean("gameMusic", true);
        settings.soundEffect = settings.store.getBoolean("soundEffect", true);
        settings.danmuku = settings.store.getBoolean("danmuku", true);
        return settings;
    }

    public boolean isGameMusic() {
        return gameMusic;
    }

    /**
     * The change stays in memory until save is called.
     */
    public void setGameMusic(boolean gameMusic) {
        this.gameMusic = gameMusic;
    }

    public boolean isSoundEffect() {
        return soundEffect;
    }

    public void setSoundEffect(boolean soundEffect) {
        this.soundEffect = soundEffect;
    }

    public boolean isDanmuku() {
        return danmuku;
    }

    public void setDanmuku(boolean danmuku) {
        this.danmuku = danmuku;
    }

    @Override
    public String toString() {
        return "Settings{" +
                ", gameMusic=" + gameMusic +
                "soundEffect=" + soundEffect +
                ", danmuku=" + danmuku +
                '}';
    }

    /**
     * Writes all three flags at once with apply, which returns before the write finishes; the key
     * names must match the ones init reads.
     */
    public void save() {
        SharedPreferences.Editor editor = store.edit();
        editor.putBoolean("gameMusic", gameMusic);
        editor.putBoolean("soundEffect", soundEffect);
        editor.putBoolean("danmuku", danmuku);
        editor.apply();
    }

}
