/*
 * Shows a floor's reward prompt and an action button that claims the reward for its award id from
 * the tower-reward endpoint. On success the returned number is stored as the entity's closed
 * packets and the close button is hidden. A BuildingGrabRedEnvelopeDetailsDialog then opens as a
 * child, and its close callback dismisses this dialog as well. The callback set through
 * setClickDismiss runs in onDestroyView, so it fires each time this dialog's view is destroyed,
 * whichever path closed it.
 */
package com.pribero.playlive.ui.leisure.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.SetCardGrabRedEnvelopeDialogViewBinding;
import com.pribero.playlive.ui.leisure.entity.RedEnvelopeFloorEntity;

/**
 * 集卡抢红包
 */
public class SetCardGrabRedEnvelopeDialog extends BasicDialog<SetCardGrabRedEnvelopeDialogViewBinding> {
    /**
     * Fired from onDestroyView. A dialog the system recreated has none and closes itself.
     */
    private OnViewClickDismiss clickDismiss;
    /**
     * The same object is handed to the details dialog, which reads its updated closedPacket for
     * the header.
     */
    private final RedEnvelopeFloorEntity redEnvelopeFloorEntity;

    @Override
    protected SetCardGrabRedEnvelopeDialogViewBinding createUI() {
        return SetCardGrabRedEnvelopeDialogViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Used by the system when it recreates the dialog; it has no floor to show and closes itself.
     */
    public SetCardGrabRedEnvelopeDialog() {
        this.redEnvelopeFloorEntity = null;
    }

    public SetCardGrabRedEnvelopeDialog(RedEnvelopeFloorEntity data) {
        this.redEnvelopeFloorEntity = data;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // With no entity, the text and both click handlers are skipped, so the dialog closes.
        if (redEnvelopeFloorEntity == null) {
            dismiss();
            return;
        }
        ui.timeHint.setText(redEnvelopeFloorEntity.getOpenLayer() + "层达成奖励");
        ViewUtil.onSafeClick(ui.action, view -> {
            Restful.towerReward.taskGet()
                    .addParam("awardId", redEnvelopeFloorEntity.getAwardId())
                    .useLoading(requireActivity().getSupportFragmentManager())
                    .failureToast()
                    .listenSuccess(new HttpTask.SuccessListener<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            // Set before the details dialog is built, so its header shows the
                            // count from this response as the envelopes left.
                            redEnvelopeFloorEntity.setClosedPacket(integer);
                            // With close hidden, the details dialog's close button is the way out,
                            // and its callback dismisses this dialog too.
                            ui.close.setVisibility(View.GONE);
                            new BuildingGrabRedEnvelopeDetailsDialog(redEnvelopeFloorEntity)
                                    .setClickDismiss(SetCardGrabRedEnvelopeDialog.this::dismiss)
                                    .show(getChildFragmentManager());
                        }
                    }).doTask();
        });
        // Dismissing here still runs the callback, through onDestroyView.
        ViewUtil.onSafeClick(ui.close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated dialog has no callback and is dismissed in initUI, so this check skips the
        // call in that case.
        if (clickDismiss != null) {
            clickDismiss.click();
        }
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public SetCardGrabRedEnvelopeDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    public interface OnViewClickDismiss {
        void click();
    }
}
