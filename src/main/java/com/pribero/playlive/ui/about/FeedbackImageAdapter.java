/*
 * Feeds a grid of FeedbackImage tiles, used both as the editable screenshot picker and, with the
 * isList flag set, as a read-only image strip. In edit mode image tiles show a delete button, the
 * add tile shows a plus icon, and every tile forwards taps to OnChildClickListener until five
 * images are held. New images go in at index 0, so an add tile placed last stays last. getList and
 * getJson read back only the real images.
 */
package com.pribero.playlive.ui.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ItemFeedbackImageViewBinding;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.BillViewHolder> {
    private List<FeedbackImage> list = new ArrayList<>();

    /**
     * When true, delete buttons stay hidden, so listed images cannot be removed.
     */
    private boolean isList;

    public boolean isList() {
        return isList;
    }

    public void setList(boolean list) {
        isList = list;
    }

    public interface OnChildClickListener {
        void onChildClick(View view, FeedbackImage itemBean);
    }

    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeedbackImageViewBinding binding = ItemFeedbackImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        FeedbackImage itemBean = list.get(position);
        holder.bindData(itemBean);
        if (itemBean.isAdd()) {
            holder.ui.imageView.setImageResource(R.mipmap.icon_jieji_xunzhang_jia);
            holder.ui.delete.setVisibility(View.GONE);
        } else {
            if (isList) {
                holder.ui.delete.setVisibility(View.GONE);
            } else {
                holder.ui.delete.setVisibility(View.VISIBLE);
                holder.ui.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
            // Only real images load from a URL; the add tile uses the bundled icon instead.
            ImgUtil.loadImage(holder.ui.imageView, itemBean.getImageUrl());
        }
        holder.ui.rootView.setOnClickListener(v -> {
            if (listener != null) {
                // The count includes the add tile. With four images plus the add tile (size 5) a
                // tap still opens the picker, while five images (size 6) show the limit toast.
                if (list.size() > 5) {
                    Toasts.showShort("最多上传五张图片");
                    return;
                }
                listener.onChildClick(holder.ui.rootView, holder.itemBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class BillViewHolder extends RecyclerView.ViewHolder {
        final ItemFeedbackImageViewBinding ui;
        public FeedbackImage itemBean;

        public BillViewHolder(ItemFeedbackImageViewBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(FeedbackImage itemBean) {
            this.itemBean = itemBean;
        }
    }

    /**
     * The passed list is kept as the backing list, not copied, while null clears the current
     * contents instead.
     */
    public void setList(List<FeedbackImage> list) {
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public List<FeedbackImage> getList() {
        List<FeedbackImage> imageUrlList = new ArrayList<>();
        for (FeedbackImage feedbackImage : this.list) {
            if (!feedbackImage.isAdd()) {
                imageUrlList.add(feedbackImage);
            }
        }
        return imageUrlList;
    }

    /**
     * Returns null when there are no images. Otherwise it returns a JSON array with one object per
     * image, holding its URL under the key image, in grid order.
     */
    public String getJson() {
        List<FeedbackImage> feedbackImageList = getList();
        if (feedbackImageList.isEmpty()) {
            return null;
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (FeedbackImage feedbackImage : feedbackImageList) {
            Map<String, String> map = new HashMap<>();
            map.put("image", feedbackImage.getImageUrl());
            list.add(map);
        }
        return JSON.toJSONString(list);
    }

    /**
     * Appends to the end; null or empty input leaves the list and the display unchanged.
     */
    public void addBills(List<FeedbackImage> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts at the front so a trailing add tile keeps its place; null is ignored.
     */
    public void add(FeedbackImage bean) {
        if (bean == null) {
            return;
        }
        list.add(0, bean);
        notifyDataSetChanged();
    }
}
