/*
 * Shows a square, non-cancelable reward popup with up to three award slots. Builder-style setters
 * store each slot's amount, icon type and optional force-show flag. initUI then reads them to size
 * the window, header and slots, start the background frame animation, and hide each slot that has
 * neither an amount above zero nor its flag. The row holding the slots gets a fifth of the dialog
 * width per visible slot, and the confirm button lets the optional listener decide whether the
 * dialog closes. Only initUI reads these fields, so values set after it has run are not shown.
 */
package com.pribero.playlive.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.DialogRewardBinding;

public class RewardDialog extends BasicDialog<DialogRewardBinding> {
    private int headResId;
    private Long award1;
    private Long award2;
    private Long award3;
    /**
     * Type 1 selects the coin icon for the matching slot. Any other value, including the default
     * 0, selects the score icon.
     */
    private int type1;
    private int type2;
    private int type3;
    /**
     * When true, the slot is shown even if its amount is null or not above zero.
     */
    private boolean show1;
    private boolean show2;
    private boolean show3;
    private ConfirmListener confirmListener;


    @Override
    protected DialogRewardBinding createUI() {
        return DialogRewardBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets only the amounts. The types keep their earlier values, which default to 0 and so give
     * score icons.
     */
    public RewardDialog setAward(Long award1, Long award2, Long award3) {
        this.award1 = award1;
        this.award2 = award2;
        this.award3 = award3;
        return this;
    }

    /**
     * Fixes the type to 1, so this slot shows the coin icon.
     */
    public RewardDialog setAward1(Long award1) {
        this.type1 = 1;
        this.award1 = award1;
        return this;
    }

    public RewardDialog setAward2(Long award2) {
        this.type2 = 1;
        this.award2 = award2;
        return this;
    }

    public RewardDialog setAward3(Long award3) {
        this.type3 = 1;
        this.award3 = award3;
        return this;
    }

    /**
     * Same as setAward1(Long) but with a caller-chosen icon type, and it logs the amount.
     */
    public RewardDialog setAward1(int type, Long award) {
        LogUtil.e("====award1>>>" + award);
        this.type1 = type;
        this.award1 = award;
        return this;
    }

    public RewardDialog setAward2(int type, Long award) {
        this.type2 = type;
        this.award2 = award;
        return this;
    }

    public RewardDialog setAward3(int type, Long award) {
        this.type3 = type;
        this.award3 = award;
        return this;
    }

    /**
     * Like setAward1(int, Long), but it also forces the slot visible, so an amount of zero is
     * still displayed.
     */
    public RewardDialog setAward1Show(int type, Long award) {
        LogUtil.e("====award1>>>" + award);
        this.type1 = type;
        this.award1 = award;
        this.show1 = true;
        return this;
    }

    public RewardDialog setAward2Show(int type, Long award) {
        this.type2 = type;
        this.award2 = award;
        this.show2 = true;
        return this;
    }

    public RewardDialog setAward3Show(int type, Long award) {
        this.type3 = type;
        this.award3 = award;
        this.show3 = true;
        return this;
    }

    public RewardDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Back presses and outside taps do not close the dialog; only the button's click handler
        // dismisses it.
        setCancelable(false);
        int screenWidth = DisplayUtil.getWinWidth(getContext());
        int screenHeight = DisplayUtil.getWinHeight(getContext());
        // Portrait uses the full window width for both sides. In either branch screenWidth ends up
        // as the square's side, and every later size is scaled from it. Example: a 2340x1080
        // window gives a 972 square, and a 1080x2340 window gives a 1080 square.
        if (screenWidth > screenHeight) {
            // landscape: the dialog is a square of 90% of the height
            screenWidth = screenHeight * 9 / 10;
            setWinSize(screenWidth, screenWidth);
        } else {
            setWinSize(screenWidth, screenWidth);
        }
        if (headResId > 0) {
            ui.head.setImageResource(headResId);
        }
        FlexboxLayout.LayoutParams headLP = (FlexboxLayout.LayoutParams) ui.head.getLayoutParams();
        // The header takes 60% of the side and keeps a 576:108 ratio. For a 1080 side it is 648
        // wide and 648*108/576 = 121 high after integer division.
        headLP.width = (int) (screenWidth * 0.6);
        headLP.height = headLP.width * 108 / 576;
        FlexboxLayout.LayoutParams coninLp = (FlexboxLayout.LayoutParams) ui.conin1Layout.getLayoutParams();
        // Each slot is a square of 15% of the side, which is 162 for a 1080 side.
        coninLp.height = coninLp.width = (int) (screenWidth * 0.15);
        coninLp = (FlexboxLayout.LayoutParams) ui.conin2Layout.getLayoutParams();
        coninLp.height = coninLp.width = (int) (screenWidth * 0.15);
        coninLp = (FlexboxLayout.LayoutParams) ui.conin3Layout.getLayoutParams();
        coninLp.height = coninLp.width = (int) (screenWidth * 0.15);
        // The image's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable drawable = (AnimationDrawable) ui.bgDialogChargeSaleImg.getDrawable();
        drawable.start();
        // Counts the visible slots for the row width set below.
        int count = 0;
        // NumUtil.gt decides whether the amount counts as above zero, and the show flag overrides
        // it. A null amount shown through the flag prints as "null", because it is concatenated
        // into a string.
        if (NumUtil.gt(award1, 0) || show1) {
            count++;
            ui.conin1.setText(award1 + "");
            ui.conin1Img.setImageResource(type1 == 1 ? R.drawable.icon_receive_award_coin1 : R.drawable.icon_receive_award_score1);
            ui.conin1Layout.setVisibility(View.VISIBLE);
        } else {
            ui.conin1Layout.setVisibility(View.GONE);
            ui.conin1.setText("0");
        }
        if (NumUtil.gt(award2, 0) || show2) {
            count++;
            ui.conin2.setText(award2 + "");
            ui.conin2Img.setImageResource(type2 == 1 ? R.drawable.icon_receive_award_coin2 : R.drawable.icon_receive_award_score2);
            ui.conin2Layout.setVisibility(View.VISIBLE);
        } else {
            ui.conin2Layout.setVisibility(View.GONE);
        }
        if (NumUtil.gt(award3, 0) || show3) {
            count++;
            ui.conin3.setText(award3 + "");
            ui.conin3Img.setImageResource(type3 == 1 ? R.drawable.icon_receive_award_coin3 : R.drawable.icon_receive_award_score3);
            ui.conin3Layout.setVisibility(View.VISIBLE);
        } else {
            ui.conin3Layout.setVisibility(View.GONE);
        }
        // Each visible slot adds 20% of the side. For example, two slots in a 972 square give
        // (int)(972*0.2*2) = 388, and no visible slots give a width of 0.
        ui.coninLayout.getLayoutParams().width = (int) (screenWidth * 0.2 * count);

        // With a listener, the dialog closes only when onClick returns true, so returning false
        // keeps it open. Without a listener, every click closes it.
        ui.btn.setOnClickListener(view -> {
            if (confirmListener != null) {
                if (confirmListener.onClick(view)) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        });
    }

    /**
     * initUI applies this only when it is positive, so 0 leaves the layout's own header image.
     */
    public RewardDialog setHeadResId(int headResId) {
        this.headResId = headResId;
        return this;
    }

    public interface ConfirmListener {
        boolean onClick(View v);
    }
}
