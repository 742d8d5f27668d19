/*
 * Shows a full-screen image for a timed-challenge event and closes itself after a delay. initUI
 * picks the image from type, so with() or setType() must be called before the dialog is shown.
 * Type 0 picks the failure image, 1 the success image, and any other value the start image plus a
 * second view. The pending auto-close is removed when the view is destroyed, so it cannot run
 * after that.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.TimeLimitChallengeStartDialogBinding;

/**
 * 限时挑战赛开始弹窗
 */
public class TimeLimitChallengeStartDialog extends BasicDialog<TimeLimitChallengeStartDialogBinding> {
    private int type; //1 挑战成功  0 挑战失败  其他：挑战赛开启

    private Handler dismissHandler;

    /**
     * Kept as one instance so the same callback can be removed in onDestroyView.
     */
    private final Runnable autoDismiss = this::dismiss;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected TimeLimitChallengeStartDialogBinding createUI() {
        return TimeLimitChallengeStartDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置类型
     */
    public TimeLimitChallengeStartDialog with(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The first image is always shown; only the start case also reveals the second view.
        ui.doubleChallengeIn1.setVisibility(View.VISIBLE);
        if(type == 0){
            ui.doubleChallengeIn1.setImageResource(R.mipmap.icon_jieji_xianshi_tiaozhanshibai);
        }else if(type == 1){
            ui.doubleChallengeIn1.setImageResource(R.mipmap.icon_jieji_xianshi_tiaozhanchenggong);
        }else {
            ui.doubleChallengeIn1.setImageResource(R.mipmap.icon_jieji_xianshitiaozhansai_2);
            ui.doubleChallengeIn2.setVisibility(View.VISIBLE);
        }
        //停留2秒
        // Runs 2 seconds after initUI, so the dialog closes itself with no user action.
        dismissHandler = new Handler();
        dismissHandler.postDelayed(autoDismiss, 2000);
    }

    @Override
    public void onDestroyView() {
        // The handler exists only once initUI has run.
        if (dismissHandler != null) {
            dismissHandler.removeCallbacks(autoDismiss);
        }
        super.onDestroyView();
    }
}
