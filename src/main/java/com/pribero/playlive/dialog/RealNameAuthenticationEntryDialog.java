/*
 * Full-screen entry prompt for real-name verification. One button opens the verification dialog
 * and closes this one, and another simply closes it. A no-prompt checkbox toggles between storing
 * the current time and 0 through AuthenticationHelper, changing its icon to match.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.RealNameAuthenticationEntryDialogBinding;
import com.pribero.playlive.util.AuthenticationHelper;

/**
 * 实名认证入口弹窗
 */
public class RealNameAuthenticationEntryDialog extends BasicDialog<RealNameAuthenticationEntryDialogBinding> {

    /**
     * Starts false on every new instance, so the first tap ticks the box.
     */
    private boolean isNoPrompt;

    @NonNull
    @Override
    protected RealNameAuthenticationEntryDialogBinding createUI() {
        return RealNameAuthenticationEntryDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        ui.tvSwitchAccount.setOnClickListener(view -> {
            new RealNameAuthenticationDialog()
                    .show(getParentFragmentManager(), "RealNameAuthenticationDialog");
            dismiss();
        });
        ui.tvIHaveSent.setOnClickListener(view -> dismiss());
        ui.noPrompt.setOnClickListener(view -> {
            // The branch reflects the state before this tap: a ticked box is cleared and its
            // stored time reset to 0.
            if (isNoPrompt) {
                ui.noPrompt.setImageResource(R.mipmap.icon_jieji_gouxuan);
                AuthenticationHelper.setWhetherToday(0L);
            } else {
                ui.noPrompt.setImageResource(R.mipmap.icon_jieji_gouxuan_s);
                AuthenticationHelper.setWhetherToday(AuthenticationHelper.getTime());
            }
            isNoPrompt = !isNoPrompt;
        });
    }

    public RealNameAuthenticationEntryDialog with() {
        return this;
    }
}
