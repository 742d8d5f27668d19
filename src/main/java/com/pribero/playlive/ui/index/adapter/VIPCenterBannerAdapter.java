/*
 * Binds VIP level entries to banner pages, each showing the level's background, icon, achieved
 * state, required experience and progress, plus an upgrade button that opens the charge screen.
 * Pages are made to fill the banner, and the upgrade button is hidden once the level is achieved.
 */
package com.pribero.playlive.ui.index.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.databinding.ItemViewBuildingRedEnvelopeBannerBinding;
import com.pribero.playlive.ui.home.ChargeActivity;
import com.pribero.playlive.ui.index.entity.VipRatingInformation;
import com.youth.banner.adapter.BannerAdapter;

public class VIPCenterBannerAdapter extends BannerAdapter<VipRatingInformation, VIPCenterBannerAdapter.ViewHolder> {

    public VIPCenterBannerAdapter() {
        // No initial data is passed here; entries are provided later.
        super(null);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemViewBuildingRedEnvelopeBannerBinding ui = ItemViewBuildingRedEnvelopeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // 设置高宽
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Both dimensions MATCH_PARENT so each page fills the banner's area.
        ui.getRoot().setLayoutParams(layoutParams);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindView(ViewHolder holder, VipRatingInformation data, int position, int size) {
        holder.ui.rootViewBg.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), data.getBg()));
        holder.ui.icon.setImageResource(data.getLvIcon());
        holder.ui.isAchieved.setText(data.isAchieved()?"已达成":"未达成");
        holder.ui.lv.setText("V"+data.getLevel());
        holder.ui.cumulativeCoinPlacement.setText("累计经验值达到"+data.getExperience());
        // 进度条
        double i = ((double) data.getInsertCoins() / (double)data.getExperience() ) * 100;
        holder.ui.tvProgressBar.setText("当前进度为" + (int) (i>100?100:i) + "%");
        holder.ui.progressBar.setProgress((int) i);
        holder.ui.v5.setText("V"+data.getLv());
        holder.ui.v6.setText("V"+data.getLevel());
        holder.ui.upgradeNow.setOnClickListener((v) ->{
            AppContext ctx = AppContext.getInstance();
            Intent intent = new Intent(holder.ui.getRoot().getContext(), ChargeActivity.class);
            // Passes the player's current coin balance to the charge screen as a string extra
            // under "coinBalance".
            intent.putExtra("coinBalance", Long.toString(ctx.getPlayerUser().getCoinBalance()));
            ActivityUtils.startActivity(intent);
        });
        // The upgrade button only appears for levels not yet achieved.
        holder.ui.upgradeNow.setVisibility(data.isAchieved() ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemViewBuildingRedEnvelopeBannerBinding ui;

        public ViewHolder(ItemViewBuildingRedEnvelopeBannerBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }

    public interface OnChildClickListener {
        /**
         * 点击item
         * @param model
         */
        void onChildClick(VipRatingInformation model);
    }

}
