/*
 * Lists the props that can be used during play and lets the user pick one to use. The adapter is
 * filled from propListPlay when initUI runs, which also switches between the list and an empty
 * view. Tapping use on a prop opens a UsePropDialog for it, whose result is passed on to the
 * listener set here. The listener is read only when that result arrives, so it may be set any time
 * before then.
 */
package com.pribero.playlive.dialog;

import android.util.Log;
import android.view.View;

import com.pribero.base.base.BasicFreeDialog;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PropUse;
import com.pribero.playlive.databinding.DialogPlayPropBinding;
import com.pribero.playlive.dialog.adapter.PlayPropAdapter;

/**
 * 游戏中显示的道具使用Dialog
 */
public class PlayPropDialog extends BasicFreeDialog<DialogPlayPropBinding> {
    private final PlayPropAdapter propAdapter = new PlayPropAdapter();
    /**
     * Optional; when it is null, a used prop is not reported.
     */
    private OnUsedPropListener onUsedPropListener;

    @Override
    protected DialogPlayPropBinding createUI() {
        return DialogPlayPropBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initUI() {
        // 关闭按钮
        ui.ivClose.setOnClickListener(v -> dismiss());

        // 设置适配器
        ui.props.setAdapter(propAdapter);

        // 设置使用道具点击事件
        propAdapter.setOnUseProp(prop -> {
            Log.d("PlayPropDialog", "使用道具：" + prop);
            UsePropDialog useDialog = new UsePropDialog(prop);
            useDialog.setOnUsedPropListener(propUse -> {
                if (onUsedPropListener != null) {
                    onUsedPropListener.onUsedProp(propUse);
                }
            });
            useDialog.show(getParentFragmentManager());
        });

        // 请求道具列表
        Restful.propListPlay
                .taskGet()
                .failureToast()
                .listenSuccess(properties -> {
                    // A null or empty reply shows the empty view; the adapter receives the same
                    // value either way.
                    if (properties == null || properties.isEmpty()) {
                        ui.empty.setVisibility(View.VISIBLE);
                        ui.props.setVisibility(View.GONE);
                    } else {
                        ui.empty.setVisibility(View.GONE);
                        ui.props.setVisibility(View.VISIBLE);
                    }
                    propAdapter.setProperties(properties);
                }).doTask();
    }

    public void setOnUsedPropListener(OnUsedPropListener onUsedPropListener) {
        this.onUsedPropListener = onUsedPropListener;
    }

    public interface OnUsedPropListener {
        void onUsedProp(PropUse propUse);
    }
}
