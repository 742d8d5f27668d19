/*
 * Lists the user's play props in a RecyclerView and forwards a tap on a row to an OnUseProp
 * callback. Each holder remembers the prop it was last bound to, and the click handler reads it
 * from the holder at tap time. A recycled row therefore reports the prop it currently shows.
 */
package com.pribero.playlive.dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribero.playlive.bean.PlayProp;
import com.pribero.playlive.databinding.DialogPlayPropItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PlayPropAdapter extends RecyclerView.Adapter<PlayPropAdapter.ViewHolder> {

    private List<PlayProp> properties = new ArrayList<>();

    public void setOnUseProp(OnUseProp onUseProp) {
        this.onUseProp = onUseProp;
    }

    private OnUseProp onUseProp;

    @NonNull
    @Override
    public PlayPropAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogPlayPropItemBinding ui = DialogPlayPropItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayPropAdapter.ViewHolder holder, int position) {
        holder.bindData(properties.get(position));
        holder.ui.getRoot().setOnClickListener(view -> {
            if (onUseProp != null) {
                // Props whose status is Y are skipped, the same status that disables the use
                // button in bindData; with no callback set, a tap does nothing.
                if ("Y".equals(holder.property.status)) {
                    return;
                }
                onUseProp.useProp(holder.property);
            }
        });
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public void setProperties(List<PlayProp> properties) {
        // A null list becomes an empty one; otherwise the caller's list itself is kept, so later
        // changes to it show only after another notify.
        this.properties = new ArrayList<>();
        if (properties != null) {
            this.properties = properties;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final DialogPlayPropItemBinding ui;

        public PlayProp property;

        public ViewHolder(DialogPlayPropItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(PlayProp property) {
            this.property = property;
            // The name is followed by a multiplication sign and the owned quantity; for example, a
            // quantity of 3 shows the name then ×3.
            ui.name.setText(this.property.prop.name + "×" + this.property.quantity);
            ui.expire.setText(this.property.friendlyExpire());
            Glide.with(ui.image).load(this.property.prop.image).into(ui.image);
            if ("Y".equals(property.status)) {
                ui.btnUse.setEnabled(false);
            } else {
                ui.btnUse.setEnabled(true);
            }
        }
    }

    public interface OnUseProp {
        void useProp(PlayProp property);
    }
}
