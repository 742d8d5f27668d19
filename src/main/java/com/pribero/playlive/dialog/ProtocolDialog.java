/*
 * Shows the user agreement and privacy policy notice, turning the two 《》-marked names in its text
 * into links. It reports the user's answer through optional listeners. The sure listener's return
 * value decides whether the dialog closes, while cancel always closes after notifying its
 * listener. The dialog is not cancelable, so one of the two buttons must end it.
 */
package com.pribero.playlive.dialog;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.DialogProtocolBinding;
import com.pribero.playlive.ui.WebActivity;

public class ProtocolDialog extends BasicDialog<DialogProtocolBinding> {
    private OnDialogClickListener mSureListener;
    private OnDialogClickListener mCancelListener;

    @Override
    protected DialogProtocolBinding createUI() {
        return DialogProtocolBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        ViewUtil.onSafeClick(ui.tvSure, v -> {
            if (mSureListener != null) {
                // With no sure listener, the tap does nothing and the dialog stays open.
                boolean dismiss = mSureListener.onClick(v);
                if (dismiss) dismiss();
            }
        });

        ViewUtil.onSafeClick(ui.tvCancel, v -> {
            if (mCancelListener != null) {
                mCancelListener.onClick(v);
            }
            // Cancel closes even when no listener is set.
            dismiss();
        });

        int basicColor = Color.parseColor("#000000");
        int linkColor = Color.parseColor("#2dbfff");

        SpanUtils spanUtils = SpanUtils.with(ui.content);

        // 将《》包裹的协议名设为可点击链接
        String contentText = (String) ui.content.getText();
        int index = contentText.indexOf("《");
        // Each search starts from the previous index, so the 》 found closes the 《 just found.
        int index2 = contentText.indexOf("》", index);
        spanUtils.append(contentText.substring(0, index)).setForegroundColor(basicColor);
        spanUtils.append(contentText.substring(index, index2 + 1))
                .setClickSpan(linkColor, false, view -> {
                    WebActivity.show(getContext(), Config.USER_AGREEMENT_URL, "用户协议");
                });

        int index3 = contentText.indexOf("《", index2);

        spanUtils.append(contentText.substring(index2 + 1, index3)).setForegroundColor(basicColor);

        int index4 = contentText.indexOf("》", index3);

        spanUtils.append(contentText.substring(index3, index4 + 1))
                .setClickSpan(linkColor, false, view -> {
                    WebActivity.show(getContext(), Config.PRIVACY_AGREEMENT_URL, "隐私政策");
                });

        spanUtils.append(contentText.substring(index4 + 1)).setForegroundColor(basicColor);
        // create applies the built spans to ui.content.
        spanUtils.create();
    }

    public ProtocolDialog setSureListener(OnDialogClickListener listener) {
        this.mSureListener = listener;
        return this;
    }

    public ProtocolDialog setCancelListener(OnDialogClickListener listener) {
        this.mCancelListener = listener;
        return this;
    }

    public interface OnDialogClickListener {
        boolean onClick(View v);
    }
}
