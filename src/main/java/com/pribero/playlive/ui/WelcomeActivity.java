/*
 * Splash screen that gates start-up on protocol agreement and then asks the server for update
 * info. A version code above 330 opens an update dialog that can download a new package with
 * progress; otherwise the main screen opens after a delay. The delay and the visibility of two
 * badge images depend on app-context flags and the process name. Failures in the check show a
 * dialog that closes the screen. Touches on the screen itself are consumed.
 */
package com.pribero.playlive.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Handlers;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.UpdateInfo;
import com.pribero.playlive.databinding.ActivityWelcomeBinding;
import com.pribero.playlive.dialog.AlertDialog;
import com.pribero.playlive.dialog.ProtocolDialog;
import com.pribero.playlive.dialog.UpdateDialog;
import com.pribero.playlive.util.StatusBarUtil;

import io.free.updater.AppUpdater;
import io.free.updater.UpdateConfig;
import io.free.updater.callback.UpdateCallback;
import io.free.updater.http.OkHttpManager;

import java.io.File;

public class WelcomeActivity extends BasicActivity<ActivityWelcomeBinding> {
    /**
     * Kept as fields so the download callbacks update the same dialog that started the download.
     */
    private final AlertDialog alertDialog = new AlertDialog();
    private final UpdateDialog updateDialog = new UpdateDialog();
    /**
     * Milliseconds before opening the main screen; read when the update check succeeds, not when
     * it starts.
     */
    private int delay = 500;
    private static final String TAG = "WelcomeActivity";

    public WelcomeActivity() {
    }

    @Override
    protected ActivityWelcomeBinding createUI() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!AppContext.getInstance().isAgreeProtocol()) {
            ProtocolDialog protocolDialog = new ProtocolDialog();
            // Agreeing records consent and begins the update check; declining closes the screen.
            protocolDialog.setSureListener(v -> {
                LogUtil.i("询问是否同意协议-------------------------用户同意协议，标记已同意，并开始初始化SDK……");
                AppContext.getInstance().agreeProtocol();
                checkAppUpdate();
                return true;
            }).setCancelListener(v -> {
                LogUtil.i("询问是否同意协议-------------------------用户不同意，退出");
                finish();
                return false;
            }).show(getSupportFragmentManager());
        } else {
            LogUtil.i("是否同意过协议-------------------------老用户，原本已经同意");
            checkAppUpdate();
        }
        // Both badges show and the wait rises to 3000 ms only when the flag and the process name
        // both match.
        if (AppContext.getInstance().isBaidu2() && "com.jiejixiu.xiu".equals(getApplicationInfo().processName)) {
            ui.age.setVisibility(View.VISIBLE);
            ui.HealthBulletin.setVisibility(View.VISIBLE);
            delay = 3000;
        } else {
            ui.age.setVisibility(View.GONE);
            ui.HealthBulletin.setVisibility(View.GONE);
            delay = 500;
        }
        //opp适配
        if(AppContext.getInstance().isOppo()){
            ui.age.setImageResource(R.mipmap.icon_jieji_shilingtishi_16);
            ui.age.setVisibility(View.VISIBLE);
            ui.HealthBulletin.setVisibility(View.VISIBLE);
            delay = 3000;
        }
    }


    /**
     * The only action offered is confirm, which closes the screen.
     */
    private void showCheckFailed() {
        alertDialog.setDescriptionText("检查更新失败，请检查网络后重新开打。");
        alertDialog.setSureListener(v -> finish());
        alertDialog.show(getSupportFragmentManager());
    }


    private void checkAppUpdate() {
        Restful.checkUpdate.taskPost()
                .useLoading(getSupportFragmentManager(), "检查更新…")
                .failureToast().listenSuccess(updateInfo -> {
                    try {
                        // A missing version code counts as 0; for example 331 opens the update
                        // dialog, while 330 or null goes on to the main screen.
                        int netVersion = updateInfo.getVersionCode() == null ? 0 : updateInfo.getVersionCode().intValue();
                        if (netVersion > 330) {
                            showUpdate(updateInfo);
                        } else {
                            startMainActivity(delay);
                        }
                    } catch (Exception e) {
                        Toasts.showShort("更新出错");
                        showCheckFailed();
                    }
                }).listenFailure(res -> showCheckFailed()).doTask();
    }

    /**
     * Finishing after the start keeps back navigation from returning to the splash.
     */
    private void startMainActivity(long delay) {
        Handlers.runOnUIDelay(() -> {
            startActivity(MainActivity.class);
            finish();
        }, delay);
    }

    private void showUpdate(UpdateInfo updateInfo) {
        // Skipping the update opens the main screen at once, with no delay.
        updateDialog.with(updateInfo).setCancelListener(v -> startMainActivity(0)).setSureListener(v -> startUpdate(updateInfo)).show(getSupportFragmentManager());
    }

    private void startUpdate(UpdateInfo updateInfo) {
        UpdateConfig config = new UpdateConfig();
        config.setAuthority("com.gqdiwei.xiu.DownloadFileProvider");
        config.setUrl(updateInfo.getDownloadUrl());
        AppUpdater appUpdater = new AppUpdater(this, config);
        appUpdater.setHttpManager(OkHttpManager.getInstance()).setUpdateCallback(new UpdateCallback() {
            @Override
            public void onDownloading(boolean isDownloading) {
                if (isDownloading) {
                    Toasts.showShort("正在下载中,请勿重复下载。");
                } else {
                    Toasts.showShort("开始下载");
                }
            }

            @Override
            public void onStart(String url) {
                LogUtil.d("启动下载");
                updateDialog.setDescriptionText("正在下载中…");
                updateDialog.updateProgress(0, 100);
            }

            @Override
            public void onProgress(long current, long total, boolean isChange) {
                // Progress is redrawn only when the updater marks a change.
                if (isChange) {
                    updateDialog.updateProgress(current, total);
                }
            }

            @Override
            public void onFinish(File file) {
                LogUtil.d("下载完成");
                updateDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                LogUtil.e("下载失败", e);
                Toasts.showShort("下载失败");
                finish();
            }

            @Override
            public void onCancel() {
                LogUtil.d("取消下载");
                updateDialog.dismiss();
            }
        }).start();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }


}
