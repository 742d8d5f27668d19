/*
 * Full-screen detail view of one prop card: its name, friendly and exact expiry, image and an HTML
 * description with inline images. The card comes only through the constructor and is final. With
 * the no-argument constructor it stays null, so initUI closes the dialog at once.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.bean.PlayProp;
import com.pribero.playlive.databinding.EntitlementCardDetailsDialogBinding;
import com.pribero.playlive.ui.leisure.subpage.utils.ImageGetterJava;
import com.pribero.playlive.util.ImgUtil;

/**
 * 权益卡详情
 */
public class EntitlementCardDetailsDialog extends BasicDialog<EntitlementCardDetailsDialogBinding> {

    private final PlayProp prop;


    /**
     * Used by the system when it recreates the dialog; it has no card and closes itself.
     */
    public EntitlementCardDetailsDialog() {
        this.prop = null;
    }

    /**
     * prop may be null. initUI then closes the dialog.
     */
    public EntitlementCardDetailsDialog(PlayProp prop) {
        super();
        this.prop = prop;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the navigation bar once the view exists, for this dialog's window.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(-1, -1);
    }

    @Override
    protected EntitlementCardDetailsDialogBinding createUI() {
        return EntitlementCardDetailsDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Set before the null checks, so cancel still works when the inner prop is missing.
        ViewUtil.onSafeClick(ui.cancel, (v) -> dismiss());

        if (prop == null) {
            dismiss();
            return;
        }
        // Without an inner prop the dialog stays open showing the layout's defaults, and cancel
        // can close it.
        if (prop.getProp() == null) {
            return;
        }
        ui.title.setText(prop.getProp().name);
        ui.time.setText(prop.friendlyExpire());
        ui.edTime.setText(prop.getExpireTime());
        ImgUtil.loadImage(ui.image, prop.getProp().image);

        // The remark is parsed in legacy mode. The image getter gets ui.content so loaded images
        // can be placed into that view. No tag handler is passed.
        ui.content.setText(HtmlCompat.fromHtml(prop.getProp().remark, HtmlCompat.FROM_HTML_MODE_LEGACY,
                new ImageGetterJava(getContext(), getResources(), ui.content), null));
    }

}
