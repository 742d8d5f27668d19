/*
 * Renders collection card exchange offers. Each row shows the offer's content twice, one inflated
 * label per exchange item, and an exchange button whose image depends on whether any item has a
 * haveSize of 0. A tap on the button hands the row's entity to the OnChildClickListener from
 * setListener, and the nested onClick adapter narrows that to the first ExchangesDTO. Data arrives
 * through setList or addBills, and both redraw all rows.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.databinding.AddViewTextDigitBinding;
import com.pribero.playlive.databinding.ItemViewCollectionCardPrizeAreaBinding;
import com.pribero.playlive.ui.leisure.entity.CollectionCardExchangeEntity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailsSelectionAdapter extends RecyclerView.Adapter<ExchangeDetailsSelectionAdapter.ViewHolder> {

    private List<CollectionCardExchangeEntity> list = new ArrayList<>();
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewCollectionCardPrizeAreaBinding binding = ItemViewCollectionCardPrizeAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint({"Set", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CollectionCardExchangeEntity entity = list.get(position);
        holder.ui.arcadeCoin.setText(entity.getContent());
        holder.ui.arcadeCoin2.setText(entity.getContent());

        holder.bindData(entity);
        // Reads holder.itemBean when tapped, so bindData above must run first.
        holder.ui.submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(holder.itemBean);
            }
        });

        // The container is emptied first because a recycled holder still holds the labels of its
        // previous row; without this, labels would pile up across bindings.
        holder.ui.textDigit.removeAllViews();
        int count = 0;
        List<CollectionCardExchangeEntity.ExchangesDTO> exchanges = entity.getExchanges();
        // getExchanges must not return null here. With more than 5 items, the instructions move
        // from the top view to the bottom one: 6 items hide the top and show the bottom, while 5
        // do the reverse.
        holder.ui.collectionCardCollectionInstructions.setVisibility(exchanges.size() > 5 ? View.GONE:View.VISIBLE);
        holder.ui.collectionCardCollectionInstructionsBottom.setVisibility(exchanges.size() > 5 ? View.VISIBLE:View.GONE);
        for (int i = 0; i < exchanges.size(); i++) {
            String propName = exchanges.get(i).getPropName();
            // A fresh label view is inflated for each item without a parent and is then added to
            // textDigit.
            AddViewTextDigitBinding binding = AddViewTextDigitBinding.bind(View.inflate(holder.itemView.getContext(), R.layout.add_view_text_digit_max, null));
            binding.text.setText(propName);
            holder.ui.textDigit.addView(binding.getRoot());

            // count tallies the items whose haveSize is 0.
            if (exchanges.get(i).getHaveSize() == 0){
                count ++;
            }
        }

        // For haveSize values 2, 0 and 1, count is 1, so the button shows btn_jieji_lijiduihuan.
        // Only when every item has a nonzero haveSize does it show btn_jieji_lijiduihuan1.
        if (count > 0){
            holder.ui.submit.setImageResource(R.mipmap.btn_jieji_lijiduihuan);
        }else {
            holder.ui.submit.setImageResource(R.mipmap.btn_jieji_lijiduihuan1);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list rather than a copy, and null empties the current list.
     */
    public void setList(List<CollectionCardExchangeEntity> bills) {
        if (bills == null) {
            this.list.clear();
        } else {
            this.list = bills;
        }
        notifyDataSetChanged();
    }

    public void addBills(List<CollectionCardExchangeEntity> bills) {
        // Null or empty input changes nothing and skips the redraw.
        if (bills != null && !bills.isEmpty()) {
            this.list.addAll(bills);
            notifyDataSetChanged();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemViewCollectionCardPrizeAreaBinding ui;

        public ViewHolder(ItemViewCollectionCardPrizeAreaBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }

        public CollectionCardExchangeEntity itemBean;

        public void bindData(CollectionCardExchangeEntity itemBean) {
            this.itemBean = itemBean;
        }


    }

    public interface OnChildClickListener {
        void onChildClick(CollectionCardExchangeEntity item);
    }

    /**
     * 兑换按钮的回调，收到该行的兑换项：经 setListener 交给本适配器，点击时把该行第一个兑换项交给
     * onClickExChange；没有兑换项的行不回调
     */
    public abstract static class onClick implements OnChildClickListener {
        public abstract void onClickExChange(CollectionCardExchangeEntity.ExchangesDTO entity);

        /**
         * Marked final, so subclasses can only implement onClickExChange, and the null and empty
         * checks run here for every subclass.
         */
        @Override
        public final void onChildClick(CollectionCardExchangeEntity item) {
            if (item == null || item.getExchanges() == null || item.getExchanges().isEmpty()) {
                return;
            }
            onClickExChange(item.getExchanges().get(0));
        }
    }
}
