/*
 * Profile editor for the logged-in user: avatar, nickname and phone. onResume sends a logged-out
 * user to login and finishes; otherwise it calls refreshUI(). refreshUI() reads the cached user
 * and rebinds the views and all three click handlers. Avatar upload updates and saves the cached
 * user, then calls refreshUI() again. ImagePicker callbacks are forwarded from the activity result
 * and permission hooks.
 */
package com.pribero.playlive.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityUserInfoBinding;
import com.pribero.playlive.dialog.SelectImgDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByPhoneDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByUserNameDialog;
import com.pribero.playlive.ui.LoginActivity;

import java.io.File;

public class UserInfoActivity extends BasicActivity<ActivityUserInfoBinding> {
    @Override
    protected ActivityUserInfoBinding createUI() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a user who logs out elsewhere is redirected on return.
        PlayerUser user = AppContext.getInstance().getPlayerUser();
        LogUtil.d("用户信息-----------------------onResume：" + user);
        if (user == null) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        refreshUI();
    }

    private void refreshUI() {
        // Non-null here only because onResume returns before calling this when the user is
        // missing.
        final PlayerUser user = AppContext.getInstance().getPlayerUser();
        if (!TextUtils.isEmpty(user.getAvatar())) {
            ui.avatar.setAvatar(user.getAvatar());
            // The user id is set only when an avatar URL exists; the default drawable is used
            // otherwise.
            ui.avatar.setUserId(user.getId());
        } else {
            ui.avatar.setAvatar(R.drawable.def_add_avatar);
        }
        ui.userName.setText(user.getNickname());
        ui.phone.setText(StrUtil.isNotBlank(user.getPhone()) ? user.getPhone() : "");
        //点击头像
        ViewUtil.onSafeClick(v -> {
            // Changing the avatar needs level 2 or above; lower levels get a toast.
            if (user.getLevel() >= 2) {
                new SelectImgDialog(path -> {
                    uploadImg(path);
                })
                        .setContext(this)
                        .show(getSupportFragmentManager());
            } else {
                Toasts.showShort("限会员等级2及以上可修改");
            }
        }, new View[]{ui.avatar, ui.avatarMore});
        //点击昵称
        ViewUtil.onSafeClick(v -> UpdateUserInfoByUserNameDialog
                .newInstance()
                .setUpdateListener(() -> refreshUI())
                .show(getSupportFragmentManager()), new View[]{ui.userName, ui.userNameMore});
        //点击手机号
        ViewUtil.onSafeClick(v -> UpdateUserInfoByPhoneDialog
                .newInstance()
                .setUpdateListener(user1 -> ui.phone.setText(user1.getPhone()))
                .show(getSupportFragmentManager()), new View[]{ui.phone, ui.phoneMore});

    }

    /**
     * 上传头像
     */
    private void uploadImg(String path) {
        // Goes through doUpload() rather than doTask(), since the body carries a File.
        Restful.uploadAvatar.taskPost()
                .addParam("file", new File(path))
                .listenSuccess(url -> {
                    Log.i(TAG, "上传头像成功，url=" + url);
                    // Changes the cached user in place, then saves it so the new avatar outlasts
                    // the session.
                    AppContext.getInstance().getPlayerUser().setAvatar(url);
                    AppContext.getInstance().savePlayerUser(AppContext.getInstance().getPlayerUser());
                    refreshUI();
                })
                .listenFailure(res -> {
                    Log.e(TAG, "上传失败");
                    // Shows the server's message from the failure response.
                    Toasts.showShort(res.message);
                })
                .doUpload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed to the ImagePicker singleton so a pick started from this activity can deliver its
        // result.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded in the same way, so the picker can go on after
        // permission is granted.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
