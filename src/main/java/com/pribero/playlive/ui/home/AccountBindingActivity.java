/*
 * Shows whether the account has a bound phone, a bound WeChat account and real-name verification,
 * and lets the user start each binding. getData fetches the player record and sets each row's
 * text, colour and click action from it. Bound rows only show a toast when clicked. Unbound rows
 * open the phone dialog, start the WeChat bind, or open the verification dialog. A listener on the
 * Wechat singleton updates the WeChat row when binding ends, and onDestroy removes it again. The
 * WeChat row is visible only for market packages.
 */
package com.pribero.playlive.ui.home;

import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.api.Wechat;
import com.pribero.playlive.databinding.ActivityAccountBindingBinding;
import com.pribero.playlive.dialog.RealNameAuthenticationDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByPhoneDialog;

import java.util.Objects;

public class AccountBindingActivity extends BasicActivity<ActivityAccountBindingBinding> {

    @Override
    protected ActivityAccountBindingBinding createUI() {
        return ActivityAccountBindingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
        if (AppContext.getInstance().isMarketPackage()) {
            ui.rootWxView.setVisibility(View.VISIBLE);
        } else {
            ui.rootWxView.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        // The singleton holds a listener that touches this activity's views, so it is cleared
        // before the activity goes away and no callback reaches destroyed views.
        Wechat.getInstance().setWXBindListener(null);
        super.onDestroy();
    }

    private void getData(){
        // The three status views are made visible only inside the success callback, so they appear
        // only after a fetch succeeds; a failure shows a toast instead.
        Restful.playerInfo.taskGet().failureToast().listenSuccess(user -> {
            ui.wxBindIs.setVisibility(View.VISIBLE);
            ui.phoneIsBind.setVisibility(View.VISIBLE);
            ui.realNameAuthentication.setVisibility(View.VISIBLE);
            LogUtil.d("获取玩家最新数据-------------user=" + user);
            //手机号码
            if (user.getPhone() == null) {
                // A null phone counts as unbound: the number is hidden, and the row turns into a
                // blue bind button that opens the phone dialog.
                ui.phone.setText("");
                ui.phone.setVisibility(View.GONE);
                ui.phoneIsBind.setText("点击绑定");
                ui.phoneIsBind.setTextColor(getResources().getColor(R.color.blue));
                //手机号点击效果
                ui.phoneIsBind.setOnClickListener(view ->
                        UpdateUserInfoByPhoneDialog.newInstance().setUpdateListener(user3 -> {
                            // When the dialog reports an update, the row switches to its bound
                            // state in place, using the phone from the returned user without
                            // fetching again.
                            ui.phone.setVisibility(View.VISIBLE);
                            ui.phone.setText(getPhone(user3.getPhone()));
                            ui.phoneIsBind.setText("已绑定");
                            ui.phoneIsBind.setTextColor(getResources().getColor(R.color.black30));
                            ui.phoneIsBind.setOnClickListener(view1 ->
                                    Toasts.showShort("已绑定手机号"));
                        }).show(getSupportFragmentManager()));
            } else {
                ui.phone.setVisibility(View.VISIBLE);
                ui.phone.setText(getPhone(user.getPhone()));
                ui.phoneIsBind.setText("已绑定");
                ui.phoneIsBind.setTextColor(getResources().getColor(R.color.black30));
                ui.phoneIsBind.setOnClickListener(view -> Toasts.showShort("已绑定手机号"));
            }

            //微信
            if (Objects.equals(user.getIsBindwx(), "Y")) {
                // Only the exact value "Y" counts as bound; Objects.equals lets a null value fall
                // to the unbound branch instead of throwing.
                ui.wxBindIs.setTextColor(getResources().getColor(R.color.black30));
                ui.wxBindIs.setText("已绑定");
                ui.wxBindIs.setOnClickListener(view ->
                        Toasts.showShort("已绑定微信"));
            } else {
                ui.wxBindIs.setText("点击绑定");
                ui.wxBindIs.setTextColor(getResources().getColor(R.color.blue));
                ui.wxBindIs.setOnClickListener(view ->
                        Wechat.getInstance().bind());
            }
            //实名认证
            if (user.getIsBindIdCard().equals("Y")) {
                ui.realNameAuthentication.setText("已认证");
                ui.realNameAuthentication.setTextColor(getResources().getColor(R.color.black30));
            } else {
                ui.realNameAuthentication.setText("去认证");
                ui.realNameAuthentication.setTextColor(getResources().getColor(R.color.blue));
            }
        }).doTask();


        // This runs on every getData call, including the reruns after verification, so the
        // listener is registered again each time.
        Wechat.getInstance().setWXBindListener(new Wechat.WXBindListener() {
            @Override
            public void onSuccess() {
                ui.wxBindIs.setTextColor(getResources().getColor(R.color.black30));
                ui.wxBindIs.setText("已绑定");
                ui.wxBindIs.setVisibility(View.VISIBLE);
                ui.wxBindIs.setOnClickListener(view ->
                        Toasts.showShort("已绑定微信"));
            }

            @Override
            public void onFailure() {
                Toasts.showShort("绑定失败");
            }
        });

        // Closing the verification dialog with a change calls getData again, which fetches the
        // whole record and rebuilds all three rows.
        ui.realNameAuthentication.setOnClickListener(view -> {
            RealNameAuthenticationDialog realNameAuthenticationDialog = new RealNameAuthenticationDialog();
            realNameAuthenticationDialog.setDialogChangeListener(()->{
                getData();
            });
            realNameAuthenticationDialog.show(getSupportFragmentManager(),"RealNameAuthenticationDialog");
        });
    }

    /**
     * Masks an 11-character number by keeping the first 3 and last 4 characters, so "12345678901"
     * becomes "123****8901". A null value or any other length is returned unchanged.
     */
    private String getPhone(String string) {
        if (string == null || string.length() != 11) {
            return string;
        }
        return string.substring(0, 3) + "****" + string.substring(7, 11);
    }
}
