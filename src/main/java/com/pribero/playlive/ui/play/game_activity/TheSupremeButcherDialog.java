/*
 * Full-screen dialog that loops two fades on separate handlers. The reward cue and the points tip
 * each fade out over one second, fade back in, wait, and repeat. Tapping the reward cue swaps it
 * for the slayer-order view for five seconds, then restores it and restarts both loops. The
 * run-once and run-many buttons open TheSlaughterListIsWonDialog with the matching tag, and both
 * handlers are cleared when the view and the fragment are destroyed.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogViewTheSupremeButcherBinding;
import com.pribero.playlive.util.ViewUtils;

/**
 * <p>
 * 至尊屠夫
 */
public class TheSupremeButcherDialog extends BasicDialog<DialogViewTheSupremeButcherBinding> {

    /**
     * Drives the reward-cue loop and the five-second restore after a cue tap.
     */
    private final Handler handler = new Handler();
    /**
     * Drives only the tips loop, so that loop can be cleared without touching handler.
     */
    private final Handler handler2 = new Handler();
    /**
     * When true, the next step fades the view out; isShow2 plays the same role for the tips.
     */
    private boolean isShow = true;
    private boolean isShow2 = true;

    @Override
    protected DialogViewTheSupremeButcherBinding createUI() {
        return DialogViewTheSupremeButcherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(-1, -1);
    }

    public TheSupremeButcherDialog with() {
        return this;
    }

    @Override
    protected void initUI() {

        ViewUtils.onSafeClick(ui.cancel, view -> dismiss());

        animationExecution();

        ViewUtils.onSafeClick(ui.rewardCue, view -> {
            // Clearing handler stops the cue loop and any pending restore, so rapid taps leave a
            // single five-second timer.
            handler.removeCallbacksAndMessages(null);
            ui.rewardCue.setVisibility(View.GONE);
            ui.orderOfTheSlayer.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                ui.rewardCue.setVisibility(View.VISIBLE);
                ui.orderOfTheSlayer.setVisibility(View.GONE);
                // handler2 is cleared before animationExecution() posts a fresh tips runnable,
                // which keeps two tips loops from running at once.
                handler2.removeCallbacksAndMessages(null);
                animationExecution();
            }, 5000);
        });

        // 跑一次
        ViewUtil.onSafeClick(ui.runOnce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TheSlaughterListIsWonDialog().with("runOnce").show(getChildFragmentManager());
            }
        });

        // 跑多次
        ViewUtil.onSafeClick(ui.runMultipleTimes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TheSlaughterListIsWonDialog().with("runMultipleTimes").show(getChildFragmentManager());
            }
        });

    }

    /**
     * Each runnable reposts itself with alternating delays: 1000 ms after fading out, then 5000 ms
     * for the cue or 7400 ms for the tips. After first delays of 5 s and 7.4 s, the cue therefore
     * cycles every 6 s and the tips every 8.4 s.
     */
    private void animationExecution() {
        Runnable rewardCueRunnable = new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    extractedIn(ui.flRewardCue);
                    isShow = false;
                    // Removing pending copies of this runnable before reposting keeps exactly one
                    // step queued.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000);
                } else {
                    extractedOut(ui.flRewardCue);
                    isShow = true;
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 5000);
                }
            }
        };
        handler.postDelayed(rewardCueRunnable, 5000);

        Runnable tipsRunnable = new Runnable() {
            @Override
            public void run() {
                if (isShow2) {
                    extractedIn(ui.tipsForGettingPoints);
                    isShow2 = false;
                    handler2.removeCallbacks(this);
                    handler2.postDelayed(this, 1000);
                } else {
                    extractedOut(ui.tipsForGettingPoints);
                    isShow2 = true;
                    handler2.removeCallbacks(this);
                    handler2.postDelayed(this, 7400);
                }
            }
        };
        handler2.postDelayed(tipsRunnable, 7400);
    }

    /**
     * Animates alpha from 1 to 0 over 1000 ms; the view stays laid out and keeps its visibility.
     */
    private static void extractedIn(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Reverse of extractedIn: alpha goes from 0 back to 1 over 1000 ms.
     */
    private static void extractedOut(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(1000);
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views go away here, so no pending fade step or restore may run afterwards; onDestroy
        // repeats the same clearing.
        handler.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
    }
}
