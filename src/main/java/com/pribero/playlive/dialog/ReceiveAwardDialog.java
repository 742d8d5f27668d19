/*
 * Tells the user how many invites are still unclaimed and how many coins they are worth. A
 * caller-supplied listener decides whether pressing confirm closes the dialog. Callers take the
 * shared instance, set the invite data and the listener, then show it.
 */
package com.pribero.playlive.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.bean.IndexBean;
import com.pribero.playlive.databinding.DialogReceiveAwardBinding;

public class ReceiveAwardDialog extends Dialog<DialogReceiveAwardBinding> {

    private ConfirmListener confirmListener;
    private IndexBean.Invite invite;
    private static ReceiveAwardDialog instance;

    public ReceiveAwardDialog() {
    }

    public static ReceiveAwardDialog getInstance() {
        if (instance == null) {
            synchronized (ReceiveAwardDialog.class) {
                if (instance == null)
                    instance = new ReceiveAwardDialog();
            }
        } else {
            // An existing instance is dismissed before reuse so it can be shown again with new
            // data.
            instance.dismiss();
        }
        return instance;
    }

    public ReceiveAwardDialog setInvite(IndexBean.Invite invite) {
        this.invite = invite;
        return this;
    }

    public ReceiveAwardDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Back presses and outside taps do not close it; only the close and confirm buttons do.
        setCancelable(false);
        setWinWidth(.8f);

        ViewUtil.onSafeClick(ui.close, view -> dismiss());
        int w = DisplayUtil.getWinWidth(getContext());
        LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) ui.coin.getLayoutParams();
        imgLayoutParams.width = (int) (w * .6);
        ui.num.setText(String.format("您已成功邀请 %d 人", invite == null ? 0 : invite.getUnReceiveAwardNum()));
        // Total coins are the unclaimed count times the per-invite award, e.g. 3 invites at 50
        // gives 150; with no invite, both lines show 0.
        ui.award.setText(String.format("请及时领取您的奖励 %d 游戏币", invite == null ? 0 : invite.getUnReceiveAwardNum() * invite.getInviteAward()));
        // Confirm closes the dialog only when the listener returns true, or always when no
        // listener is set.
        ViewUtil.onSafeClick(ui.confirm, v -> {
            if (ReceiveAwardDialog.this.confirmListener != null) {
                if (ReceiveAwardDialog.this.confirmListener.onClick(v))
                    dismiss();
            } else dismiss();
        });
    }

    public interface ConfirmListener {
        boolean onClick(View v);
    }
}
