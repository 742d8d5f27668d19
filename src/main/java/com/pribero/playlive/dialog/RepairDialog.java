/*
 * Dialog for reporting a problem of a given RepairType, which defaults to OTHER. It shows either
 * the input panel or the result panel, as chosen by isShowInput. Submitting posts the type value,
 * client 1 and the trimmed text to repairReport. On success it clears the input and switches to
 * the result panel with the type's feedback text. A copy button puts the displayed service account
 * text on the clipboard.
 */
package com.pribero.playlive.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogRepairBinding;
import com.pribero.playlive.dialog.adapter.RepairTypeAdapter;
import com.pribero.playlive.menus.RepairType;

/**
* 报修对话框
*/
public class RepairDialog extends BasicDialog<DialogRepairBinding> {

    /**
     * 问题内容
     */
    private String content;
    /**
     * 控制显示内容输入
     */
    private boolean isShowInput = true;

    public RepairDialog() {
    }

    public static RepairDialog getInstance(){
        return new RepairDialog();
    }

    @NonNull
    @Override
    protected DialogRepairBinding createUI() {
        return DialogRepairBinding.inflate(getLayoutInflater());
    }

    private RepairType type = RepairType.OTHER;

    public RepairDialog setType(RepairType type) {
        this.type = type;
        return this;
    }

    @Override
    protected void initUI() {
        // The adapter gets the initial type and both views, so choosing a type is handled inside
        // it.
        ui.type.setAdapter(
                new RepairTypeAdapter(getActivity(), this.type, ui.type, ui.tvContent));

        ui.llReportSubmit.setVisibility(isShowInput ? View.VISIBLE : View.GONE);
        ui.llReportResult.setVisibility(isShowInput ? View.GONE : View.VISIBLE);
        // When opened straight to the result panel, the feedback text for the current type is
        // filled in here.
        if (!isShowInput) {
            ui.tileContent.setText(type.getFeedbackResults());
        }
        ViewUtil.onSafeClick(v -> dismiss(), ui.ivClose);
        ViewUtil.onSafeClick(ui.btnOk, v -> dismiss());
        ViewUtil.onSafeClick(ui.ivCopy, v -> {
            ClipboardManager cm = (ClipboardManager)getActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("Txt", ui.tvServiceWechatNo.getText()));
            Toasts.showShort("复制成功");
        });

        ViewUtil.onSafeClick(ui.btnReport, v -> onBtnReportClick());
    }

    /**
     * Sends the text even when it is empty; the input is cleared only after a successful reply.
     */
    void onBtnReportClick(){
        content = ui.tvContent.getText().toString().trim();
        Restful.repairReport.taskPost()
                .addParam("type", this.type.getVal())
                .addParam("client", 1)
                .addParam("content", content)
                .listenSuccess(result -> {
                    ui.tvContent.getText().clear();
                    ui.llReportSubmit.setVisibility(View.GONE);
                    ui.llReportResult.setVisibility(View.VISIBLE);
                    ui.tileContent.setText(type.getFeedbackResults());
                }).doTask();
    }

    public static RepairDialog create(){
        return new RepairDialog();
    }

    /**
     * The flag is assigned after super.show, so this relies on initUI running after this call for
     * the new value to be read.
     */
    public void show(FragmentManager fragmentManager, boolean isShowInput){
        super.show(fragmentManager, null);
        this.isShowInput = isShowInput;
    }
}
