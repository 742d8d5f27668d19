/*
 * Full-screen settings panel for the live view's display mode, which is either "full" or "fit".
 * with() supplies the PlaySetting and setLiveScreenListener supplies the callback. initUI disables
 * the button for the mode already in effect. A tap asks the listener to apply the new mode, and
 * only when the listener returns true is the mode saved and the enabled buttons swapped.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicFreeDialog;
import com.pribero.base.util.LogUtil;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.databinding.DialogLiveConfigBinding;

/**
 * <p>直播窗口-功能设置弹窗</p>
 */
public class LiveConfigDialog extends BasicFreeDialog<DialogLiveConfigBinding> {

    private PlaySetting playSetting;

    private LiveScreenListener liveScreenListener;
    private boolean isHideLiveSource = false;

    public interface LiveScreenListener{
        /**
         * Returns true when the mode was applied. This dialog passes only "full" or "fit".
         */
        boolean onScreenChange(String model);
    }

    public interface LiveSourceListener{
        boolean onSourceChange(String source);
    }

    public LiveConfigDialog with(PlaySetting playSetting){
        this.playSetting = playSetting;
        return this;
    }

    public LiveConfigDialog hideLiveSource(){
        isHideLiveSource = true;
        return this;
    }



    public void setLiveScreenListener(LiveScreenListener liveScreenListener) {
        this.liveScreenListener = liveScreenListener;
    }

    public void setLiveSourceListener(LiveSourceListener listener) {
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the navigation bar while the panel is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();

        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected DialogLiveConfigBinding createUI() {
        return DialogLiveConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {

        //初始化显示效果
        if(playSetting != null) {
            // Only the other mode's button can be tapped: in full mode just fidelity is enabled.
            // With no PlaySetting both keep their layout defaults.
            ui.full.setEnabled(!playSetting.isDisplayModeFull());
            ui.fidelity.setEnabled(playSetting.isDisplayModeFull());
        }

        ui.btnClose.setOnClickListener(v -> dismiss());

        ui.full.setOnClickListener(v -> {
            // The listener decides first. With no listener, or when it returns false, a warning is
            // logged and neither the setting nor the buttons change.
            if(liveScreenListener != null && liveScreenListener.onScreenChange("full")){
                playSetting.setDisplayMode("full");
                playSetting.save();
                ui.full.setEnabled(false);
                ui.fidelity.setEnabled(true);
            }else{
                LogUtil.w("设定失败");
            }
        });

        ui.fidelity.setOnClickListener(v -> {
            if(liveScreenListener != null && liveScreenListener.onScreenChange("fit")){
                // The fidelity button stores the mode as "fit".
                playSetting.setDisplayMode("fit");
                playSetting.save();
                ui.full.setEnabled(true);
                ui.fidelity.setEnabled(false);
            }else{
                LogUtil.w("设定失败");
            }
        });
    }


}
