/*
 * Shows a row of activity icons from a list of ActivitySwitchingEntity, each with a tinted
 * indicator that is visible only when the entity is selected. The host fills the list through
 * setList or addAll, and both trigger a full redraw. It registers an OnChildClickListener through
 * setListener. onBindViewHolder stores the bound entity on the ViewHolder, so a tap on the icon
 * reports whichever entity that holder currently shows.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.databinding.ItemViewActivitySwitchingBinding;
import com.pribero.playlive.ui.leisure.entity.ActivitySwitchingEntity;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivitySwitchingAdapter extends RecyclerView.Adapter<ActivitySwitchingAdapter.ViewHolder>
{

    /**
     * Holds whatever list setList last received rather than a copy, so addAll also appends into
     * the caller's list.
     */
    private List<ActivitySwitchingEntity> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemViewActivitySwitchingBinding binding = ItemViewActivitySwitchingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final ActivitySwitchingEntity entity = list.get(position);
        //设置图标
        holder.ui.image.setImageResource(entity.getIcon());
        //设置指示灯颜色
        holder.ui.indicatorRankRace.setColorFilter(Color.parseColor(entity.getColor()));
        //设置是否显示
        holder.ui.indicatorRankRace.setVisibility(entity.isSelect() ? View.VISIBLE : View.GONE);


        holder.bindData(entity);
        // The lambda reads holder.itemBean at tap time instead of capturing entity, so a recycled
        // holder reports the item it was last bound to.
        holder.ui.image.setOnClickListener(v -> {
            if (listener != null)
            {
                listener.onChildClick(holder.itemBean);
            }
        });

        // The first item gets 12dp on both sides and every other item only 12dp on the right,
        // which gives equal 12dp gaps with 12dp at each end. The else branch must reset the left
        // margin because a recycled holder may still carry the first item's margin.
        if (holder.getLayoutPosition() == 0)
        {
            ViewUtils.setLeftMargin(holder.itemView, DisplayUtil.dp2px(12));
            ViewUtils.setRightMargin(holder.itemView, DisplayUtil.dp2px(12));
        }
        else
        {
            ViewUtils.setLeftMargin(holder.itemView, DisplayUtil.dp2px(0f));
            ViewUtils.setRightMargin(holder.itemView, DisplayUtil.dp2px(12));
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public void setList(List<ActivitySwitchingEntity> list)
    {
        // A null argument empties the current list in place, while a non-null one replaces the
        // reference.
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

    public void addAll(List<ActivitySwitchingEntity> list)
    {
        if (list != null && !list.isEmpty())
        {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        final ItemViewActivitySwitchingBinding ui;

        public ViewHolder(ItemViewActivitySwitchingBinding ui)
        {
            super(ui.getRoot());
            this.ui = ui;
        }

        public ActivitySwitchingEntity itemBean;

        public void bindData(ActivitySwitchingEntity itemBean)
        {
            this.itemBean = itemBean;
        }


    }

    public interface OnChildClickListener
    {
        void onChildClick(ActivitySwitchingEntity item);
    }


}
