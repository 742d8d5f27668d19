/*
 * Shows a row of worn badge slots from a MyMedalNew list and forwards taps on real badges to an
 * OnChildClickListener. setList and addList feed the list and each triggers a full rebind.
 * onBindViewHolder then picks either a placeholder image or the badge image for each slot and
 * attaches the tap handler.
 */
package com.pribero.playlive.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ItemBadgeWornViewBinding;
import com.pribero.playlive.ui.index.subpage.entity.MyMedalNew;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class BadgeWornAdapter extends RecyclerView.Adapter<BadgeWornAdapter.ViewHolder> {

    /**
     * After setList this holds the caller's list itself, so getList, addList and the caller all
     * share one object.
     */
    private List<MyMedalNew> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBadgeWornViewBinding binding = ItemBadgeWornViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyMedalNew newMedal = list.get(position);
        // Entries flagged by isNull get the fixed placeholder icon instead of a loaded image.
        if (newMedal.isNull()) {
            holder.ui.image.setImageResource(R.mipmap.icon_jieji_xunzhang_jia);
        } else {

            ImgUtil.loadAvatar(holder.ui.image, newMedal.getImageUrl());
        }

        holder.itemView.setOnClickListener(v -> {
            // An id of 0 means the slot holds no badge, so a toast is shown and the listener is
            // not called.
            if (newMedal.getId() == 0) {
                Toasts.showShort("请先在下方佩戴勋章");
                return;
            }
            // Reports a 1-based slot number: a tap on the first slot (position 0) sends 1.
            listener.onChildClick(position + 1);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<MyMedalNew> getList() {
        return list;
    }

    public void setList(List<MyMedalNew> list) {
        // A null argument empties the current list, which may be a list a caller passed in
        // earlier.
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public void addList(List<MyMedalNew> list) {
        // Null or empty input returns early, so no rebind happens.
        if (list == null || list.isEmpty()) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBadgeWornViewBinding ui;

        public ViewHolder(ItemBadgeWornViewBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }

    public interface OnChildClickListener {
        void onChildClick(int pos);
    }
}
