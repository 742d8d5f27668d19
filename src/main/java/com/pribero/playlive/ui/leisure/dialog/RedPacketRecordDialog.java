/*
 * Shows a full-screen list of collection logs, fetched once from the collection-logs endpoint when
 * the UI is initialized. A loading indicator is attached to the child fragment manager. There is
 * no paging: the list is set once, and an empty result shows a toast.
 */
package com.pribero.playlive.ui.leisure.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogViewRedPacketRecordBinding;
import com.pribero.playlive.ui.leisure.adapter.RedPacketRecordCardCollectingAdapter;

/**
 * 红包记录
 */
public class RedPacketRecordDialog extends BasicDialog<DialogViewRedPacketRecordBinding> {



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected DialogViewRedPacketRecordBinding createUI() {
        return DialogViewRedPacketRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        ViewUtil.onSafeClick(ui.cancel, view -> {
            dismiss();
        });
        // Kept local; only the success lambda holds a reference to fill it.
        RedPacketRecordCardCollectingAdapter adapter = new RedPacketRecordCardCollectingAdapter();
        ui.recyclerView.setAdapter(adapter);
        Restful.collectionLogs.taskGet()
                .failureToast()
                .useLoading(getChildFragmentManager())
                .listenSuccess(collectLogBeans -> {
                    // A null or empty list returns early and leaves the adapter empty.
                    if (collectLogBeans == null)
                        return;
                    if (collectLogBeans.size() == 0)
                        return;
                    adapter.setList(collectLogBeans);
                })
                .listenEmptySuccess(redEnvelopeStatusEntities -> Toasts.showShort("暂无记录"))
                .doTask();


    }
}
