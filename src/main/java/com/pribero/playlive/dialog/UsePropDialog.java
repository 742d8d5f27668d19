/*
 * Shows one owned play prop with its image and name and, on confirmation, posts a use request for
 * it. The prop comes in through the constructor and the optional listener is set afterwards. Both
 * are read only when the server answers, after which the dialog closes itself.
 */
package com.pribero.playlive.dialog;

import android.util.Log;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayProp;
import com.pribero.playlive.bean.PropUse;
import com.pribero.playlive.databinding.DialogUsePropBinding;
import com.pribero.playlive.util.ImgUtil;

public class UsePropDialog extends BasicDialog<DialogUsePropBinding> {

    public interface OnUsedPropListener {
        void onUsedProp(PropUse use);
    }

    private OnUsedPropListener onUsedPropListener;

    private PlayProp property;

    /**
     * Used by the system when it recreates the dialog; it has no prop to use and closes itself.
     */
    public UsePropDialog() {
    }

    public UsePropDialog(PlayProp property) {
        this.property = property;
    }

    @Override
    protected DialogUsePropBinding createUI() {
        return DialogUsePropBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initUI() {
        // A dialog rebuilt through the no-argument constructor reaches here without a prop, so it
        // closes before any field of the prop is read.
        if (property == null) {
            dismiss();
            return;
        }
        ImgUtil.load(ui.image, property.prop.image);
        ui.name.setText(property.prop.name);
        ui.close.setOnClickListener(view -> dismiss());
        ui.btnCancel.setOnClickListener(view -> dismiss());
        ui.btnSure.setOnClickListener(view -> {
            Log.d("UsePropDialog", "使用道具：" + property);
            // The request sends the prop's propertyId and shows a loading dialog on the parent
            // fragment manager while it runs. On failure it only toasts and the dialog stays open,
            // because only the success path dismisses it.
            Restful.propUseGame.taskPost().failureToast()
                    .useLoading(getParentFragmentManager(), "使用道具中")
                    .addParam("propertyId", property.propertyId)
                    .listenSuccess(use -> {
                        // The listener gets the returned PropUse before the dialog is dismissed;
                        // with no listener set, the use still succeeds and the toast still shows.
                        if (onUsedPropListener != null) {
                            onUsedPropListener.onUsedProp(use);
                        }
                        Toasts.showShort(property.prop.name + "开始生效");
                        dismiss();
                    }).doTask();
        });
    }

    public void setOnUsedPropListener(OnUsedPropListener onUsedPropListener) {
        this.onUsedPropListener = onUsedPropListener;
    }
}
