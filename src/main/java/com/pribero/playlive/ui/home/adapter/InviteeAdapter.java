/*
 * Displays invitees, each with avatar, nickname and contribution value. setInvitees copies new
 * records into the adapter's own list and refreshes every row. A gift-giving callback can be
 * registered through setOnGiveGiftListener.
 */
package com.pribero.playlive.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.bean.Invitee;
import com.pribero.playlive.databinding.ActivityInviteeItemBinding;

import java.util.ArrayList;
import java.util.List;

public class InviteeAdapter extends RecyclerView.Adapter<InviteeAdapter.InviteeViewHolder> {

    private List<Invitee> invitees = new ArrayList<>();
    private OnGiveGiftListener onGiveGiftListener;

    public void setOnGiveGiftListener(OnGiveGiftListener onGiveGiftListener) {
        this.onGiveGiftListener = onGiveGiftListener;
    }

    @NonNull
    @Override
    public InviteeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteeViewHolder(ActivityInviteeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final InviteeViewHolder holder, int position) {
        holder.bindData(invitees.get(position));
    }

    @Override
    public int getItemCount() {
        return invitees.size();
    }

    public void setInvitees(List<Invitee> records) {
        // Empties then copies, so a null argument leaves an empty list and the caller's list is
        // never held.
        invitees.clear();
        if (records != null) {
            invitees.addAll(records);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Callback that receives the invitee a gift is meant for.
     */
    public interface OnGiveGiftListener{
        void onGiveGift(Invitee invitee);
    }

    public static class InviteeViewHolder extends RecyclerView.ViewHolder {
        public final ActivityInviteeItemBinding ui;
        /**
         * The invitee from the latest bindData call.
         */
        private Invitee invitee;
        public InviteeViewHolder(@NonNull ActivityInviteeItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(Invitee invitee) {
            this.invitee = invitee;
            ui.avatar.setAvatar(this.invitee.getAvatar());
            // The avatar view gets the user id as well as the image.
            ui.avatar.setUserId(this.invitee.getId());
            ui.nickname.setText(this.invitee.getNickname());
            // The label prefix is followed by the raw devote value.
            ui.devote.setText("贡　献：" + this.invitee.getDevote());
        }
    }
}
