/*
 * Lists card-drawing records for a red packet, one row per record with its time and a title.
 * setList replaces or clears the backing list and addBills appends more records, and both redraw
 * all rows. Each row's title is built from the record's content and its prop name, tinted with the
 * blue_key color. The adapter keeps the caller's list object, not a copy.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ItemViewRedPacketRecordBinding;
import com.pribero.playlive.ui.leisure.entity.SetCardAndDrawCardRecordEntity;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包开始摸卡记录
 */
public class RedPacketRecordCardCollectingAdapter extends RecyclerView.Adapter<RedPacketRecordCardCollectingAdapter.ViewHolder> {

    /**
     * Callback type for passing a record back to the caller.
     */
    public interface OnChildClickListener {
        void onChildClick(SetCardAndDrawCardRecordEntity itemBean);
    }

    /**
     * Empty at first, so the list shows no rows before data arrives.
     */
    private List<SetCardAndDrawCardRecordEntity> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, leaving RecyclerView to add it to the parent.
        final ItemViewRedPacketRecordBinding view = ItemViewRedPacketRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final RedPacketRecordCardCollectingAdapter.ViewHolder viewHolder = new RedPacketRecordCardCollectingAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title line passes the blue_key color, the record's content and the prop name wrapped
        // in 【 】 to ViewUtils.findSearch, and shows its result. The color is read from the row's
        // context on every bind.
        final SetCardAndDrawCardRecordEntity bean = list.get(position);
        //时间
        holder.ui.time.setText(bean.getCreateTime());
        //标题
        holder.ui.title.setText(ViewUtils.findSearch(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_key), bean.getContent(), "【" + bean.getPropName() + "】"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<SetCardAndDrawCardRecordEntity> list) {
        // Null clears the existing list in place, so the field never becomes null.
        if (list == null){
            this.list.clear();
        }else{
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public void addBills(List<SetCardAndDrawCardRecordEntity> list) {
        // Appending is skipped for null or empty pages, so no needless full redraw happens.
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Wraps the row binding; itemBean is only set through bindData.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemViewRedPacketRecordBinding ui;

        public SetCardAndDrawCardRecordEntity itemBean;

        public ViewHolder(ItemViewRedPacketRecordBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        /**
         * Keeps the record on the holder; binding itself reads from the adapter's list.
         */
        public void bindData(SetCardAndDrawCardRecordEntity bean){
            this.itemBean = bean;
        }
    }
}
