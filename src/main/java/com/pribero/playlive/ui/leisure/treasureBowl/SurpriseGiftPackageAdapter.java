/*
 * Shows one card per plan in a RecyclerView. Each card has a price, amount, percentage and buy
 * count, plus task rows built by hand inside taskLineLayout. The owner fills the list through
 * setList or addAll. Every tap is passed out through the OnChildClickListener given to
 * setListener: the buy button forwards the plan, and each task's state button forwards that task.
 * Task rows are inflated anew on every bind instead of being recycled.
 */
package com.pribero.playlive.ui.leisure.treasureBowl;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ItemSurpriseGiftPackageLayoutBinding;
import com.pribero.playlive.databinding.ItemSurpriseGiftPackageSubLayoutBinding;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SurpriseGiftPackageAdapter extends RecyclerView.Adapter<SurpriseGiftPackageAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before any data arrives.
     */
    private List<SurpriseGiftPackage.PlansDTO> list = new ArrayList<>();
    /**
     * Must be set before any card or task row can be tapped, since the click lambdas call it
     * directly.
     */
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSurpriseGiftPackageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.i("holder", "onBindViewHolder");
        SurpriseGiftPackage.PlansDTO entity = list.get(position);
        // The lambda captures this position's plan, so a recycled holder gets a listener for its
        // new plan on every bind.
        holder.ui.btnShop.setOnClickListener(view -> listener.onChildClick(entity));

        // The stored price is divided by 100 before it goes into the label.
        holder.ui.price.setText(entity.getChargePlan().getPrice() / 100 + "元超值套餐");

        holder.ui.tvPriceHint.setText(entity.getChargePlan().getAmount() + " 街机币");
        holder.ui.income.setText(entity.getChargePlan().getPercentage() + "% 收益");
        holder.ui.priceHintSize.setText(entity.getBuyCount() + "");

        // Must be a list, which may be empty. An empty list leaves the card with no task rows,
        // since they were cleared below.
        List<SurpriseGiftPackage.PlansDTO.TaskListDTO> taskList = entity.getTaskList();

        // Old task rows are removed first because a recycled holder still carries the rows of the
        // plan it showed before, even when this plan has no tasks.
        holder.ui.taskLineLayout.removeAllViews();
        if (taskList.size() > 0) {
            for (int i = 0; i < taskList.size(); i++) {
                // Each task gets a newly inflated row. It is bound through the generated binding
                // and appended to taskLineLayout at the end of the pass.
                View inflate = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_surprise_gift_package_sub_layout, null);
                ItemSurpriseGiftPackageSubLayoutBinding bindItemView = ItemSurpriseGiftPackageSubLayoutBinding.bind(inflate);
                SurpriseGiftPackage.PlansDTO.TaskListDTO TaskEntity = taskList.get(i);
                bindItemView.size.setText("购" + TaskEntity.getMaxProgress() + "次赠");

                // Rewards are split by type after lower-casing, so "Coin" and "coin" both match.
                // Only the first coin reward and the first prop reward of a task are shown.
                List<SurpriseGiftPackage.PlansDTO.TaskListDTO.RewardListDTO> coinList = new ListUtil<SurpriseGiftPackage.PlansDTO.TaskListDTO.RewardListDTO>().getElementsMatching(TaskEntity.getRewardList(), (SurpriseGiftPackage.PlansDTO.TaskListDTO.RewardListDTO rewardListDTO) -> rewardListDTO.getType().toLowerCase().equals("coin"));
                List<SurpriseGiftPackage.PlansDTO.TaskListDTO.RewardListDTO> propList = new ListUtil<SurpriseGiftPackage.PlansDTO.TaskListDTO.RewardListDTO>().getElementsMatching(TaskEntity.getRewardList(), (SurpriseGiftPackage.PlansDTO.TaskListDTO.RewardListDTO rewardListDTO) -> rewardListDTO.getType().toLowerCase().equals("prop"));

                // With no coin reward, groupSize keeps the text from its layout.
                if (coinList.size() > 0) {
                    int number = coinList.get(0).getNumber();
                    bindItemView.groupSize.setText("x" + number);
                }
                if (propList.size() > 0) {
                    int number = propList.get(0).getNumber();
                    String image = propList.get(0).getProp().getImage();
                    bindItemView.groupSize2.setText("x" + number);
                    ImgUtil.loadImage(bindItemView.ivGroup2, image);
                    String name = propList.get(0).getProp().getName();
                    // Tapping the prop area shows the prop's name as a toast.
                    bindItemView.rootGroupLayout.setOnClickListener(v -> Toasts.showShort(name + ""));
                }

                // The task sets the button's label, background and text colour, so its claim state
                // decides how the button looks.
                bindItemView.state.setText(TaskEntity.rewardText());
                bindItemView.state.setBackgroundResource(TaskEntity.buyBg());
                bindItemView.state.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), TaskEntity.buyTextStyle()));
                bindItemView.state.setOnClickListener(v -> listener.onChildClickReceive(TaskEntity));
                // Only the last row hides its divider. With 3 tasks, rows 0 and 1 show it and row
                // 2 does not.
                if (i == taskList.size() - 1) {
                    bindItemView.div.setVisibility(View.GONE);
                } else {
                    bindItemView.div.setVisibility(View.VISIBLE);
                }
                holder.ui.taskLineLayout.addView(inflate);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null argument empties the current list. Any other list is kept by reference, so addAll
     * later appends to that same object. Either way the whole list is redrawn.
     */
    public void setList(List<SurpriseGiftPackage.PlansDTO> list) {
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public void addAll(List<SurpriseGiftPackage.PlansDTO> data) {
        // Null or empty input changes nothing and skips the redraw.
        if (data != null && !data.isEmpty()) {
            this.list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the card's binding. itemBean is set only through bindData.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemSurpriseGiftPackageLayoutBinding ui;
        public SurpriseGiftPackage.PlansDTO itemBean;

        public ViewHolder(ItemSurpriseGiftPackageLayoutBinding ui) {
            super(ui.getRoot());
            this.ui = ui;

        }

        public void bindData(SurpriseGiftPackage.PlansDTO itemBean) {
            this.itemBean = itemBean;

        }
    }

    /**
     * onChildClick is for a plan's buy button, and onChildClickReceive for a task's state button.
     */
    public interface OnChildClickListener {
        void onChildClick(SurpriseGiftPackage.PlansDTO data);

        void onChildClickReceive(SurpriseGiftPackage.PlansDTO.TaskListDTO data);
    }
}
