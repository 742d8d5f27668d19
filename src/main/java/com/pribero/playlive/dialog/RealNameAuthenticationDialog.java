/*
 * Full-screen, non-cancellable dialog that collects a real name and ID number and posts them to
 * realNameVerified2. The inputs are checked locally first; a non-null reply is published on the
 * "bus_player" channel, saved as the current player, and switches the view to the verified panel.
 * isShowClose chooses between a plain close button and a button that logs out and opens login. A
 * logged-in player whose ID card is already bound sees the verified panel and the close button,
 * whatever that flag says.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.RealNameAuthenticationDialogBinding;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.play.game_activity.help.DialogChangeListener;
import com.pribero.playlive.util.AuthenticationHelper;

import java.util.Objects;

/**
 * 实名认证
 */
public class RealNameAuthenticationDialog extends BasicDialog<RealNameAuthenticationDialogBinding> {

    /**
     * Read only in initUI, so it must be set before the views are built to have any effect.
     */
    boolean isShowClose = true;

    public boolean isShowClose() {
        return isShowClose;
    }

    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }

    @NonNull
    @Override
    protected RealNameAuthenticationDialogBinding createUI() {
        return RealNameAuthenticationDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        if (isShowClose) {
            ui.camera.setVisibility(View.VISIBLE);
            ui.toLogin.setVisibility(View.GONE);
        } else {
            ui.camera.setVisibility(View.GONE);
            ui.toLogin.setVisibility(View.VISIBLE);
        }
        ui.camera.setOnClickListener(view -> dismiss());
        ui.toLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs out before opening the login screen, so the login page starts without the
                // current session.
                AppContext.getInstance().logout();
                startActivity(LoginActivity.class);
                dismiss();
            }
        });
        // A logged-in player submits the form; anyone else is sent to the login screen instead.
        ui.tvSwitchAccount.setOnClickListener(view -> {
            if (AppContext.getInstance().isLogin()) {
                onClick();
            } else {
                startActivity(LoginActivity.class);
            }
        });

        if (AppContext.getInstance().isLogin()) {
            // "Y" marks a bound ID card; it overrides the isShowClose choice made above.
            if (AppContext.getInstance().getPlayerUser().getIsBindIdCard().equals("Y")) {
                ui.waitFix.setVisibility(View.GONE);
                ui.waitFixNull.setVisibility(View.VISIBLE);
                ui.camera.setVisibility(View.VISIBLE);
                ui.toLogin.setVisibility(View.GONE);
            } else {
                ui.waitFix.setVisibility(View.VISIBLE);
                ui.waitFixNull.setVisibility(View.GONE);
            }
        } else {
            ui.waitFix.setVisibility(View.VISIBLE);
            ui.waitFixNull.setVisibility(View.GONE);
        }

    }

    /**
     * The name must be non-blank and longer than one character. The ID number must be 15 or 18
     * characters after trimming; a 17-character entry is rejected with a toast. Its content is not
     * checked here.
     */
    private void onClick() {
        // 名字
        String name = Objects.requireNonNull(ui.name.getText()).toString().trim();
        if (StrUtil.isBlank(name)) {
            Toasts.showShort("名字不能为空");
            return;
        }
        if (name.length() == 1) {
            Toasts.showShort("请输入正确的名字");
            return;
        }

        // 身份证号
        String idCard = Objects.requireNonNull(ui.idCard.getText()).toString().trim();
        if (StrUtil.isBlank(idCard)) {
            Toasts.showShort("身份证号码不能为空");
            return;
        }
        if (idCard.length() != 15 && idCard.length() != 18) {
            Toasts.showShort("请输入正确的身份证号码");
            return;
        }

        Restful.realNameVerified2.taskPost()
                .failureToast()
                .useLoading(getParentFragmentManager())
                .addParam("realName", name)
                .addParam("idCard", idCard)
                .listenSuccess(user -> {
                    // A null user gives no toast and no view change.
                    if (user == null) return;
                    Toasts.showShort("认证成功");
                    // Publishes the updated user to observers and persists it, so other screens
                    // see the verified state.
                    LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(user);
                    AppContext.getInstance().savePlayerUser(user);
                    ui.waitFix.setVisibility(View.GONE);
                    ui.waitFixNull.setVisibility(View.VISIBLE);
                    ui.camera.setVisibility(View.VISIBLE);
                    ui.toLogin.setVisibility(View.GONE);
                    // Stores the same timestamp the entry dialog stores when its no-prompt box is
                    // ticked.
                    AuthenticationHelper.setWhetherToday(AuthenticationHelper.getTime());
                    if (changeListener!=null) changeListener.click();
                }).doTask();
    }

    private DialogChangeListener changeListener;

    public void setDialogChangeListener(DialogChangeListener changeListener) {
        this.changeListener=changeListener;
    }

    public RealNameAuthenticationDialog with() {
        return this;
    }
}
