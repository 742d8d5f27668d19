/*
 * Shows the feedback form: a message box with a live character counter, an optional contact field,
 * and a five-column grid of screenshots, which are all submitted together. Tapping a grid tile
 * opens the image picker for one picture, which is uploaded at once, and the returned URL is added
 * to the grid's FeedbackImageAdapter. On submit, the adapter's URLs are sent as JSON along with
 * the text. On success the form is emptied and the optional CommitListener is told. The adapter is
 * built once in onCreate, while the view wiring and listeners are redone in each onStart.
 */
package com.pribero.playlive.ui.about;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.immersive.ImmersiveManager;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.FragmentFeedbackAddBinding;
import com.pribero.playlive.util.GlideEngine;
import com.pribero.playlive.util.PictureSelectorStyleUiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackAddFragment extends BasicFragment<FragmentFeedbackAddBinding> {

    public static FeedbackAddFragment newInstance() {
        return new FeedbackAddFragment();
    }

    @Override
    protected FragmentFeedbackAddBinding createUI() {
        return FragmentFeedbackAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onStart so uploaded screenshots stay in the grid when the
        // fragment stops and starts again. The initial list holds only the add tile.
        initImageAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the layout manager, adapter and listeners are set again each
        // time the fragment becomes visible.
        initView();
        listener();
    }

    FeedbackImageAdapter adapter;

    private TextWatcher feedbackMsgWatcher;

    private void initImageAdapter() {
        adapter = new FeedbackImageAdapter();
        List<FeedbackImage> list = new ArrayList<>();
        list.add(new FeedbackImage(true));
        adapter.setList(list);
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        ui.recyclerView.setLayoutManager(gridLayoutManager);
        ui.recyclerView.setAdapter(adapter);
    }

    private void listener() {
        // Any tile, not only the add tile, opens the picker. The adapter itself refuses the tap
        // once the grid holds five images.
        adapter.setListener((o, itemBean) -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .setSelectorUIStyle(PictureSelectorStyleUiUtils.getPictureSelectorStyle(requireActivity()))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The status bar is set back to translucent after the picker closes, on
                        // both the result path and the cancel path.
                        ImmersiveManager.translucentStatusBar(requireActivity(), true);
                        // onResult Callback
                        Restful.uploadFeedback.taskPost().addParam("file", new File(result.get(0).getRealPath())).listenSuccess(data -> {
                            Log.i(TAG, "上传截图成功，url=" + data);
                            adapter.add(new FeedbackImage(data, false));
                        }).listenFailure(res -> {
                            Log.e(TAG, "上传失败");
                            Toasts.showShort(res.message);
                        }).doUpload();
                    }

                    @Override
                    public void onCancel() {
                        // onCancel Callback
                        ImmersiveManager.translucentStatusBar(requireActivity(), true);
                    }
                }));
        // The previous watcher is removed first so repeated onStart calls do not stack several
        // counters on the same field.
        ui.edInputFeedbackMsg.removeTextChangedListener(feedbackMsgWatcher);
        feedbackMsgWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 200; for example, typing 37 characters gives
                // 37/200.
                ui.edInputFeedbackMsgSize.setText(charSequence.toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ui.edInputFeedbackMsg.addTextChangedListener(feedbackMsgWatcher);
        ui.btnSubmitFeedback.setOnClickListener(view -> {
            // The message is trimmed, so input made only of spaces counts as empty and is rejected
            // with a toast.
            String content = ui.edInputFeedbackMsg.getText().toString().trim();
            if (content.isEmpty()) {
                Toasts.showShort("请填写内容");
                return;
            }
            String contact = ui.edInputFeedbackContact.getText().toString().trim();
            // getJson returns null when no image has been uploaded, which is why picjson is added
            // only when it is non-null and non-empty.
            String picjson = adapter.getJson();
            HttpTask task = Restful.addFeedback.taskGet().addParam("content", content);
            if (!contact.isEmpty()) {
                task.addParam("contact", contact);
            }
            if (picjson != null && !picjson.isEmpty()) {
                task.addParam("picjson", picjson);
            }
            // Success handling is attached before doTask starts the request, and failureToast
            // shows failures as a toast.
            task.failureToast().useLoading(getParentFragmentManager()).listenSuccess(data -> {
                Toasts.showShort("感谢您提供反馈建议");
                ui.edInputFeedbackMsg.setText("");
                ui.edInputFeedbackContact.setText("");
                // The grid is reset to a fresh list holding only the add tile, as in
                // initImageAdapter.
                List<FeedbackImage> list = new ArrayList<>();
                list.add(new FeedbackImage(true));
                adapter.setList(list);
                if (commitListener != null) {
                    commitListener.onSuccess();
                }
            });
            task.doTask();
        });
    }

    /**
     * Optional. It is notified only after a successful submit, and nothing is called when it is
     * null.
     */
    private CommitListener commitListener;

    public void setOnCommitListener(CommitListener listener) {
        this.commitListener = listener;
    }

    public interface CommitListener {
        void onSuccess();
    }

    /**
     * For each picked item with a zero width or height, reads the real size from the file, using
     * the image or video helper according to the MIME type. It then logs the item's paths, size
     * and crop details, along with the collected available paths.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        StringBuilder builder = new StringBuilder();
        builder.append("Result");
        builder.append("\n");
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            builder.append(media.getAvailablePath()).append("\n");
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + media.getSize());
        }
        LogUtil.i("path===" + builder);
    }
}
