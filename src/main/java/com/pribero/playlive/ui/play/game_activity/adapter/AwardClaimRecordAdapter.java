/*
 * Displays claim records as list rows showing coin amount, machine name, creation time and the
 * gift's award, writing "-" for any missing value. A record counts as claimed only when it has a
 * gift whose isReceived is true. Claimed rows show the received badge. Other rows show the receive
 * button, which reports the row's position and record to the listener through
 * ViewUtil.onSafeClick. setList swaps in or clears the data and addAll appends to it, each
 * followed by a full refresh.
 */
package com.pribero.playlive.ui.play.game_activity.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.bean.BigbangRecord;
import com.pribero.playlive.bean.Gift;
import com.pribero.playlive.databinding.ItemViewCriticalStrikeRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class AwardClaimRecordAdapter extends RecyclerView.Adapter<AwardClaimRecordAdapter.ViewHolder> {
    private OnChildClickListener listener;
    /**
     * Starts empty. After setList it is the caller's own list object, so addAll and getList act on
     * that object.
     */
    private List<BigbangRecord> list = new ArrayList<>();

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewCriticalStrikeRecordBinding ui = ItemViewCriticalStrikeRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BigbangRecord bigbangRecord=list.get(position);
        Gift gift = bigbangRecord.getGift();
        // A null gift counts as unclaimed, so such a row shows the receive button.
        boolean b=gift!=null&&gift.isReceived();
        holder.ui.text0.setText(bigbangRecord.getCoin()!=null?bigbangRecord.getCoin().toString():"-");
        holder.ui.text1.setText(bigbangRecord.getMachineName()!=null?bigbangRecord.getMachineName():"-");
        holder.ui.text2.setText(bigbangRecord.getCreateTime()!=null?bigbangRecord.getCreateTime():"-");
        holder.ui.text3.setText(gift!=null&&gift.getAward()!=null?gift.getAward().toString():"-");
        holder.ui.received.setStrokeColor(Color.parseColor("#99000000"));
        // The two badges are set opposite to each other on every bind, so exactly one is visible.
        holder.ui.received.setVisibility(b?View.VISIBLE:View.GONE);
        holder.ui.receive.setStrokeColor(Color.parseColor("#99FF5129"));
        holder.ui.receive.setVisibility(b?View.GONE:View.VISIBLE);
        // The click handler is attached only for unclaimed rows, and only if a listener is already
        // set. The position passed is the one given at bind time.
        if (!b && listener != null) {
            ViewUtil.onSafeClick(holder.ui.receive, v -> listener.onChildClick(position,bigbangRecord));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<BigbangRecord> list) {
        if (list == null) this.list.clear();
        else this.list = list;
        notifyDataSetChanged();
    }

    public List<BigbangRecord> getList() {
        return list;
    }

    public void addAll(List<BigbangRecord> list) {
        if (list == null || list.isEmpty()) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemViewCriticalStrikeRecordBinding ui;
        public BigbangRecord itemBean;

        public ViewHolder(@NonNull ItemViewCriticalStrikeRecordBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public void bindData(BigbangRecord itemBean) {
            this.itemBean = itemBean;
        }
    }

    public interface OnChildClickListener {
        void onChildClick(int position, BigbangRecord itemBean);
    }
}
