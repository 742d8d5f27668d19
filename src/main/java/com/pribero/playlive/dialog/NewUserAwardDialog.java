/*
 * Shows a new-user award dialog that cannot be cancelled. Its close button just dismisses it,
 * while confirm calls receiveNewUserAward; on success a ReceiveAwardResultDialog opens, and that
 * dialog's confirm refreshes player info and then closes this dialog.
 */
package com.pribero.playlive.dialog;

import android.widget.RelativeLayout;

import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseBean;
import com.pribero.playlive.databinding.DialogNewUserAwardBinding;

public class NewUserAwardDialog extends Dialog<DialogNewUserAwardBinding> {

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        setWinWidth(.8f);
        ViewUtil.onSafeClick(ui.close, v -> dismiss());
        int winWidth = DisplayUtil.getWinWidth(getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ui.head.getLayoutParams();
        // The head and the gift box each take 60 percent of the window width.
        layoutParams.width = (int) (winWidth * 0.6);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ui.giftBoxes.getLayoutParams();
        layoutParams1.width = (int) (winWidth * 0.6);
        // Gift box height keeps an 852:1197 ratio, e.g. width 648 on a 1080 px window gives height
        // 910.
        layoutParams1.height = layoutParams1.width * 1197 / 852;
        ViewUtil.onSafeClick(ui.confirm, v -> Api.receiveNewUserAward(getChildManager(), true, true, new ApiBase.ReqSuccessListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                new ReceiveAwardResultDialog()
                        .setConfirmListener(v -> {
                            //领取成功刷新当前用户信息
                            Api.getPlayerInfo(getChildManager(),false, false, null);
                            // Dismisses this award dialog, which stays open until the result
                            // dialog is confirmed.
                            dismiss();
                            return true;
                        })
                        .show(getChildManager());
            }
        }));

    }
}
