/*
 * Shows a full-screen grand-slam state hint that closes itself two seconds after its UI is set up.
 * initUI posts the close on a Handler, and onDestroyView removes that pending close so it does not
 * run after the view is gone.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.databinding.GrandSlamStateHomeDialogBinding;

/**
 * @desc: 大满贯状态提示弹窗
 */
public class GrandSlamStateHintsDialog extends BasicDialog<GrandSlamStateHomeDialogBinding> {

    private Handler dismissHandler;

    /**
     * Kept as one instance so the same Runnable that was posted can later be removed.
     */
    private final Runnable autoDismiss = this::dismiss;

    @NonNull
    @Override
    protected GrandSlamStateHomeDialogBinding createUI() {
        return GrandSlamStateHomeDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The no-argument Handler binds to the looper of the thread calling initUI.
        dismissHandler = new Handler();
        dismissHandler.postDelayed(autoDismiss, 2000);
    }

    @Override
    public void onDestroyView() {
        if (dismissHandler != null) {
            dismissHandler.removeCallbacks(autoDismiss);
        }
        super.onDestroyView();
    }



    /**
     * Returns this so calls can be chained.
     */
    public GrandSlamStateHintsDialog with() {

        return this;
    }

}
