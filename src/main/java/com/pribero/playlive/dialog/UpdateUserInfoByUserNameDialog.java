/*
 * Edits the player's nickname. initUI prefills it from the cached user. Submit sends a PlayerUser
 * holding only the id and the new nickname to the update endpoint. On success, the cached user's
 * nickname is changed and saved locally, and the UpdateListener is told.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.DialogUpdateUserInfoByUserNameBinding;

/**
 * 昵称对话框
 */
public class UpdateUserInfoByUserNameDialog extends BasicDialog<DialogUpdateUserInfoByUserNameBinding> {

    public static UpdateUserInfoByUserNameDialog newInstance() {
        return new UpdateUserInfoByUserNameDialog();
    }

    private PlayerUser playerUser;

    private UpdateListener updateListener;

    public UpdateUserInfoByUserNameDialog setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    @Override
    protected DialogUpdateUserInfoByUserNameBinding createUI() {
        return DialogUpdateUserInfoByUserNameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        ui.tvTitle.setText("设置昵称");

        // Kept so onClick can reuse its id; it is refreshed each time the view is built.
        playerUser = AppContext.getInstance().getPlayerUser();

        ui.userName.setText(playerUser.getNickname());
        ui.submit.setOnClickListener(this::onClick);
        ui.cancel.setOnClickListener(view -> dismiss());
        ui.ivClose.setOnClickListener(view -> dismiss());
    }

    private void onClick(View view) {
        // The input is not trimmed, so surrounding spaces are sent as typed; only input that
        // StrUtil.isBlank rejects is refused.
        String userName = ui.userName.getText().toString();
        if (StrUtil.isBlank(userName)) {
            Toasts.showShort("昵称不能为空");
            return;
        }

        // Only the id and the new nickname are copied in, so the cached user's other fields, such
        // as its avatar, are not carried into the request.
        PlayerUser playerUser = new PlayerUser();
        playerUser.setId(this.playerUser.getId());
        playerUser.setNickname(userName);
        saveUserInfo(playerUser);
    }

    private void saveUserInfo(PlayerUser playerUser) {
        HttpTask httpTask = Restful.playerUpdate.taskPost()
                .failureToast()
                .useLoading(getActivity().getSupportFragmentManager());
        // Nickname and avatar are added only when not blank, so the same builder serves partial
        // updates.
        httpTask.addParam("id", playerUser.getId());
        if (StrUtil.isNotBlank(playerUser.getNickname()))
            httpTask.addParam("nickname", playerUser.getNickname());
        if (StrUtil.isNotBlank(playerUser.getAvatar()))
            httpTask.addParam("avatar", playerUser.getAvatar());
        httpTask.listenSuccess((HttpTask.SuccessListener<PlayerUser>) body -> {
            // The local copy is updated from the sent value rather than from the response body.
            PlayerUser player = AppContext.getInstance().getPlayerUser();
            player.setNickname(playerUser.getNickname());
            AppContext.getInstance().savePlayerUser(player);
            Toasts.showShort("保存成功");
            if (updateListener != null) {
                updateListener.onUpdate();
            }
            dismiss();
        }).doTask();

    }

    public interface UpdateListener {
        void onUpdate();
    }
}
