/*
 * Lists props in a RecyclerView with single selection: the selected prop carries selected = true
 * and is also held in selectedProperty, which callers read through getSelectedProperty. A row tap
 * moves the flag to the tapped prop and redraws every row. setProperties carries the selection
 * over to a reloaded list by matching ids.
 */
package com.pribero.playlive.dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.Property;
import com.pribero.playlive.databinding.DialogPropItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PropAdapter extends RecyclerView.Adapter<PropAdapter.ViewHolder> {

    private List<Property> properties = new ArrayList<>();
    /**
     * Null while nothing is picked, including after a reload that lacks the previously picked id.
     */
    private Property selectedProperty = null;

    @NonNull
    @Override
    public PropAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogPropItemBinding ui = DialogPropItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull PropAdapter.ViewHolder holder, int position) {
        holder.bindData(properties.get(position));
        holder.ui.getRoot().setOnClickListener(view -> {
            // The old prop's flag is cleared first so only one row draws the selected background
            // after the full redraw.
            if (selectedProperty != null) {
                selectedProperty.selected = false;
            }
            selectedProperty = holder.property;
            selectedProperty.selected = true;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public void setProperties(List<Property> properties) {
        // The adapter keeps its own ArrayList and copies the given items into it, so the caller's
        // list object is not held.
        this.properties.clear();
        Property previous = selectedProperty;
        selectedProperty = null;
        if (properties != null) {
            this.properties.addAll(properties);
            if (previous != null) {
                // 更新选中的道具
                for (Property property : this.properties) {
                    // If several props share the previous id, all of them are flagged and the last
                    // one becomes selectedProperty.
                    if (Objects.equals(previous.id, property.id)) {
                        property.selected = true;
                        selectedProperty = property;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public Property getSelectedProperty() {
        return selectedProperty;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final DialogPropItemBinding ui;

        public Property property;

        public ViewHolder(DialogPropItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(Property property) {
            this.property = property;
            ui.name.setText(this.property.prop.name);
            ui.amount.setText(String.valueOf(this.property.quantity));
            Glide.with(ui.image).load(this.property.prop.image).into(ui.image);
            // The background alone shows the selection, chosen from the flag set in the click
            // handler or in setProperties.
            if (this.property.selected) {
                ui.image.setBackgroundResource(R.drawable.bg_invite_gift_selected);
            } else {
                ui.image.setBackgroundResource(R.drawable.bg_invite_gift_normal);
            }
        }
    }
}
