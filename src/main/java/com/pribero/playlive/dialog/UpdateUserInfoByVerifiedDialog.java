/*
 * Collects a real name and ID number inside a DefDialog titled "实名认证" with "返回" and "保存" buttons.
 * Save runs onClick, which checks the inputs in order and stops at the first failure with a toast.
 * Valid input goes to Api.realNameVerified, whose success posts the returned user on the
 * "bus_player" bus and closes the dialog.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.pribero.base.base.DefDialog;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.PlayerUserData;
import com.pribero.base.common.LiveDataBus;
import com.pribero.playlive.databinding.DialogUpdateUserInfoByVerifiedBinding;

/**
 * 用户信息修改
 */
public class UpdateUserInfoByVerifiedDialog extends DefDialog {

    private DialogUpdateUserInfoByVerifiedBinding ui;
    private PlayerUser playerUser;

    /**
     * Builds a new dialog on each call; the save handler reads ui, which initUI binds, so it works
     * only once the dialog is shown.
     */
    public static UpdateUserInfoByVerifiedDialog getInstance() {
        UpdateUserInfoByVerifiedDialog dialog = new UpdateUserInfoByVerifiedDialog();
        dialog.setTitle("实名认证").setBtn1Txt("返回").setBtn3Txt("保存").setBtn3ClickListener(v -> dialog.onClick(v));
        return dialog;
    }

    @Override
    protected void initUI() {
        super.initUI();
        playerUser = AppContext.getInstance().getPlayerUser();
        ui = DialogUpdateUserInfoByVerifiedBinding.bind(View.inflate(context, R.layout.dialog_update_user_info_by_verified, null));
        setContentView(ui.getRoot());
    }

    private void onClick(View v) {
        String name = ui.name.getText().toString().trim();
        if (StrUtil.isBlank(name)) {
            Toasts.showShort("名字不能为空");
            return;
        }
        // A name needs at least two characters after trimming.
        if (name.length() == 1) {
            Toasts.showShort("请输入正确的名字");
            return;
        }
        String idCard = ui.idCard.getText().toString().trim();
        if (StrUtil.isBlank(idCard)) {
            Toasts.showShort("身份证号码不能为空");
            return;
        }
        if (idCard.length() != 15 && idCard.length() != 18) {
            Toasts.showShort("请输入正确的身份证号码");
            return;
        }
        // Upper-casing turns a trailing x check character into X before the 18-digit check.
        idCard = idCard.toUpperCase();
        if (idCard.length() == 15) {
            if (!RegexUtils.isIDCard15(idCard)) {
                Toasts.showShort("请输入正确的身份证号码");
                return;
            }
        } else if (idCard.length() == 18) {
            if (!RegexUtils.isIDCard18Exact(idCard)) {
                Toasts.showShort("请输入正确的身份证号码");
                return;
            }
        }
        // Nothing here closes the dialog unless the request succeeds, so the entered values stay
        // for another try.
        Api.realNameVerified(getChildManager(), true, true, name, idCard, new ApiBase.ReqSuccessListener<PlayerUserData>() {
            @Override
            public void onSuccess(PlayerUserData data) {
                Toasts.showShort("认证成功");
                LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(data.getData());
                UpdateUserInfoByVerifiedDialog.this.dismiss();
            }
        });
    }
}
