/*
 * Shows owned medals in a RecyclerView, each row with name, remark, image and an action button
 * whose background reflects worn, unexpired or expired state. An expiration time of -1 means the
 * medal never expires, a positive value starts a per-row countdown in milliseconds, and any other
 * value counts as expired. Each holder keeps its own timer, which is cancelled on rebind, and
 * started timers are also recorded in a SparseArray so cancelAllTimers can stop them together.
 * Taps on unexpired, unworn medals go to the listener's onChildClick, and a countdown reaching
 * zero calls onRefresh.
 */
package com.pribero.playlive.ui.index.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.FragmentItemMyBadgeOwnedBinding;
import com.pribero.playlive.ui.index.subpage.entity.MedalPropEntity;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.TimeUtils;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已拥有勋章适配器
 */
public class MyBadgeOwnedAdapter extends RecyclerView.Adapter<MyBadgeOwnedAdapter.ViewHolder> {

    /**
     * setList stores the caller's list reference itself, so addBills later appends into that same
     * list.
     */
    private List<MedalPropEntity> bills = new ArrayList<>();
    private OnChildClickListener listener;

    /**
     * Number of unexpired medals (expiration -1 or positive), recomputed only by setList.
     */
    int size = 0;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentItemMyBadgeOwnedBinding ui = FragmentItemMyBadgeOwnedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MedalPropEntity model = bills.get(position);
        MedalPropEntity.PropDTO prop = model.getProp();
        holder.ui.title.setText(prop.getName()); // 勋章标题
        holder.ui.subTitle.setText(prop.getRemark()); // 勋章备注
        ImgUtil.loadAvatar(holder.ui.image, prop.getImage()); // 勋章

        // -1 means no expiry, a positive value is the remaining time in milliseconds, and zero or
        // other negatives mean expired.
        long countTime = model.getExpirationTime(); // 勋章倒计时时间

        holder.ui.action.setOnClickListener((v) -> {
            // Expired medals and the one already worn ignore taps; e.g. countTime -1 with isWear
            // false reaches the listener, while countTime 0 does not.
            if ((countTime != -1 && countTime <= 0) || model.isWear()) { // 已过期或已佩戴
                return;
            }
            listener.onChildClick(model);
        });

        // Holders are recycled, so a timer from the previously bound medal would otherwise keep
        // writing into this row's time text.
        if (holder.countDownTimer != null) { // 关闭原有计时器
            holder.countDownTimer.cancel();
        }

        // countTime goes straight into CountDownTimer as its duration, so it must be in
        // milliseconds.
        if (countTime > 0) {
            holder.ui.time.setVisibility(View.VISIBLE);
            if (model.isWear()){
                holder.ui.action.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.btn_jieji_xunzhang_yipeidai));
            } else {
                holder.ui.action.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.btn_jieji_xunzhang_peidai));
            }
            // 倒计时
            holder.countDownTimer = new CountDownTimer(countTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Runs about once a second; the remaining milliseconds are formatted by
                    // TimeUtils after the "剩余" prefix.
                    holder.ui.time.setText("剩余 " + TimeUtils.getCountTimeByLong(millisUntilFinished)); // 勋章时间
                    Log.e("TAG","时间倒计时 :  "+ millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // When the countdown runs out, the row switches to the expired look in place
                    // and the listener is told through onRefresh.
                    holder.ui.time.setVisibility(View.GONE); // 勋章时间
                    holder.ui.action.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.btn_jieji_xunzhang_guoqi));
                    listener.onRefresh();
                }
            }.start();
            // Keyed by the subtitle view's hash code, so rebinding the same holder overwrites its
            // earlier entry.
            countDownMap.put(holder.ui.subTitle.hashCode(), holder.countDownTimer); // 勋章时间

        } else if (countTime == -1){
            // Permanent medal: no countdown text, only the worn or wear background.
            holder.ui.time.setVisibility(View.GONE);
            if (model.isWear()){
                holder.ui.action.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.btn_jieji_xunzhang_yipeidai));
            } else {
                holder.ui.action.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.btn_jieji_xunzhang_peidai));
            }
        }else {
            // Reached for 0 and negatives other than -1, which are shown as expired.
            holder.ui.time.setVisibility(View.GONE);
            holder.ui.action.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.btn_jieji_xunzhang_guoqi));
        }

        // 上下边距
        if (holder.getLayoutPosition() == 0) {
            // Every row gets an 18dp top margin; only the last row also gets an 18dp bottom
            // margin, e.g. with 3 items position 2 gets both.
            ViewUtils.setTopMargin(holder.itemView, DisplayUtil.dp2px(18));
            ViewUtils.setBottomMargin(holder.itemView, DisplayUtil.dp2px(0));
        } else if (holder.getLayoutPosition() == this.getItemCount() - 1) {
            ViewUtils.setTopMargin(holder.itemView, DisplayUtil.dp2px(18));
            ViewUtils.setBottomMargin(holder.itemView, DisplayUtil.dp2px(18));
        } else {
            ViewUtils.setTopMargin(holder.itemView, DisplayUtil.dp2px(18));
            ViewUtils.setBottomMargin(holder.itemView, DisplayUtil.dp2px(0));
        }
    }

    /**
     * 取消缓存的计时器
     */
    public void cancelAllTimers() {
        // Stops every recorded timer; the entries themselves stay in the map.
        if (countDownMap == null){
            return;
        }
        Log.e("TAG","size :  "+countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setList(List<MedalPropEntity> bills) {
        // Reset before recounting so a new list never adds to the previous count.
        this.size = 0;
        if (null == bills) {
            this.bills.clear();
        } else {
            this.bills = bills;
            for(MedalPropEntity model : bills){
                // Counts non-expired medals; e.g. times [-1, 0, 3600000] give size 2.
                if (model.getExpirationTime() == -1 || model.getExpirationTime() > 0){
                    this.size += 1;
                }
            }
        }
        this.notifyDataSetChanged();
    }

    public void addBills(List<MedalPropEntity> bills) {
        // Null or empty input is ignored; appended medals do not change size.
        if (null != bills && !bills.isEmpty()) {
            this.bills.addAll(bills);
            this.notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final FragmentItemMyBadgeOwnedBinding ui;
        /**
         * Timer currently driving this row, replaced on each bind with a positive expiration.
         */
        public CountDownTimer countDownTimer; // 计时器

        public ViewHolder(@NonNull FragmentItemMyBadgeOwnedBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }

    /**
     * onChildClick receives a tappable medal, and onRefresh is called when a row's countdown
     * finishes.
     */
    public interface OnChildClickListener {
        /**
         * 点击item
          * @param model
         */
        void onChildClick(MedalPropEntity model);

        /**
         * 勋章过期
         */
        void onRefresh();
    }

    // 计时器
    private final SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

}
