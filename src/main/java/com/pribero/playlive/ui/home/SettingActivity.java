/*
 * Settings screen: version text, youth-mode status, agreement links, an extra privacy entry for
 * one channel, account deregistration, and logout. Deregistration is a chain of dialogs. The
 * second confirmation posts the unregister request, and its success stores the current user under
 * "back_user", logs out, and then exits the app. changeApiUrl() swaps the stored API and H5 hosts
 * and then kills the process, while apiChange() keeps the host-switch area hidden.
 */
package com.pribero.playlive.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.ActivitySettingBinding;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.ui.WebActivity;
import com.pribero.playlive.ui.young.YoungModeActivity;
import com.pribero.playlive.util.StorageHelper;

public class SettingActivity extends BasicActivity<ActivitySettingBinding> {

    @Override
    protected ActivitySettingBinding createUI() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PlayerUser user = AppContext.getInstance().getPlayerUser();
        ui.aboutInfo.setText("当前版本：" + AppUtils.getAppVersionName());
        // Youth mode counts as on only when a user exists and its young password is not blank.
        ui.youngInfo.setText(user != null && !StrUtil.isBlank(user.getYoungPwd()) ? "已打开" : "已关闭");
        String channel = AppContext.getInstance().getAppChannel();
        // The extra privacy entry is shown and wired only for the "oppo" channel; on other
        // channels it keeps its layout default.
        if (channel.equals("oppo")) {
            ui.privacyOppo.setVisibility(View.VISIBLE);
            ui.privacyOppo.setOnClickListener(v -> {
                HtmlDialog dialog = new HtmlDialog(HtmlDialog.Type.chargeHelpOppo);
                dialog.show(getSupportFragmentManager());
            });
        }
        ui.privacyAgreement.setOnClickListener(v -> WebActivity.show(this, Config.PRIVACY_AGREEMENT_URL, "隐私协议"));
        ui.userAgreement.setOnClickListener(v -> WebActivity.show(this, Config.USER_AGREEMENT_URL, "用户协议"));
        ui.young.setOnClickListener(view -> {
            // Youth-mode settings need a login; logged-out users only get a toast.
            if (!AppContext.getInstance().isLogin()) {
                Toasts.showLong("请先登录");
                return;
            }
            startActivity(YoungModeActivity.class);
        });
        ui.unregister.setOnClickListener(this::unregister);
        ui.exit.setOnClickListener(this::exit);
        apiChange();
    }

    private void unregister(View v) {
        if (!AppContext.getInstance().isLogin()) {
            Toasts.showLong("请先登录");
            return;
        }
        // The first dialog's listener opens the second dialog, and only the second dialog's
        // listener sends the request.
        ConfirmDialog.create("注意", "后续操作会注销您的账号，\n您确定要注销吗？")
                .setButton(R.drawable.icon_dialog_btn_cancel, R.drawable.icon_dialog_btn_confirm)
                .setCancelListener(v1 -> {
                    //二次确认
                    ConfirmDialog.create("注意", "将为您提交注销申请，七天之后将清空您的账号数据，期间您可以随时回到此页面取消。")
                            .setButton(R.drawable.icon_dialog_btn_cancel, R.drawable.icon_dialog_btn_confirm)
                            .setCancelListener(v2 -> {
                                Restful.unregister.taskPost()
                                        .useLoading(getSupportFragmentManager())
                                        .listenSuccess(res -> {
                                            // The current user is copied under "back_user" before
                                            // the stored login (AppContext's "player_user" and
                                            // token) is cleared. This keeps the record.
                                            SPUtils.put("back_user", AppContext.getInstance().getPlayerUser());
                                            // logout() runs before the success dialog, so the
                                            // session is already gone even if that dialog is
                                            // dismissed some other way.
                                            AppContext.getInstance().logout();
                                            ConfirmDialog.create("注销成功", "您已成功注销您的账号，\n祝您生活愉快！")
                                                    .hideCancel()
                                                    .setSureListener(v3 -> {
                                                        finish();
                                                        // Closes this screen, then exits the app through
                                                        // AppContext.
                                                        AppContext.getInstance().exitApp();
                                                        return true;
                                                    })
                                                    .show(getSupportFragmentManager());
                                        })
                                        .doTask();
                                return false;
                            })
                            .show(getSupportFragmentManager());
                    return true;
                })
                .show(getSupportFragmentManager());
    }

    private void exit(View v) {
        if (!AppContext.getInstance().isLogin()) {
            // Already logged out: a short toast, and no dialog.
            Toasts.showShort("您已退出，请忽重复操作");
            return;
        }
        ConfirmDialog.create("退出登录", "确认退出当前账号吗？")
                .setButton(R.drawable.icon_dialog_btn_cancel, R.drawable.icon_dialog_btn_exit)
                .setCancelListener(v1 -> {
                    // Logs out and closes only this screen, not the app.
                    AppContext.getInstance().logout();
                    finish();
                    return true;
                })
                .show(getSupportFragmentManager());
    }

    private void changeApiUrl(String apiUrl, View v) {
        // The toast is posted to the UI thread, and the rest of the method runs on the calling
        // thread.
        runOnUiThread(()->{
            Toasts.showShort("重启APP中....");
        });
        String h5ApiUrl=StorageHelper.getApiUrlH5();
        // Each value is toggled on its own: the API host is chosen from the apiUrl argument, and
        // the H5 host from the stored H5 value.
        if(apiUrl.equals("https://api.example")){
            StorageHelper.setApiUrl("https://dev.example");
        }else{
            StorageHelper.setApiUrl("https://api.example");
        }
        if(h5ApiUrl.equals("https://dev.example")){
            StorageHelper.setApiUrlH5("https://h5.example");
        }else{
            StorageHelper.setApiUrlH5("https://dev.example");
        }
        AppContext.getInstance().logout();
        // new Handler() binds to the calling thread's Looper. The one-second delay leaves time for
        // the toast to show before System.exit ends the process.
        new Handler().postDelayed(() -> {
            System.exit(0);
        }, 1000);
    }
    private void apiChange(){
        // Hides the host-switch area, so changeApiUrl() has no visible trigger on this screen.
        ui.apiUrlRoot.setVisibility(View.GONE);
    }
}
