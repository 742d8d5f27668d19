/*
 * Full-screen hint that shows the phase and closes itself after 2000 ms. Phase 0 shows the start
 * view, and any other phase shows its number. Destroying the view cancels the pending close.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.databinding.BracedWithOneHeartStartStateBinding;

public class BracedWithOneHeartStateHintsDialog extends BasicDialog<BracedWithOneHeartStartStateBinding> {

    private int phase;

    private Handler dismissHandler;

    /**
     * Kept as one final instance because removeCallbacks matches the exact Runnable object that
     * was posted.
     */
    private final Runnable autoDismiss = this::dismiss;

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    @Override
    protected BracedWithOneHeartStartStateBinding createUI() {
        return BracedWithOneHeartStartStateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The handler is created in initUI, so it runs on the thread that builds the view, and the
        // close is timed from that point.
        dismissHandler = new Handler();
        dismissHandler.postDelayed(autoDismiss, 2000);
        if (phase == 0) {
//            刚开始
            ui.start.setVisibility(View.VISIBLE);
            ui.phaseState.setVisibility(View.GONE);
        } else {
            ui.start.setVisibility(View.GONE);
            ui.phaseState.setVisibility(View.VISIBLE);
            ui.number.setText("" + phase);
        }
    }

    @Override
    public void onDestroyView() {
        if (dismissHandler != null) {
            // This cancels the delayed close, so dismiss never fires after the view is gone, for
            // example when the dialog was already closed some other way.
            dismissHandler.removeCallbacks(autoDismiss);
        }
        super.onDestroyView();
    }

    public BracedWithOneHeartStateHintsDialog with() {
        return this;
    }
}
