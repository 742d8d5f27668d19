/*
 * Shows a captured bitmap in a dialog sized by setWinSize(.6F, 0.9F), with cancel and confirm
 * buttons. Callers create it with newInstance, may attach an OnSubmitListener, then call
 * show(manager, bitmap). That call stores the bitmap and posts a main-thread message that sets it
 * on the image view, so the image is applied after the show request rather than inside it.
 */
package com.pribero.playlive.dialog;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogSnapshotBinding;

public class SnapshotDialog extends BasicDialog<DialogSnapshotBinding> {
    private OnSubmitListener submitListener;
    private Bitmap bitmap;

    @Override
    protected DialogSnapshotBinding createUI() {
        return DialogSnapshotBinding.inflate(getLayoutInflater());
    }

    public SnapshotDialog() {
    }

    public static SnapshotDialog newInstance() {
        return new SnapshotDialog();
    }

    /**
     * Runs on the main looper. Each message, whatever its what value, copies the current bitmap
     * field into the capture view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            ui.capture.setImageBitmap(bitmap);
        }
    };

    @Override
    protected void initUI() {
        ViewUtil.onSafeClick(ui.tvCancel, this::onTvCancelClicked);
        ViewUtil.onSafeClick(ui.tvSure, this::onTvSureClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        setWinSize(.6F,0.9F);
    }

    private void onTvCancelClicked(View view) {
        dismiss();
    }

    /**
     * The listener's boolean result is ignored, and the dialog closes whether or not a listener is
     * set.
     */
    private void onTvSureClicked(View view) {
        if (submitListener != null) {
            submitListener.onClick(view);
        }
        dismiss();
    }

    public void show(FragmentManager manager, Bitmap bitmap) {
        show(manager);
        this.bitmap = bitmap;
        handler.sendEmptyMessage(0);
    }

    public interface OnSubmitListener {
        boolean onClick(View view);
    }

    public SnapshotDialog setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

}
