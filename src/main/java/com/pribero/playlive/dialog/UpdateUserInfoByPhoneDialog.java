/*
 * Binds a phone number to the current player. The number is prefilled from the cached user, a code
 * is requested by SMS, and submitting posts the number and the code. Requesting a code starts a
 * 120-second countdown, driven by self-posted handler messages, that keeps the send button
 * disabled; onDestroyView clears any pending messages. On a successful bind, the cached user's
 * phone is updated and saved locally before the UpdateListener receives the server's PlayerUser.
 */
package com.pribero.playlive.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.DialogUpdateUserInfoByPhoneBinding;

public class UpdateUserInfoByPhoneDialog extends BasicDialog<DialogUpdateUserInfoByPhoneBinding> {

    private UpdateListener updateListener;

    public UpdateUserInfoByPhoneDialog setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public static UpdateUserInfoByPhoneDialog newInstance() {
        return new UpdateUserInfoByPhoneDialog();
    }

    @Override
    protected DialogUpdateUserInfoByPhoneBinding createUI() {
        return DialogUpdateUserInfoByPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        ui.tvTitle.setText("绑定手机号");
        ui.phone.setText(AppContext.getInstance().getPlayerUser().getPhone());
        ui.submit.setOnClickListener(this::onClick);
        ui.cancel.setOnClickListener(view -> dismiss());
        ui.ivClose.setOnClickListener(view -> dismiss());
        ViewUtil.onSafeClick(ui.codeText, view -> sendCode());
    }

    /**
     * Phone and code are checked only by length after trimming, 11 and 6 characters; their content
     * is left to the server.
     */
    private void onClick(View view) {
        String phone = ui.phone.getText().toString().trim();
        if (phone.length() != 11) {
            Toasts.showShort("请输入11位手机号");
            return;
        }
        String code = ui.code.getText().toString().trim();
        if (code.length() != 6) {
            Toasts.showShort("请输入6位验证码");
            return;
        }
        Restful.bindPhone.taskPost()
                .failureToast()
                .useLoading(getActivity().getSupportFragmentManager())
                .addParam("phone", phone)
                .addParam("code", code)
                .listenSuccess(playerUser -> {
                    // The stored user takes the submitted number, not a value from the response;
                    // the response goes only to the listener.
                    PlayerUser user = AppContext.getInstance().getPlayerUser();
                    user.setPhone(phone);
                    //保存本地
                    AppContext.getInstance().savePlayerUser(user);
                    if (updateListener != null) {
                        updateListener.onUpdate(playerUser);
                    }
                    dismiss();
                }).doTask();
    }

    /**
     * msg.what carries the seconds left. Each message shows that number and queues what - 1 one
     * second later, so 120 gives 120秒 down to 1秒, and then 0 restores the button. The handler is
     * bound to the looper of the thread that constructs the dialog.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //倒计时尚未结束
            if (msg.what > 0) {
                //显示剩余秒数，一秒后继续倒计时
                ui.codeText.setText(String.format("%s秒", msg.what));
                handler.sendEmptyMessageDelayed(msg.what - 1, 1000);
            } else {
                //启用发送验证码按钮
                ui.codeText.setText("发送验证码");
                ui.codeText.setEnabled(true);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Dropping queued countdown messages stops them from writing to ui after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void sendCode() {
        String phone = ui.phone.getText().toString().trim();
        if (phone.length() != 11) {
            Toasts.showShort("请输入11位手机号");
            return;
        }
        // The button is disabled only after the request succeeds, so it stays clickable while the
        // request is in flight.
        Restful.sendSmsByBindPhone.taskPost()
                .addParam("phone", phone)
                .listenSuccess(result -> {
                    Toasts.showShort("验证码已发送");
                    KeyboardUtils.hideSoftInput(ui.codeText);
                    //倒计时120秒
                    handler.sendEmptyMessage(120);
                    //禁用发送验证码的按钮，避免用户频繁的发送
                    ui.codeText.setEnabled(false);
                }).doTask();
    }

    public interface UpdateListener {
        void onUpdate(PlayerUser playerUser);
    }
}
