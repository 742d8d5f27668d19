/*
 * Lets the user type a number of floors to add and posts it as the height parameter to the
 * tower-build endpoint. When built with a TowerSummaryEntity, onStart shows how many floors are
 * left and the points price per floor. Without one, the size text is hidden. A callback must be
 * set through setClickDismiss before the UI is initialized, or initUI closes the dialog at once.
 * On success the callback runs, a toast shows and the dialog closes. On failure the server message
 * appears inline.
 */
package com.pribero.playlive.ui.leisure.dialog;

import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogBuildingGrabRedEnvelopeAddBinding;
import com.pribero.playlive.ui.leisure.entity.TowerSummaryEntity;

import java.util.Objects;

/**
 * 大楼抢红包 建造 加层
 */
public class BuildingGrabRedEnvelopeAddedDialog extends BasicDialog<DialogBuildingGrabRedEnvelopeAddBinding> {
    /**
     * Run after a successful build request; if it is still null when initUI runs, the dialog
     * dismisses itself.
     */
    OnViewClickDismiss clickDismiss;

    @Override
    protected DialogBuildingGrabRedEnvelopeAddBinding createUI() {
        return DialogBuildingGrabRedEnvelopeAddBinding.inflate(getLayoutInflater());
    }

    /**
     * Supplies the max layer, built layer and price; null from the no-argument constructor, which
     * hides the size text.
     */
    private final TowerSummaryEntity homeBean;


    /**
     * Used by the system when it recreates the dialog; it has no close callback and closes itself.
     */
    public BuildingGrabRedEnvelopeAddedDialog() {
        this.homeBean = null;
    }

    public BuildingGrabRedEnvelopeAddedDialog(TowerSummaryEntity homeBean) {
        this.homeBean = homeBean;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // setClickDismiss has to be called before the dialog is shown, because this check runs
        // while the UI is initialized.
        if (clickDismiss == null) {
            dismiss();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (homeBean != null) {
            ui.size.setVisibility(View.VISIBLE);
            // Floors left is maxLayer minus buildLayer, so a max of 30 with 12 built shows 18.
            ui.size.setText("此楼层范围您还能再盖" + (homeBean.getMaxLayer() - homeBean.getBuildLayer()) + "层");
            ui.coverALayerOfConsumptionIntegral.setText("每" + homeBean.getPrice() + "积分可盖1层，您将要盖");
        } else {
            ui.size.setVisibility(View.GONE);
        }
        // Closing here does not run the callback; only a successful build does.
        ViewUtil.onSafeClick(ui.close, view -> {
            dismiss();

        });
        ViewUtil.onSafeClick(ui.tvAction, view -> {
            // Empty input shows a toast and sends nothing; non-empty text is sent as typed,
            // without parsing it as a number here.
            if (Objects.requireNonNull(ui.editStr.getText()).toString().isEmpty()) {
                Toasts.showShort("请输入楼层");
                return;
            }
            // The loading indicator is attached to the activity's fragment manager. failureToast
            // adds a toast on top of the inline error below.
            Restful.towerBuild.taskPost()
                    .addParam("height", Objects.requireNonNull(ui.editStr.getText()).toString())
                    .useLoading(getActivity().getSupportFragmentManager())
                    .failureToast()
                    .listenSuccess(new HttpTask.SuccessListener<String>() {
                        @Override
                        public void onSuccess(String str) {
                            clickDismiss.click();
                            Toasts.showShort("操作成功");
                            dismiss();
                        }
                    }).listenFailure(new HttpTask.FailureListener() {
                        @Override
                        public void onFailure(BizRes<?> res) {
                            // The message stays visible in the open dialog, so the user can change
                            // the floor count and submit again.
                            ui.error.setText(res.message);
                            ui.error.setVisibility(View.VISIBLE);
                        }
                    }).doTask();
        });
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public BuildingGrabRedEnvelopeAddedDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    public interface OnViewClickDismiss {
        void click();
    }
}
