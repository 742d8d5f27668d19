package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicFreeDialog;
import com.pribero.playlive.databinding.DialogShareQrBinding;

public class ShareQrDialog extends BasicFreeDialog<DialogShareQrBinding> {

    /**
     * Null only in a dialog the system recreated, which closes itself; both share buttons call it
     * without a check.
     */
    private final ShareQrListener shareListener;

    /**
     * Used by the system when it recreates the dialog; it has no listener and closes itself.
     */
    public ShareQrDialog() {
        this.shareListener = null;
    }

    public ShareQrDialog(ShareQrListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides only the navigation bar and leaves the status bar.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(-1, -1);
    }

    @Override
    protected DialogShareQrBinding createUI() {
        return DialogShareQrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        if (shareListener == null) {
            dismiss();
            return;
        }
        ui.ivClose.setOnClickListener(view -> dismiss());
        ui.btnShareByWeixin.setOnClickListener(view -> {
            // Each share choice dismisses after its callback returns.
            shareListener.onShareByWeixin();
            dismiss();
        });
        ui.btnShareByDefault.setOnClickListener(view -> {
            shareListener.onShareByMore();
            dismiss();
        });
    }

    public interface ShareQrListener {
        void onShareByWeixin();

        void onShareByMore();
    }
}
