/*
 * Presents an app update prompt whose texts and force flag come from an UpdateInfo passed to
 * with() before the dialog is shown, since initUI reads those fields once. The dialog cannot be
 * cancelled by back press or an outside touch. The user can cancel (hidden on forced updates),
 * start the download with the confirm button, or open Config.DOWNLOAD_PAGE through an ACTION_VIEW
 * intent. After confirm, the caller drives the progress bar through updateProgress.
 */
package com.pribero.playlive.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.UpdateInfo;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.DialogUpdateBinding;

public class UpdateDialog extends BasicDialog<DialogUpdateBinding> {

    //强制更新
    public boolean isForceUpdate = false;
    //服务器包
    private String targetVersion = "";
    //服务器 版本新特性
    private String descriptionText = "";
    private OnDialogClickListener sureListener;
    private OnDialogClickListener cancelListener;

    @Override
    protected DialogUpdateBinding createUI() {
        return DialogUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        // 不能取消
        setCancelable(false);
        ViewUtil.onSafeClick(ui.tvCancel, this::onTvCancelClicked);
        ViewUtil.onSafeClick(ui.tvSure, this::onTvSureClicked);
        ViewUtil.onSafeClick(ui.tvHuawei, this::onTvHuaweiClicked);

        if (isForceUpdate) {
            ui.tvCancel.setVisibility(View.GONE);
        }

        ui.tvDescription.setText(descriptionText);
        // Only targetVersion comes from the server. The left side of the arrow is the installed version name.
        ui.tvVersion.setText("版本：" + AppContext.getInstance().getPackageInfo().versionName + "->" + targetVersion);
        ui.scrollView.setMaxHeight(DisplayUtil.dp2px(224));
    }

    private void onTvCancelClicked(View view) {
        if (cancelListener != null)
            cancelListener.onClick(view);
        dismiss();
    }

    private void onTvSureClicked(View view) {
        // Confirm swaps the buttons for the progress bar only when a listener is set. The dialog
        // stays open so updateProgress can fill the bar.
        if (sureListener != null) {
            sureListener.onClick(view);
            ui.progressBar.setVisibility(View.VISIBLE);
            ui.btnLayout.setVisibility(View.GONE);
        }
    }

    private void onTvHuaweiClicked(View view) {
        Uri uri = Uri.parse(Config.DOWNLOAD_PAGE);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public UpdateDialog with(UpdateInfo updateInfo) {
        descriptionText = updateInfo.getDescription();
        targetVersion = updateInfo.getVersionName();
        isForceUpdate = updateInfo.getForceUpdate();

        return this;
    }

    /**
     * Can be called before or after the view exists. Without a view, only the field is stored, and
     * initUI picks it up later.
     */
    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        if (ui != null) {
            ui.tvDescription.setText(descriptionText);
        }
    }

    public UpdateDialog setSureListener(OnDialogClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public UpdateDialog setCancelListener(OnDialogClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public interface OnDialogClickListener {
        void onClick(View view);
    }

    /**
     * contentLength must be positive, and the view must already exist because ui is used directly.
     * The ratio becomes a whole percentage: 512 of 2048 bytes gives 0.25 * 100 = 25.
     */
    public void updateProgress(long currentLength, long contentLength) {
        int progress = (int) (((float) currentLength * 1.0f / (float) contentLength) * 100);
        ui.progressBar.setProgress(progress);
    }

}
