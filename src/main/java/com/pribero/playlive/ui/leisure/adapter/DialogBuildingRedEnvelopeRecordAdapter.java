/*
 * Lists red packet records, one row per entry with the goods name, creation time and amount. Data
 * enters through setList, which takes over the caller's list or clears the current one on null.
 * addAll appends non-empty input, and both methods redraw every row. A listener can be registered
 * with setListener, and a ViewHolder can hold an item through bindData.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemViewDialogBuildingRedEnvelopeRecordBinding;
import com.pribero.playlive.ui.leisure.entity.RedPacketRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class DialogBuildingRedEnvelopeRecordAdapter extends RecyclerView.Adapter<DialogBuildingRedEnvelopeRecordAdapter.ViewHolder>
{

    private List<RedPacketRecordEntity> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemViewDialogBuildingRedEnvelopeRecordBinding binding = ItemViewDialogBuildingRedEnvelopeRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final RedPacketRecordEntity entity = list.get(position);
        holder.ui.title.setText(entity.getGoodsName());
        holder.ui.time.setText(entity.getCreateTime());
        // The amount is turned into a String by concatenation, so setText never takes a number as
        // a resource id.
        holder.ui.size.setText(entity.getAmount() + "");
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    /**
     * The caller's list becomes the adapter's own, not a copy.
     */
    public void setList(List<RedPacketRecordEntity> list)
    {
        if (list == null)
        {
            this.list.clear();
        }
        else
        {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public void addAll(List<RedPacketRecordEntity> list)
    {
        // A null or empty list leaves the data untouched and skips the redraw.
        if (list != null && !list.isEmpty())
        {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        final ItemViewDialogBuildingRedEnvelopeRecordBinding ui;

        public ViewHolder(ItemViewDialogBuildingRedEnvelopeRecordBinding ui)
        {
            super(ui.getRoot());
            this.ui = ui;
        }

        public RedPacketRecordEntity itemBean;

        public void bindData(RedPacketRecordEntity itemBean)
        {
            this.itemBean = itemBean;
        }


    }

    public interface OnChildClickListener
    {
        void onChildClick(RedPacketRecordEntity item);
    }


}
