/*
 * Shows subscription cards, each with a buy button and, once subscribed, a daily claim button and
 * a progress bar. A card counts as subscribed only when its player card exists with state 1. That
 * flag picks the progress text, the buy label and background, the claim button's look and click
 * handler, and the progress value. Clicks go to a Listener, which is looked up when the click
 * happens. setList replaces or clears the cards and redraws them all. The last card gets extra
 * bottom space.
 */
package com.pribero.playlive.ui.leisure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.PlayerSubcribeCardData;
import com.pribero.playlive.databinding.FragmentSubscribeItemBinding;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅Fragment列表适配器
 */
public class SubscribeFragmentListAdapter  extends RecyclerView.Adapter<SubscribeFragmentListAdapter.ViewHolder> {

    /**
     * onCharge fires from the buy button, and onReceive fires from the claim button when the day's
     * reward has not been taken.
     */
    public interface Listener {
        void onCharge(PlayerSubcribeCardData itemBean);         //充值
        void onReceive(PlayerSubcribeCardData itemBean);        //领取
    }

    /**
     * Backing list; getItemCount and isLast both read its size.
     */
    private List<PlayerSubcribeCardData> bills = new ArrayList<>();
    private Listener listenerEvent;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final FragmentSubscribeItemBinding det = FragmentSubscribeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final ViewHolder holder = new ViewHolder(det);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Marks the final row, which later gets a 26dp bottom margin. Every other row is set to 0
        // so a recycled holder loses that margin.
        final boolean isLast = position == bills.size() - 1;
        final PlayerSubcribeCardData data = bills.get(position);
        // The charge card is used without a null check for price, limit and image, so every entry
        // must have one.
        final PlayerSubcribeCardData.ChargaCardDTO charger = data.getChargaCard();
        final PlayerSubcribeCardData.PlayerCardDTO player = data.getPlayerCard();
        // Subscribed rows show times over the data's limitTime plus a "再次" buy label. Other rows
        // show 0 over the charge card's limitTime.
        final boolean isSubscribed = player != null && player.getState() == 1;

        //进度
        holder.ui.cardProgressText.setText((isSubscribed ? data.getTimes() : "0") + "/" + (isSubscribed ? data.getLimitTime() :  charger.getLimitTime()));
        //重复购买
        holder.ui.cardBuyText.setText((isSubscribed ? "再次" : "") + "购买"  + "¥" + charger.getPrice() / 100);
        //购买背景图
        holder.ui.cardBuy.setBackgroundResource(isSubscribed ? R.drawable.btn_jieji_huodong_zaicigoumai : R.drawable.btn_jieji_huodong_goumai);
        //进度条
        holder.ui.cardProgressBar.setProgress(0);
        //卡片背景
        if (charger.getShowImage()!=null){
            // The background resource is set to transparent first so the loaded image is not drawn
            // over a previous background.
            holder.ui.cardBg.setBackgroundResource(R.color.transparent);
            ImgUtil.loadImage(holder.ui.cardBg,charger.getShowImage());
        }
        //领取按钮
        if (isSubscribed) {
            final boolean dayhas = data.isDayhas();
            // When dayhas is true the row gets the already-claimed drawable.
            holder.ui.cardReceive.setBackgroundResource(dayhas ? R.drawable.btn_jieji_huodong_lingqu_1 : R.drawable.btn_jieji_huodong_lingqu);
            // Already-claimed rows get a null listener, so a recycled holder cannot fire onReceive
            // with an earlier row's data.
            if (!dayhas) {
                holder.ui.cardReceive.setOnClickListener(v->{
                    // The listener is read when the click happens, so calling setListener after
                    // binding still works.
                    if (listenerEvent != null) {
                        listenerEvent.onReceive(data);
                    }
                });
            } else {
                holder.ui.cardReceive.setOnClickListener(null);
            }
            holder.ui.cardReceive.setVisibility(View.VISIBLE);
            // Integer percentage; for example, 3 times with a limit of 10 gives 300 / 10 = 30.
            // limitTime must be non-zero, since integer division by zero throws.
            final int progress = (data.getTimes() * 100) / data.getLimitTime();
            holder.ui.cardProgressBar.setProgress(progress);
        } else {
            // Rows that are not subscribed hide the claim button and reset progress, undoing any
            // state left by a recycled holder.
            holder.ui.cardReceive.setVisibility(View.GONE);
            holder.ui.cardProgressBar.setProgress(0);
        }
        //订阅购买
        holder.ui.cardBuy.setOnClickListener(v->{
            // Buy clicks pass the card for both new and repeat purchases.
            if (listenerEvent != null) {
                listenerEvent.onCharge(data);
            }
        });

        //底部间隔
        ViewUtils.setBottomMargin(holder.ui.card, DisplayUtil.dp2px(isLast ? 26f : 0));
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Null clears in place; otherwise the caller's list is kept and shown.
     */
    public void setList(List<PlayerSubcribeCardData> bills) {
        if (bills == null)
            this.bills.clear();
        else
            this.bills = bills;
        notifyDataSetChanged();
    }

    /**
     * May be called before or after setList, because the click handlers check the field when
     * clicked.
     */
    public void setListener(Listener listenerEvent) {
        this.listenerEvent = listenerEvent;
    }


    /**
     * Holds the item binding for the card views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentSubscribeItemBinding ui;

        public ViewHolder(FragmentSubscribeItemBinding det) {
            super(det.getRoot());
            this.ui = det;
        }
    }
}
