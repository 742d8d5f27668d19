/*
 * Single-choice list of intimacy props. The chosen item is tracked both in selectedProp and in
 * each item's selected flag. A row click moves the flag from the old choice to the tapped item and
 * redraws all rows, whose backgrounds follow the flag. setProps copies new data in and carries the
 * choice over to the item with the same id, so the choice survives a reload.
 */
package com.pribero.playlive.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.PropIntimacy;
import com.pribero.playlive.databinding.ActivityInviteePropBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntimacyPropAdapter extends RecyclerView.Adapter<IntimacyPropAdapter.PropHolder> {

    private List<PropIntimacy> props = new ArrayList<>();
    /**
     * Null until a row is clicked; getSelectedProp returns whatever is held here.
     */
    private PropIntimacy selectedProp = null;

    @NonNull
    @Override
    public PropHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PropHolder(ActivityInviteePropBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PropHolder holder, int position) {
        holder.bindData(props.get(position));
        // Clears the old item's flag before setting the new one, then refreshes all rows so both
        // the old and new choice redraw their backgrounds.
        holder.ui.getRoot().setOnClickListener(v -> {
            if(selectedProp != null){
                selectedProp.setSelected(false);
            }
            selectedProp = holder.prop;
            selectedProp.setSelected(true);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return props.size();
    }

    public void setProps(List<PropIntimacy> records) {
        // Copies into the adapter's own list, so the caller's list is not kept.
        props.clear();
        if (records != null) {
            props.addAll(records);
            // Ids are compared with Objects.equals, so null ids do not throw. On a match
            // selectedProp is switched to the new instance, so a later click clears the flag on
            // the object actually shown. With no match, the old object stays selected.
            if(selectedProp != null){
                for (PropIntimacy propIntimacy : props){
                    if(Objects.equals(selectedProp.getId(), propIntimacy.getId())){
                        propIntimacy.setSelected(true);
                        selectedProp = propIntimacy;
                    }
                }
            }
        }
        this.notifyDataSetChanged();
    }

    public PropIntimacy getSelectedProp(){
        return selectedProp;
    }
    public static class PropHolder extends RecyclerView.ViewHolder {
        public final ActivityInviteePropBinding ui;
        public PropIntimacy prop;

        public PropHolder(@NonNull ActivityInviteePropBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(PropIntimacy prop) {
            this.prop = prop;
            ui.name.setText(this.prop.getName());
            ui.amount.setText(String.valueOf(this.prop.getMax()));
            Glide.with(ui.image).load(this.prop.getImage()).into(ui.image);
            // The background shows the selected or normal frame according to the item's flag,
            // which the click handler changes.
            if(this.prop.isSelected()){
                ui.image.setBackgroundResource(R.drawable.bg_invite_gift_selected);
            }else{
                ui.image.setBackgroundResource(R.drawable.bg_invite_gift_normal);
            }
        }
    }
}
