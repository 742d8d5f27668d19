/*
 * Shows the user's submitted feedback entries, each with its text, creation time, an optional
 * reply and a grid of attached images. The images come from the entry's picjson string, which
 * fastjson parses into FeedbackPicJson items, and they are shown through a nested
 * FeedbackImageAdapter in read-only mode. Data arrives through setList, which replaces the
 * entries, and addBills, which appends the next page.
 */
package com.pribero.playlive.ui.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pribero.playlive.bean.FeedbackListData;
import com.pribero.playlive.databinding.ItemFeedbackListViewBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.BillViewHolder> {
    private final Context context;

    public interface OnChildClickListener {
        void onChildClick(FeedbackListData itemBean);
    }

    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    private List<FeedbackListData> list = new ArrayList<>();

    public FeedbackListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeedbackListViewBinding binding = ItemFeedbackListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackListAdapter.BillViewHolder holder, int position) {
        FeedbackListData itemBean = list.get(position);
        // Kept in a separate variable for the click lambda below, which reads the item bound to
        // this holder at tap time.
        BillViewHolder billViewHolder = holder;
        ItemFeedbackListViewBinding itemBinding = holder.ui;
        itemBinding.title.setText(itemBean.getContent());
        itemBinding.time.setText(itemBean.getCreateTime());
        // The reply section is shown only when a non-empty reply exists; a reused row hides the last one's.
        itemBinding.feedbackContainer.setVisibility(View.GONE);
        if (itemBean.getFeedback() != null && !itemBean.getFeedback().isEmpty()) {
            itemBinding.msg.setText(itemBean.getFeedback());
            itemBinding.feedbackContainer.setVisibility(View.VISIBLE);
        }
        holder.bindData(itemBean);
        // A new nested adapter is built on every bind, so a reused row never keeps the images of
        // the entry it showed before.
        FeedbackImageAdapter adapter = new FeedbackImageAdapter();
        List<FeedbackImage> list = new ArrayList<>();
        // The image grid starts hidden and is shown only when picjson parses to a non-empty array.
        // Entries with a missing or empty image value are skipped, so an array made only of such
        // entries shows an empty grid.
        itemBinding.recyclerView.setVisibility(View.GONE);
        if (itemBean.getPicjson() != null && !itemBean.getPicjson().isEmpty()) {
            List<FeedbackPicJson> feedbackPicJsonList = JSON.parseArray(itemBean.getPicjson(), FeedbackPicJson.class);
            if (feedbackPicJsonList != null && !feedbackPicJsonList.isEmpty()) {
                for (FeedbackPicJson feedbackPicJson : feedbackPicJsonList) {
                    if (feedbackPicJson.getImage() != null && !feedbackPicJson.getImage().isEmpty()) {
                        list.add(new FeedbackImage(feedbackPicJson.getImage(), false));
                    }
                }
                itemBinding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
        // Read-only mode hides the delete buttons on these images.
        adapter.setList(true);
        adapter.setList(list);
        // Five columns, the same as the grid on the feedback form.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        itemBinding.recyclerView.setLayoutManager(gridLayoutManager);
        itemBinding.recyclerView.setAdapter(adapter);
        itemBinding.rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(billViewHolder.itemBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class BillViewHolder extends RecyclerView.ViewHolder {
        final ItemFeedbackListViewBinding ui;
        public FeedbackListData itemBean;

        public BillViewHolder(ItemFeedbackListViewBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(FeedbackListData itemBean) {
            this.itemBean = itemBean;
        }
    }

    /**
     * The passed list becomes the backing list without copying, while null empties the current
     * one.
     */
    public void setList(List<FeedbackListData> list) {
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of entries. Null or empty input changes nothing, so an empty page does not
     * trigger a redraw.
     */
    public void addBills(List<FeedbackListData> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
