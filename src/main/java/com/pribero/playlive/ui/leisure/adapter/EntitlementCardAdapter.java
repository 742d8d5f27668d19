/*
 * Shows the user's entitlement cards. For each PlayProp, the wrapped Prop supplies the name and
 * image, while the PlayProp itself supplies status, quantity and expiry. The holder keeps its
 * bound PlayProp, so a tap anywhere on the row reports it to the OnChildClickListener set through
 * setListener. setList and addAll fill the list and redraw it.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.bean.PlayProp;
import com.pribero.playlive.bean.Prop;
import com.pribero.playlive.databinding.ItemActivityEntitlementCardBinding;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class EntitlementCardAdapter extends RecyclerView.Adapter<EntitlementCardAdapter.ViewHolder>
{

    private List<PlayProp> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemActivityEntitlementCardBinding binding = ItemActivityEntitlementCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final PlayProp entity = list.get(position);
        // getProp and getStatus must not return null here, since their results are dereferenced
        // directly.
        Prop prop = entity.getProp();
        holder.ui.title.setText(prop.name);
        // Status "Y" replaces the quantity with 使用中; any other value shows the count, so quantity
        // 2 shows "2张".
        if (entity.getStatus().equals("Y"))
        {
            holder.ui.size.setText("使用中");
        }
        else
        {
            holder.ui.size.setText(entity.quantity + "张");
        }
        // expireTime is shown unformatted, followed by 前有效.
        holder.ui.points.setText(entity.expireTime + "前有效");
        ImgUtil.loadImage(holder.ui.image, prop.image);



        holder.bindData(entity);
        // The listener is read at tap time, so setListener may be called after binding and still
        // take effect.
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
     * Stores the caller's list rather than a copy, and null clears the current one.
     */
    public void setList(List<PlayProp> list)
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

    public void addAll(List<PlayProp> list)
    {
        if (list != null && !list.isEmpty())
        {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        final ItemActivityEntitlementCardBinding ui;

        public ViewHolder(ItemActivityEntitlementCardBinding ui)
        {
            super(ui.getRoot());
            this.ui = ui;
        }

        public PlayProp itemBean;

        public void bindData(PlayProp itemBean)
        {
            this.itemBean = itemBean;
        }


    }

    public interface OnChildClickListener
    {
        void onChildClick(PlayProp item);
    }


}
