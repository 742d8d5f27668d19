/*
 * Shows the logged-in player's ID with a button that copies it to the system clipboard, and a
 * button that opens the customer service screen through a click helper that also takes the
 * fragment manager.
 */
package com.pribero.playlive.ui.young;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityForgetYoungModePwdBinding;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.util.ViewUtils;

public class ForgetYoungModePwdActivity extends BasicActivity<ActivityForgetYoungModePwdBinding> {

    @Override
    protected ActivityForgetYoungModePwdBinding createUI() {
        return ActivityForgetYoungModePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is used without a null check, so this screen expects a stored player; a null
        // user would throw at getId.
        PlayerUser user = AppContext.getInstance().getPlayerUser();
        ui.id.setText("您的ID：" + user.getId());
        // The raw ID goes into the button's tag so copy can read it from the clicked view without
        // fetching the user again.
        ui.copyId.setTag(String.valueOf(user.getId()));
        ViewUtils.onSafeClick(this::copy, ui.copyId);
        ViewUtils.onClickNoReClickAndLogin(getSupportFragmentManager(),ui.customerService, v -> startActivity(CustomerServiceActivity.class));
    }

    private void copy(View v) {
        // Depends on the tag set in onCreate; copyId is the only view wired to this method.
        String id = v.getTag().toString();
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Txt", id);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toasts.showShort("复制成功");
    }
}
