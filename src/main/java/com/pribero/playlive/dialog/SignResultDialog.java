/*
 * Shows a sign-in outcome from a BaseBean: on success a selected header, the text "签到成功" and a
 * selected treasure box, otherwise the normal header and the bean's message. show stores the bean,
 * and initUI calls initData to render it, so the bean must be in place before initUI runs. Both
 * the close icon and confirm only dismiss.
 */
package com.pribero.playlive.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribero.base.base.Dialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.base.BaseBean;
import com.pribero.playlive.databinding.DialogSignResultBinding;

/**
 * 签到结果弹窗
 */
public class SignResultDialog extends Dialog<DialogSignResultBinding> {

    private static SignResultDialog INSTANCE;

    private BaseBean data;

    @Override
    public void initUI() {
        setCancelable(false);
        // The header is 80% of screen width; the head image is 6 px wider with -3 px side margins
        // so it overhangs both edges by 3 px, and keeps an 837:171 ratio, e.g. 864 wide gives 870
        // by 177.
        int winWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        ui.rlHeader.getLayoutParams().width = winWidth;
        ViewUtil.onSafeClick((View v) -> dismiss(), ui.ivClose, ui.confirm);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ui.headImg.getLayoutParams();
        params.width = winWidth + 6;
        params.height = (winWidth + 6) * 171 / 837;
        params.leftMargin = params.rightMargin = -3;
        initData();
    }

    public SignResultDialog() {
    }

    public static SignResultDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (SignResultDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SignResultDialog();
                }
            }
        }
        return INSTANCE;
    }

    public void show(FragmentManager fm, BaseBean data) {
        super.show(fm);
        this.data = data;
    }

    public void show(FragmentTransaction ft, BaseBean data) {
        super.show(ft);
        this.data = data;
    }

    private void initData() {
        // A null bean counts as failure, and the content text is then set to null.
        boolean success = data == null ? false : data.isSuccess();
        ui.headImg.setImageResource(success
                ? R.drawable.icon_sign_result_head_select : R.drawable.icon_sign_result_head_normal);
        ui.content.setText(success ? "签到成功" : (this.data == null ? null : this.data.getMsg()));
        ui.treasureBox.setSelected(success);
    }
}
