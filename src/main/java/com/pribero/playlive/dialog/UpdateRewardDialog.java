/*
 * Full-screen, non-cancellable dialog that shows a coin reward set through with(coin) before it is
 * shown. initUI renders the amount followed by 币, and the close button is the way out.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogUpdateRewardBinding;

public class UpdateRewardDialog extends BasicDialog<DialogUpdateRewardBinding> {

    private long award = 0;

    @Override
    protected DialogUpdateRewardBinding createUI() {
        return DialogUpdateRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        // 显示全屏
        setWinSize(-1, -1);

    }

    /**
     * Must be called before the view is built, because later calls do not refresh the text; the
     * default amount is 0.
     */
    public UpdateRewardDialog with(long coin){
        award = coin;
        return this;
    }
    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        ViewUtil.onSafeClick(ui.close, view -> {
            dismiss();
        });
        ui.coin.setText(award+"币");
    }
}
