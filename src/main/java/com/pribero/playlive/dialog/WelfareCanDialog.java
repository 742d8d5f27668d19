/*
 * Displays a welfare can's award amounts and next receive time and lets the user claim it. The
 * detail is fetched on every resume and dropped on every pause, so the claim button only works on
 * data loaded since the dialog last came to the front. A successful claim reloads the detail so
 * the button shows the new state.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.WelfareCan;
import com.pribero.playlive.databinding.DialogWelfareCanBinding;

public class WelfareCanDialog extends BasicDialog<DialogWelfareCanBinding> {

    private static final String TAG = "WelfareCanDialog";

    /**
     * Last loaded detail; null until the first fetch succeeds and again after each pause.
     */
    private WelfareCan welfareCan;

    @Override
    protected DialogWelfareCanBinding createUI() {
        return DialogWelfareCanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui.btnClose.setOnClickListener(view1 -> dismiss());
        ui.btnReceive.setOnClickListener(view1 -> {
            // Tapping before the detail arrives only shows a waiting toast instead of sending a
            // request.
            if (welfareCan == null) {
                Toasts.showShort("等待数据加载");
                return;
            }
            // Only the value N allows a claim; Y, null or any other value stops here, matching the
            // states drawn in initData.
            if (!"N".equals(welfareCan.isAwarded)) {
                Toasts.showShort("无法领取");
                return;
            }
            Restful.welfareCanReceive.taskGet()
                    .failureToast()
                    .listenSuccess(s -> {
                        Toasts.showShort("领取成功");
                        initData();
                    }).doTask();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        Restful.welfareCanDetail.taskGet()
                .failureToast()
                .listenSuccess(welfareCan1 -> {
                    welfareCan = welfareCan1;
                    ui.nextAward.setText(String.valueOf(welfareCan1.nextAward));
                    ui.nextReceiveTime.setText(welfareCan1.workDate);
                    ui.award.setText(String.valueOf(welfareCan1.award));
                    // Three states: Y shows the button unselected as already received, N selects
                    // it as claimable, and anything else, including null, shows it unselected as
                    // still accumulating.
                    if ("Y".equals(welfareCan1.isAwarded)) {
                        ui.btnReceive.setSelected(false);
                        ui.btnReceive.setText("已领取");
                    } else if ("N".equals(welfareCan1.isAwarded)) {
                        ui.btnReceive.setSelected(true);
                        ui.btnReceive.setText("可领取");
                    } else {
                        ui.btnReceive.setSelected(false);
                        ui.btnReceive.setText("储存中");
                    }
                }).doTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        welfareCan = null;
    }
}
