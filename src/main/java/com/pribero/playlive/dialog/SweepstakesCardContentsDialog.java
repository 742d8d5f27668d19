/*
 * Shows the card won in a draw as a full-screen dialog with the navigation bar hidden, built from
 * the DrawEntity passed to the constructor. initUI may play a flip animation, picks the card
 * picture from the entity's code, then sets up one of two action flows. A gifted card is accepted
 * through a POST request; any other card can be passed to a friend through a LiveDataBus message.
 * The OnViewClickDismiss callback set with setClickDismiss is called only after a gift is
 * accepted.
 */
package com.pribero.playlive.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogViewSweepstakesCardContentsBinding;
import com.pribero.playlive.ui.leisure.entity.DrawEntity;

import java.util.Objects;

/**
 * 摇奖结果
 */
public class SweepstakesCardContentsDialog extends BasicDialog<DialogViewSweepstakesCardContentsBinding> {

    private final DrawEntity drawEntity;
    private OnViewClickDismiss clickDismiss;

    @Override
    protected DialogViewSweepstakesCardContentsBinding createUI() {
        return DialogViewSweepstakesCardContentsBinding.inflate(getLayoutInflater());
    }

    /**
     * Used by the system when it recreates the dialog; it has no card to show and closes itself.
     */
    public SweepstakesCardContentsDialog() {
        this.drawEntity = null;
    }

    public SweepstakesCardContentsDialog(DrawEntity drawEntity) {
        this.drawEntity = drawEntity;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 隐藏底部虚拟按键
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        // 显示全屏
        setWinSize(-1, -1);
    }


    @Override
    protected void initUI() {
        super.initUI();
        // With no entity, nothing is bound, including the close button, so the dialog closes.
        if (drawEntity == null) {
            dismiss();
            return;
        }

        // The flip plays on the root view before the content is bound, using the static animator
        // below.
        if (drawEntity.isShowAnimations()) {
            start3DRotateAnimator(ui.rootView);
        }

        showDrawCardPicture();

        ui.close.setOnClickListener(view -> dismiss());
        ui.tvName.setText("集齐指定卡组即可无限次兑奖\n全部集齐领" + drawEntity.getFullAward() + "街机币");


        // Gift cards hide the close button, and the accept request dismisses the dialog on both
        // success and failure.
        if (drawEntity.isGift()) {
            ui.close.setVisibility(View.GONE);
            ui.hint.setVisibility(View.VISIBLE);
            ui.hint.setText(drawEntity.getContent());

            ui.tvAction.setText("接受");
            ui.tvAction.setOnClickListener((v) -> {
                // Sends the entity id as activeId. The loading indicator needs an attached
                // activity, because requireNonNull throws if getActivity returns null.
                Restful.collectionReceive.taskPost()
                        .addParam("activeId", drawEntity.getId())
                        .failureToast()
                        .useLoading(Objects.requireNonNull(getActivity()).getSupportFragmentManager())
                        .listenSuccess(s -> {
                            Toasts.showShort("领取成功");
                            clickDismiss.click();
                            dismiss();
                        })
                        .listenFailure(res -> {
                            dismiss();
                            Toasts.showShort(res.message);
                        })
                        .doTask();
            });
        } else {
            ui.close.setVisibility(View.VISIBLE);
            ui.hint.setVisibility(View.GONE);
            ui.tvAction.setText("赠送好友");
            ui.tvAction.setOnClickListener(view -> {
                // Only a maxSendCount of exactly zero keeps the dialog open with a toast; any
                // other value lets the gift go ahead.
                if (drawEntity.getMaxSendCount() == 0) {
                    Toasts.showShort("赠送已达上限");
                    return;
                }
                // The id is published as a string on the send_a_friend_dialog_message channel.
                // This dialog only publishes it and closes.
                LiveDataBus.get().with("send_a_friend_dialog_message", String.class)
                        .setValue("" + drawEntity.getId());
                dismiss();
            });

        }
    }

    /**
     * Maps codes "1" to "7" to their card pictures. Any other code leaves ivImg with whatever
     * image the layout gives it.
     */
    @SuppressLint("NonConstantResourceId")
    private void showDrawCardPicture() {
        switch (drawEntity.getCode()) {
            case "1":
                ui.ivImg.setImageResource(R.mipmap.icon_jeiji_jika_1s);
                break;
            case "2":
                ui.ivImg.setImageResource(R.mipmap.icon_jeiji_jika_2s);
                break;
            case "3":
                ui.ivImg.setImageResource(R.mipmap.icon_jeiji_jika_3s);
                break;
            case "4":
                ui.ivImg.setImageResource(R.mipmap.icon_jeiji_jika_4s);
                break;
            case "5":
                ui.ivImg.setImageResource(R.mipmap.icon_jeiji_jika_5s);
                break;
            case "6":
                ui.ivImg.setImageResource(R.mipmap.icon_jeiji_jika_6s);
                break;
            case "7":
                ui.ivImg.setImageResource(R.mipmap.icon_jeiji_jika_7s);
                break;
            default:
                break;
        }
    }

    /**
     * Flips targetView around the Y axis while shrinking it to half size and back, all over 300
     * ms. The start angle depends on visibility: a visible view runs from 0 to 180, a hidden one
     * from 180 to 0.
     */
    public static void start3DRotateAnimator(View targetView) {

        float startAngle = targetView.getVisibility() == View.VISIBLE ? 0.0f : 180.0f;
        float endAngle = startAngle == 0.0f ? 180.0f : 0.0f;

        ValueAnimator animatorRotation = ValueAnimator.ofFloat(startAngle, endAngle);
        animatorRotation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Past 90 degrees the angle is shifted by -180, so the view never shows its mirrored
            // back. For example, 135 becomes -45 and 180 becomes 0, so the view ends face-on as it
            // began.
            if (value > 90f) {
                targetView.setRotationY(value - 180f);
            } else {
                targetView.setRotationY(value);
            }
        });

        // Scale runs 1 to 0.5 to 1 with the same duration as the rotation, so the card is smallest
        // when it is edge-on at 90 degrees.
        ValueAnimator animatorScale = ValueAnimator.ofFloat(1.0F, 0.5F, 1.0F);
        animatorScale.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            targetView.setScaleX(value);
            targetView.setScaleY(value);
        });

        AnimatorSet scaleRotationAnimatorSet = new AnimatorSet();
        scaleRotationAnimatorSet.setDuration(300);
        scaleRotationAnimatorSet.playTogether(animatorRotation, animatorScale);
        scaleRotationAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // A hardware layer is used while the animation runs and is dropped when it ends.
                targetView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                targetView.setLayerType(View.LAYER_TYPE_NONE, null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {


            }
        });
        scaleRotationAnimatorSet.start();
    }

    public interface OnViewClickDismiss {
        void click();
    }

    public SweepstakesCardContentsDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }
}
