/*
 * Shows three switches for game music, sound effects and danmuku, bound to the PlaySetting fetched
 * for the dialog's game type and code. Each switch change is saved and passed to its optional
 * listener, but only while isShow is true. show resets isShow to false, and onResume sets it and
 * then syncs the switches from the stored settings. Type and code survive recreation through the
 * saved-state bundle. A volume key event reaching the dialog turns game music on.
 */
package com.pribero.playlive.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.databinding.DialogSettingsBinding;
import com.pribero.playlive.menus.GameType;

public class SettingsDialog extends BasicDialog<DialogSettingsBinding> implements DialogInterface.OnKeyListener {

    private GameType type;
    private String gameCode;
    private PlaySetting settings;
    private SwitchChangedListener switchGameMusicListener;
    private SwitchChangedListener switchSoundEffectListener;
    private SwitchChangedListener switchDanmukuListener;
    /**
     * Gate for the switch listeners: it is false from show until onResume.
     */
    private boolean isShow = false;

    /**
     * Used by the system when it recreates the dialog; onCreate restores the type and game code.
     */
    public SettingsDialog() {
    }

    public SettingsDialog(GameType type, String gameCode) {
        this.type = type;
        this.gameCode = gameCode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type == null check keeps the values given to the two-argument constructor. The
        // bundle is read only when no type was set.
        if (savedInstanceState != null && type == null) {
            type = (GameType) savedInstanceState.getSerializable("type");
            gameCode = savedInstanceState.getString("gameCode");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("type", type);
        outState.putString("gameCode", gameCode);
    }

    @Override
    protected DialogSettingsBinding createUI() {
        return DialogSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        ViewUtil.onSafeClick(ui.ivClose, view -> dismiss());
        // Routes the dialog's key events to onKey below.
        getDialog().setOnKeyListener(this);
        settings = PlaySetting.getInstance(type, gameCode);
        ui.switchGameMusic.setChecked(settings.isGameMusic());
        ui.switchSoundEffect.setChecked(settings.isSoundEffect());
        ui.switchDanmuku.setChecked(settings.isDanmuku());
        // The danmuku switch is set and wired for every game type but is visible only for coin
        // games.
        ui.switchDanmuku.setVisibility(getShowDanmuku());

        // The listeners are attached after the initial setChecked calls above, so those calls do
        // not fire them.
        ui.switchGameMusic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isShow) {
                return;
            }
            settings.setGameMusic(isChecked).save();
            if (switchGameMusicListener != null) {
                switchGameMusicListener.onChanged(isChecked);
            }
        });

        ui.switchSoundEffect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isShow) {
                return;
            }
            settings.setSoundEffect(isChecked).save();
            if (switchSoundEffectListener != null) {
                switchSoundEffectListener.onChanged(isChecked);
            }
        });

        ui.switchDanmuku.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isShow) {
                return;
            }
            settings.setDanmuku(isChecked).save();
            if (switchDanmukuListener != null) {
                switchDanmukuListener.onChanged(isChecked);
            }
        });
    }

    private int getShowDanmuku() {
        // INVISIBLE rather than GONE keeps the switch's space in the layout.
        return type == GameType.COIN ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public void show(FragmentManager fm) {
        // Cleared so that switch changes before the dialog resumes neither save nor notify.
        // settings is fetched again for the current type and code.
        isShow = false;
        settings = PlaySetting.getInstance(type, gameCode);
        super.show(fm);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the setChecked calls below. As a result, a switch whose stored value differs
        // from its current state fires its listener, which saves that value and notifies the
        // caller.
        isShow = true;
        if (ui == null) {
            ui = DialogSettingsBinding.inflate(getLayoutInflater());
        }
        ui.switchGameMusic.setChecked(settings.isGameMusic());
        ui.switchSoundEffect.setChecked(settings.isSoundEffect());
        ui.switchDanmuku.setChecked(settings.isDanmuku());
    }

    public void setSwitchGameMusicListener(SwitchChangedListener switchGameMusicListener) {
        this.switchGameMusicListener = switchGameMusicListener;
    }

    public void setSwitchSoundEffectListener(SwitchChangedListener switchSoundEffectListener) {
        this.switchSoundEffectListener = switchSoundEffectListener;
    }

    public void setSwitchDanmukuListener(SwitchChangedListener switchDanmukuListener) {
        this.switchDanmukuListener = switchDanmukuListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        settings = PlaySetting.getInstance(type, gameCode);
        // Either volume key, on any key action, turns the music switch on if game music is off.
        // Through the switch listener, this saves the setting and notifies switchGameMusicListener
        // when isShow is true. Returning false leaves the event unconsumed.
        if (NumUtil.contains(event.getKeyCode(), new Integer[]{KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP})) {
            if (!settings.isGameMusic()) {
                ui.switchGameMusic.setChecked(true);
            }
        }
        return false;
    }

    public interface SwitchChangedListener {
        void onChanged(boolean checked);
    }
}
