/*
 * Shows the result of claiming a reward as up to three tiles, each with an amount and a coin or
 * score icon, over a looping frame animation. Callers set the amounts, and optionally their kinds,
 * through the chained setters before the dialog is shown. initUI then sizes the layout from the
 * window, starts the animation and shows a tile only for an amount above zero. The confirm button
 * either dismisses directly or lets a ConfirmListener decide.
 */
package com.pribero.playlive.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.DialogReceiveAwardResultBinding;

/**
 * 领奖结果Dialog
 */
public class ReceiveAwardResultDialog extends Dialog<DialogReceiveAwardResultBinding> {

    // 1:金币 其他:积分
    private int type1, type2, type3;
    /**
     * Amounts paired with type1 to type3; a null or zero amount hides the matching tile.
     */
    private Long award1, award2, award3;
    private ConfirmListener confirmListener;

    /**
     * Sets only the amounts, so each type keeps its previous value, which is 0 on a fresh dialog
     * and selects the score icon.
     */
    public ReceiveAwardResultDialog setAward(Long award1, Long award2, Long award3) {
        this.award1 = award1;
        this.award2 = award2;
        this.award3 = award3;
        return this;
    }

    /**
     * 设置金币奖励
     */
    public ReceiveAwardResultDialog setAward1(Long award1) {
        LogUtil.e("====award1>>>" + award1);
        this.type1 = 1;
        this.award1 = award1;
        return this;
    }

    /**
     * Like setAward1(Long), this marks the award as coins by fixing its type to 1.
     */
    public ReceiveAwardResultDialog setAward2(Long award2) {
        this.type2 = 1;
        this.award2 = award2;
        return this;
    }

    public ReceiveAwardResultDialog setAward3(Long award3) {
        this.type3 = 1;
        this.award3 = award3;
        return this;
    }

    /**
     * Type 1 picks the coin icon; any other value picks the score icon.
     */
    public ReceiveAwardResultDialog setAward1(int type1, Long award1) {
        LogUtil.e("====award1>>>" + award1);
        this.type1 = type1;
        this.award1 = award1;
        return this;
    }

    public ReceiveAwardResultDialog setAward2(int type2, Long award2) {
        this.type2 = type2;
        this.award2 = award2;
        return this;
    }

    public ReceiveAwardResultDialog setAward3(int type3, Long award3) {
        this.type3 = type3;
        this.award3 = award3;
        return this;
    }

    public ReceiveAwardResultDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Back presses and outside taps cannot close it; only the button handler below dismisses.
        setCancelable(false);
        int w = DisplayUtil.getWinWidth(getContext());
        int h = DisplayUtil.getWinHeight(getContext());
        setWinSize(w, h);
        // The content box is 90% wide and 80% high, so a 1080 by 1920 window gives 972 by 1536,
        // centered horizontally.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w * 9 / 10, h * 8 / 10);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ui.layoutParent.setLayoutParams(params);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ui.head.getLayoutParams();
        layoutParams1.width = (int) (w * 0.6);

        FlexboxLayout.LayoutParams layoutParams2 = (FlexboxLayout.LayoutParams) ui.conin1Layout.getLayoutParams();
        // Each tile is square at 15% of window width, 162 px on a 1080 px window; the head and the
        // tile row are 60%, or 648 px.
        layoutParams2.width = layoutParams2.height = (int) (w * 0.15);
        layoutParams2 = (FlexboxLayout.LayoutParams) ui.conin2Layout.getLayoutParams();
        layoutParams2.width = layoutParams2.height = (int) (w * 0.15);
        layoutParams2 = (FlexboxLayout.LayoutParams) ui.conin3Layout.getLayoutParams();
        layoutParams2.width = layoutParams2.height = (int) (w * 0.15);

        ui.coninLayout.getLayoutParams().width = (int) (w * 0.6);

        // 启动动画
        AnimationDrawable animationDrawable = (AnimationDrawable) ui.bgDialogChargeSaleImg.getDrawable();
        // The cast above needs the layout to give this image an AnimationDrawable; any other
        // drawable makes initUI throw ClassCastException.
        animationDrawable.start();

        // 中奖数1
        if (NumUtil.gt(award1, 0)) {
            // Concatenating with an empty string prints the Long as decimal digits, so 500 shows
            // as "500".
            ui.conin1.setText("" + award1);
            ui.conin1Img.setImageResource(type1 == 1 ? R.drawable.icon_receive_award_coin1 : R.drawable.icon_receive_award_score1);
            ui.conin1Layout.setVisibility(View.VISIBLE);
        } else {
            ui.conin1Layout.setVisibility(View.GONE);
        }
        // 中奖数2
        if (NumUtil.gt(award2, 0)) {
            ui.conin2.setText("" + award2);
            ui.conin2Img.setImageResource(type2 == 1 ? R.drawable.icon_receive_award_coin2 : R.drawable.icon_receive_award_score2);
            ui.conin2Layout.setVisibility(View.VISIBLE);
        } else {
            ui.conin2Layout.setVisibility(View.GONE);
        }
        // 中奖数3
        if (NumUtil.gt(award3, 0)) {
            ui.conin3.setText("" + award3);
            ui.conin3Img.setImageResource(type3 == 1 ? R.drawable.icon_receive_award_coin3 : R.drawable.icon_receive_award_score3);
            ui.conin3Layout.setVisibility(View.VISIBLE);
        } else {
            ui.conin3Layout.setVisibility(View.GONE);
        }

        // With a listener, returning true dismisses and false keeps the dialog open; without a
        // listener the button always dismisses.
        ui.btn.setOnClickListener(v -> {
            if (confirmListener != null) {
               if (confirmListener.onClick(v)) dismiss();
            } else dismiss();
        });
    }

    public interface ConfirmListener {
        boolean onClick(View v);
    }
}
