/*
 * Shows goods that can be bought with points, each row with a weekly limit, title, point price and
 * image. Binding stores the item on its holder, and a tap on the row passes that item to the
 * OnChildClickListener registered by setListener, if one is set. setList swaps in a new list and
 * addAll appends to it, each followed by a full redraw.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.databinding.ItemViewPointExchangeHomeBinding;
import com.pribero.playlive.ui.leisure.entity.PointsForGoods;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class PointExchangeAdapter extends RecyclerView.Adapter<PointExchangeAdapter.ViewHolder>
{

    private List<PointsForGoods> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemViewPointExchangeHomeBinding binding = ItemViewPointExchangeHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final PointsForGoods entity = list.get(position);

        // For times 3, the label reads 每周3次.
        holder.ui.size.setText("每周" + entity.getTimes() + "次");
        holder.ui.title.setText(entity.getTitle());
        // Concatenating with "" turns the points into text, which keeps setText away from its
        // resource-id overload.
        holder.ui.points.setText(entity.getPoints() + "");
        ImgUtil.loadImage(holder.ui.image, entity.getImage());

        holder.bindData(entity);
        // The null check on listener runs at tap time, so taps before setListener is called are
        // ignored.
        holder.ui.rootView.setOnClickListener(v -> {
            if (listener != null)
            {
                listener.onChildClick(holder.itemBean);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    /**
     * The list is kept by reference, and passing null clears the existing list instead of
     * replacing it.
     */
    public void setList(List<PointsForGoods> list)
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

    public void addAll(List<PointsForGoods> list)
    {
        // Null or empty input changes nothing and skips notifyDataSetChanged.
        if (list != null && !list.isEmpty())
        {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        final ItemViewPointExchangeHomeBinding ui;

        public ViewHolder(ItemViewPointExchangeHomeBinding ui)
        {
            super(ui.getRoot());
            this.ui = ui;
        }

        public PointsForGoods itemBean;

        public void bindData(PointsForGoods itemBean)
        {
            this.itemBean = itemBean;
        }


    }

    public interface OnChildClickListener
    {
        void onChildClick(PointsForGoods item);
    }


}
