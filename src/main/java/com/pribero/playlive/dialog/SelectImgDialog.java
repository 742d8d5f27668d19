/*
 * Shows a bottom sheet with camera, gallery and cancel buttons and turns the user's choice into
 * one image path. Each picker button first dismisses the dialog, then opens PictureSelector on the
 * chosen context. Both share resultListener, which takes the first result, prefers its real path
 * over its available path, and passes a non-empty path to OnSelectListener. A dialog without a
 * listener dismisses itself in initUI before any button is wired.
 */
package com.pribero.playlive.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogSelectImgBinding;
import com.pribero.playlive.util.GlideEngine;
import com.pribero.playlive.util.PictureSelectorStyleUiUtils;

import java.util.ArrayList;

/**
 * 选择图片弹出框: take a photo or pick one image from the gallery. The chosen file's local path is
 * handed to the listener; cancelling the picker calls nothing.
 */
public class SelectImgDialog extends BasicDialog<DialogSelectImgBinding> {

    public interface OnSelectListener {
        /**
         * @param path absolute path of the picked or taken image
         */
        void onSelect(String path);
    }

    /**
     * Final, and null only through the no-argument constructor; initUI relies on that to close
     * such a dialog.
     */
    private final OnSelectListener listener;
    /**
     * The screen that starts the picker. Without it the dialog's own activity is used.
     */
    private Context context;

    /**
     * Used by the system when it recreates the dialog; it has no listener and closes itself.
     */
    public SelectImgDialog() {
        this.listener = null;
    }

    public SelectImgDialog(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this for chaining. The value is read only when a picker button is tapped, so setting
     * it any time before then works.
     */
    public SelectImgDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    @NonNull
    @Override
    protected DialogSelectImgBinding createUI() {
        return DialogSelectImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        if (listener == null) {
            dismiss();
            return;
        }
        // Sits at the bottom, full width.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        ViewUtil.onSafeClick(ui.cancel, v -> dismiss());
        ViewUtil.onSafeClick(ui.camera, v -> openCamera());
        ViewUtil.onSafeClick(ui.gallery, v -> openGallery());
    }

    private Context pickerContext() {
        return context != null ? context : getActivity();
    }

    private void openCamera() {
        // The context is read before dismiss(), and a null one ends the call quietly, so the
        // dialog closes either way.
        Context ctx = pickerContext();
        dismiss();
        if (ctx == null) return;
        PictureSelector.create(ctx)
                .openCamera(SelectMimeType.ofImage())
                .forResult(resultListener);
    }

    private void openGallery() {
        Context ctx = pickerContext();
        dismiss();
        if (ctx == null) return;
        // The gallery allows one image with preview, loads through the Glide engine and is styled
        // for ctx. The camera call sets none of these.
        PictureSelector.create(ctx)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .setSelectorUIStyle(PictureSelectorStyleUiUtils.getPictureSelectorStyle(ctx))
                .forResult(resultListener);
    }

    /**
     * Runs after the dialog has already been dismissed, so it uses only listener and a toast,
     * never the views.
     */
    private final OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.isEmpty()) return;
            LocalMedia media = result.get(0);
            // The real path is tried first, and getAvailablePath is used only when it is null or
            // empty.
            String path = media.getRealPath();
            if (TextUtils.isEmpty(path)) {
                path = media.getAvailablePath();
            }
            // With neither path usable, the user sees a toast and the listener is not called.
            if (TextUtils.isEmpty(path)) {
                Toasts.showShort("获取图片失败");
                return;
            }
            if (listener != null) {
                listener.onSelect(path);
            }
        }

        // Cancelling the picker does nothing more, because the dialog was already dismissed.
        @Override
        public void onCancel() {
        }
    };
}
