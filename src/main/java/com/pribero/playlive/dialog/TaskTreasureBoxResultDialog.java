/*
 * Shows a fixed treasure-box result panel through one shared static instance; close and the button
 * both only dismiss, and callers chain setOnDismissListener to react to closing.
 */
package com.pribero.playlive.dialog;

import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.databinding.DialogTaskTreasureBoxResultBinding;

/**
 * 任务宝箱结果弹窗
 */
public class TaskTreasureBoxResultDialog extends Dialog<DialogTaskTreasureBoxResultBinding> {

    private static TaskTreasureBoxResultDialog INSTANCE;

    public static TaskTreasureBoxResultDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (TaskTreasureBoxResultDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskTreasureBoxResultDialog();
                }
            }
        }
        return INSTANCE;
    }

    public TaskTreasureBoxResultDialog() {
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Width is 90% of the window with an 848:540 ratio, so 1080 gives 972 by 618 after integer
        // division.
        int w = DisplayUtil.getWinWidth(context) * 9 / 10;
        int h = w * 540 / 848;
        setWinSize(w, h);
        ui.close.setOnClickListener(v -> dismiss());
        ui.btn.setOnClickListener(v -> dismiss());
    }

    /**
     * Overridden only to return this type so the call can be chained after getInstance.
     */
    @Override
    public TaskTreasureBoxResultDialog setOnDismissListener(Dialog.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }
}
