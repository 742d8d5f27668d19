/*
 * Shows a full-window in-room menu whose entries each pass one tap to a MenuListener and then
 * close the dialog. Callers build it with a listener, chain any hide methods, and then show it.
 * initUI then wires the clicks and sets each chosen entry to GONE so it takes no space. The hide
 * flags live only in fields and are read once when the views are set up, so a hide call made after
 * the views exist does not change the open menu. A dialog built without a listener closes itself
 * as soon as its view exists.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicFreeDialog;
import com.pribero.playlive.databinding.DialogLiveMenuBinding;

/**
 * 直播间功能菜单弹窗
 */
public class LiveMenuDialog extends BasicFreeDialog<DialogLiveMenuBinding> {
    /**
     * The hide flags default to false, so an entry is shown unless its matching hide method was
     * called before the views were set up.
     */
    private boolean isHideProp = false;
    private boolean isHideLiveConfig = false;
    private boolean isHideLottery = false;
    private boolean isHideRepair = false;
    private boolean isHideGameplay = false;
    /**
     * Receives each menu choice; it is null only through the no-argument constructor.
     */
    private final MenuListener menuListener;

    public LiveMenuDialog(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Used by the system when it recreates the dialog; it has no listener and closes itself.
     */
    public LiveMenuDialog() {
        this.menuListener = null;
    }

    public LiveMenuDialog hideProp() {
        isHideProp = true;
        return this;
    }

    public LiveMenuDialog hideLiveConfig() {
        isHideLiveConfig = true;
        return this;
    }

    public LiveMenuDialog hideLottery() {
        isHideLottery = true;
        return this;
    }

    public LiveMenuDialog hideRepair() {
        isHideRepair = true;
        return this;
    }

    /**
     * Despite its name this is a chained setter like the others: it hides the game book entry
     * (llGameBook).
     */
    public LiveMenuDialog isHideGameplay() {
        isHideGameplay = true;
        return this;
    }

    @Override
    protected DialogLiveMenuBinding createUI() {
        return DialogLiveMenuBinding.inflate(getLayoutInflater());
    }

    public interface MenuListener {
        void onOpenKefu();

        void onOpenBook();

        void onOpenSetting();

        void onOpenRepair();

        void onOpenLottery();

        void onOpenProp();

        void onOpenGraphics();
    }

    @Override
    protected void initUI() {
        ui.ivClose.setOnClickListener(v -> dismiss());
        // Each entry reports to the listener first and then dismisses, so one tap gives one
        // callback and the menu closes after any choice.
        ui.llCustomerService.setOnClickListener(v -> {
            menuListener.onOpenKefu();
            dismiss();
        });
        ui.llGameBook.setOnClickListener(v -> {
            menuListener.onOpenBook();
            dismiss();
        });
        ui.btnSetting.setOnClickListener(v -> {
            menuListener.onOpenSetting();
            dismiss();
        });
        ui.llRepair.setOnClickListener(v -> {
            menuListener.onOpenRepair();
            dismiss();
        });
        ui.lotteryRecord.setOnClickListener(v -> {
            menuListener.onOpenLottery();
            dismiss();
        });
        ui.gameProp.setOnClickListener(v -> {
            menuListener.onOpenProp();
            dismiss();
        });
        ui.graphics.setOnClickListener(v -> {
            menuListener.onOpenGraphics();
            dismiss();
        });

        // The close and settings buttons have no hide flag and stay visible. The live config flag
        // hides the graphics entry, and the gameplay flag hides the game book.
        if (isHideProp) {
            ui.gameProp.setVisibility(View.GONE);
        }
        if (isHideGameplay) {
            ui.llGameBook.setVisibility(View.GONE);
        }
        if (isHideLiveConfig) {
            ui.graphics.setVisibility(View.GONE);
        }
        if (isHideLottery) {
            ui.lotteryRecord.setVisibility(View.GONE);
        }
        if (isHideRepair) {
            ui.llRepair.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no listener there is nothing to report choices to, so the dialog closes before any
        // window setup.
        if (menuListener == null) {
            dismiss();
            return;
        }
        // Immersive mode and window size are set only for a menu that has a listener, after
        // super.onViewCreated has run.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(-1, -1);
    }
}
