/*
 * Renders one row per floor range of a bonus tower, showing the range, its top floor, a count and
 * an action label. The label's text, background and clickability depend on whether the row has a
 * red packet and on its draw status. Only rows with a red packet accept taps, and each tap
 * forwards the holder's bound item to the OnChildClickListener set by setListener. The data comes
 * from setList or addAll, and each is followed by notifyDataSetChanged.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ItemViewBuildingRedEnvelopeBinding;
import com.pribero.playlive.ui.leisure.entity.ViewBonusFloorsEntity;

import java.util.ArrayList;
import java.util.List;

public class BuildingRedEnvelopeAdapter extends RecyclerView.Adapter<BuildingRedEnvelopeAdapter.ViewHolder>
{

    private List<ViewBonusFloorsEntity.TowerAwardsDTO> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemViewBuildingRedEnvelopeBinding binding = ItemViewBuildingRedEnvelopeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final ViewBonusFloorsEntity.TowerAwardsDTO entity = list.get(position);
        // For fromLayer 1, toLayer 10 and count 3, the row shows "1~10层", "10层" and "3个".
        holder.ui.floorInterval.setText(entity.getFromLayer() + "~" + entity.getToLayer() + "层");
        holder.ui.floor.setText(entity.getToLayer() + "层");
        holder.ui.size.setText(entity.getCount() + "个");



        // bindData must run before any tap can happen, since the click handler forwards
        // holder.itemBean rather than the local entity.
        holder.bindData(entity);
        //是否有红包
        if (entity.isHaveRedPacket()) {
            holder.ui.actionStatus.setText("抢红包");
            holder.ui.actionStatus.setBackgroundResource(R.mipmap.btn_jieji_huang_s);
            holder.ui.actionStatus.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.red_ffd2));
            holder.ui.actionStatus.setOnClickListener(v -> {
                if (listener != null)
                {
                    listener.onChildClick(holder.itemBean);
                }
            });
        }else {
            // Clearing the listener matters because holders are recycled; without it, a row with
            // no packet could still fire the click set for an earlier row.
            holder.ui.actionStatus.setOnClickListener(null);
            //开奖状态 1 即将开奖 2 竞抢中 其他 未开奖
            switch (entity.getStatus())
            {
                case 1:
                    holder.ui.actionStatus.setText("即将开奖");
                    holder.ui.actionStatus.setBackgroundResource(R.mipmap.btn_jieji_hong_s);
                    holder.ui.actionStatus.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.white));
                    break;
                case 2:
                    holder.ui.actionStatus.setText("竞抢中");
                    holder.ui.actionStatus.setBackgroundResource(R.mipmap.btn_jieji_zi_s);
                    holder.ui.actionStatus.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.white));
                    break;
                case 3:
                    holder.ui.actionStatus.setText("");
                    holder.ui.actionStatus.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.white));
                    holder.ui.actionStatus.setBackgroundResource(R.mipmap.btn_jieji_xunzhang_lingwan);
                    break;
                case 0:
                default:
                {
                    holder.ui.actionStatus.setText("未开奖");
                    holder.ui.actionStatus.setBackgroundResource(R.mipmap.btn_jieji_kong_s);
                    holder.ui.actionStatus.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.white));
                }
            }
        }

        // The text color of the three floor and count labels depends only on status, not on the
        // red-packet flag: status 1 uses draw_soon and anything else uses draw_soon2. For example,
        // a status-1 row with a packet shows 抢红包 but colors its labels with draw_soon.
        if (entity.getStatus() == 1){
            holder.ui.floorInterval.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.draw_soon));
            holder.ui.floor.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.draw_soon));
            holder.ui.size.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.draw_soon));
        }else {
            holder.ui.floorInterval.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.draw_soon2));
            holder.ui.floor.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.draw_soon2));
            holder.ui.size.setTextColor(ContextCompat.getColor(holder.ui.actionStatus.getContext(), R.color.draw_soon2));

        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    /**
     * Keeps the caller's list by reference, and null clears the current list instead.
     */
    public void setList(List<ViewBonusFloorsEntity.TowerAwardsDTO> list)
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

    public void addAll(List<ViewBonusFloorsEntity.TowerAwardsDTO> list)
    {
        // Null or empty input is ignored and triggers no redraw.
        if (list != null && !list.isEmpty())
        {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        final ItemViewBuildingRedEnvelopeBinding ui;

        public ViewHolder(ItemViewBuildingRedEnvelopeBinding ui)
        {
            super(ui.getRoot());
            this.ui = ui;
        }

        public ViewBonusFloorsEntity.TowerAwardsDTO itemBean;

        public void bindData(ViewBonusFloorsEntity.TowerAwardsDTO itemBean)
        {
            this.itemBean = itemBean;
        }


    }

    public interface OnChildClickListener
    {
        void onChildClick(ViewBonusFloorsEntity.TowerAwardsDTO item);
    }


}
