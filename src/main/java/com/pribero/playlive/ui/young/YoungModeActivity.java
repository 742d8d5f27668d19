/*
 * Runs young mode on and off as a five-state machine held in the mode field. The normal path is
 * unopened, then openPwd after the confirm dialog, then reOpenPwd after a valid first entry, then
 * openIng once the server accepts the password; openIng leads to closePwd and, after the server
 * closes the mode, to MainActivity. The listeners, submit and onResume all read or change mode,
 * and each change is followed by initUIByMode, which only redraws views for the current state.
 * onResume reloads the stored user and leaves for MainActivity when the screen shows openIng but
 * the user no longer has a young password.
 */
package com.pribero.playlive.ui.young;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityYoungModeBinding;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.view.VerifyCodeView;

public class YoungModeActivity extends BasicActivity<ActivityYoungModeBinding> {
    /**
     * Keeps the first entry between openPwd and reOpenPwd so the second entry can be compared
     * against it.
     */
    private String pwd;
    private PlayerUser user;
    /**
     * Only a starting value; initData in onCreate sets the real mode from the stored user.
     */
    private Mode mode = Mode.unopened;

    @Override
    protected ActivityYoungModeBinding createUI() {
        return ActivityYoungModeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
        initData();
    }

    private void initListener() {
        ViewUtil.onSafeClick(ui.submit, this::submit);
        ViewUtil.onSafeClick(ui.open, v -> {
            // Every mode other than unopened counts as "close", so confirming from openIng moves
            // to closePwd, while confirming from unopened moves to openPwd.
            ConfirmDialog.create("提示", String.format("是否%s青少年模式？", mode == Mode.unopened ? "开启" : "关闭"))
                    .setSureListener(v1 -> {
                        mode = mode == Mode.unopened ? Mode.openPwd : Mode.closePwd;
                        initUIByMode();
                        return true;
                    })
                    .show(getSupportFragmentManager());
        });
        ViewUtil.onSafeClick(ui.forgetPwd, v -> startActivity(ForgetYoungModePwdActivity.class));

        ViewUtil.onSafeClick(ui.exitApp, v -> {
            AppContext.getInstance().exitApp();
        });
        ui.pwd.setOnInputListener(new VerifyCodeView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Only the first password entry submits on its own; the repeat entry and the
                // closing entry need the submit button.
                if (mode == Mode.openPwd) {
                    submit(ui.pwd);
                }
            }

            @Override
            public void onChange(String code) {

            }

            @Override
            public void onClear() {

            }
        });
    }

    private void submit(View v) {
        // The user field is refreshed on every resume, so a login finished later is seen here.
        if (user == null || !AppContext.getInstance().isLogin()) {
            LoginActivity.in(this);
            return;
        }
        String pwd;
        switch (mode) {
            case openPwd:
                pwd = ui.pwd.getInputValue();
                // Entries shorter than 4 characters are rejected, so "123" shows the toast and the
                // mode stays the same; no upper limit is checked here.
                if (pwd.length() < 4) {
                    Toasts.showLong("请输入4位数的密码");
                    return;
                }
                this.pwd = pwd;
                mode = Mode.reOpenPwd;
                // Clears the field so the repeat entry starts empty.
                ui.pwd.clearInputValue();
                initUIByMode();
                break;
            case reOpenPwd:
                pwd = ui.pwd.getInputValue();
                if (pwd.length() < 4) {
                    Toasts.showLong("请输入4位数的密码");
                    return;
                }
                // On a mismatch the mode stays reOpenPwd and the stored first entry is kept, so
                // only the second entry has to be typed again.
                if (!ObjUtil.eq(this.pwd, pwd)) {
                    Toasts.showLong("两次密码不一致，请重新输入");
                    return;
                }
                // This object only carries the id and password that are passed as request
                // parameters.
                PlayerUser p = new PlayerUser();
                p.setId(user.getId());
                p.setYoungPwd(this.pwd);

                // Sends only id and youngPwd; on success the returned user replaces the field and
                // the stored user, and the screen moves to openIng.
                Restful.playerUpdate.taskPost().useLoading(getSupportFragmentManager())
                        .addParam("id",p.getId())
                        .addParam("youngPwd",p.getYoungPwd())
                        .listenSuccess(t -> {
                            user = t;
                            AppContext.getInstance().savePlayerUser(t);
                            Toasts.showShort(  "青少年模式开启成功");
                            mode = Mode.openIng;
                            initUIByMode();
                        })
                        .doTask();
                break;
            case closePwd:
                // The password is not checked locally before closing; the server decides, and
                // failureToast reports a rejection.
                pwd = ui.pwd.getInputValue();

                if (pwd.length() < 4) {
                    Toasts.showLong("请输入4位数的密码");
                    return;
                }

                // On success the returned user replaces the field and the stored user, and control
                // passes to MainActivity.
                Restful.closeYoungMode.taskPost()
                        .failureToast()
                        .addParam("pwd", pwd)
                        .listenSuccess(t -> {
                            Toasts.showShort("青少年模式已关闭");
                            user = t;
                            AppContext.getInstance().savePlayerUser(t);
                            startActivity(MainActivity.class);
                            finish();
                        })
                        .doTask();
                break;
        }
    }

    /**
     * Picks the starting state from the stored user: a blank young password gives unopened, any
     * other value gives openIng. With no user or no login it opens the login screen but keeps this
     * screen, in unopened.
     */
    private void initData() {
        user = AppContext.getInstance().getPlayerUser();
        if (user == null || !AppContext.getInstance().isLogin()) {
            LoginActivity.in(this);
            mode = Mode.unopened;
        } else {
            if (StrUtil.isBlank(user.getYoungPwd())) {
                mode = Mode.unopened;
            } else {
                mode = Mode.openIng;
            }
        }
        initUIByMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginResult();
    }

    /**
     * Runs on every resume, including the first one after onCreate. If the screen is in openIng
     * but the stored young password has become blank, it switches to MainActivity and finishes.
     */
    private void loginResult() {
        user = AppContext.getInstance().getPlayerUser();
        if (mode == Mode.openIng && user != null && StrUtil.isBlank(user.getYoungPwd())) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * Sets views only and never changes mode; each state sets the visibility of both the cover and
     * password layouts.
     */
    private synchronized void initUIByMode() {
        switch (mode) {
            case unopened:
                ui.coverTitle.setText("青少年模式已关闭");
                ui.open.setText("开启青少年模式");
                ui.exitApp.setVisibility(View.INVISIBLE);

                ui.coverLayout.setVisibility(View.VISIBLE);
                ui.pwdLayout.setVisibility(View.INVISIBLE);
                break;
            case openPwd:
                ui.pwdDesc.setText("请设置开启青少年模式的密码");
                ui.coverLayout.setVisibility(View.INVISIBLE);
                ui.pwdLayout.setVisibility(View.VISIBLE);
                ui.forgetPwd.setVisibility(View.INVISIBLE);
                break;
            case reOpenPwd:
                ui.pwdDesc.setText("请再次输入密码");
                ui.coverLayout.setVisibility(View.INVISIBLE);
                ui.pwdLayout.setVisibility(View.VISIBLE);
                ui.forgetPwd.setVisibility(View.INVISIBLE);
                ui.submit.setText("确定");
                break;
            case openIng:
                // Closes every other activity; when this is the only one left, the back image is
                // hidden so the bar offers no way back.
                AppContext.getInstance().closeOtherActivity(this);
                if (AppContext.getInstance().getActivities().size() <= 1) {
                    ui.barView.hideRetImg();

                }
                ui.coverTitle.setText("青少年模式已开启");
                ui.open.setText("关闭青少年模式");
                ui.exitApp.setVisibility(View.VISIBLE);
                ui.coverLayout.setVisibility(View.VISIBLE);
                ui.pwdLayout.setVisibility(View.INVISIBLE);
                break;
            case closePwd:
                ui.pwdDesc.setText("请输入密码");
                ui.submit.setText("关闭青少年模式");
                ui.coverLayout.setVisibility(View.INVISIBLE);
                ui.pwdLayout.setVisibility(View.VISIBLE);
                ui.forgetPwd.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Double-press exit only applies in openIng when this is the sole activity. The last press
        // time is kept in SPUtils: a press at 10000 ms followed by one at 11500 ms gives 1500 <
        // 2000 and exits, but a second press at 12500 ms gives 2500, shows the toast again and
        // stores the new time.
        if (keyCode == KeyEvent.KEYCODE_BACK && mode == Mode.openIng && AppContext.getInstance().getActivities().size() == 1) {
            long isExitApp = SPUtils.getLong("SP_isExitApp", 0);
            if (System.currentTimeMillis() - isExitApp < 2000) {
                AppContext.getInstance().exitApp();
                return true;
            }
            SPUtils.put("SP_isExitApp", System.currentTimeMillis());
            Toasts.showLong("再按一次退出应用");
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private enum Mode {
        unopened, openPwd, reOpenPwd, openIng, closePwd
    }

}
