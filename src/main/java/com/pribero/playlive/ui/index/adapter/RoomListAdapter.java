/*
 * Shows game rooms in a RecyclerView with title, price, online-status indicator, game image,
 * required-level badge and, when the room's first effect is a lock or no-watch card, a countdown
 * of its remaining time. setList keeps every room in one list and those with status 0 in another,
 * and resetRooms points the displayed list at one of them according to the idle-only flag, so
 * toggling the flag re-renders without new data. Countdown timers live in a SparseArray keyed by
 * the hash code of each row's time view; a bind cancels that view's timer before maybe starting a
 * new one, and detaching the adapter cancels and clears them all.
 */
package com.pribero.playlive.ui.index.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.bean.PropUse;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.FragmentRoomListItemBinding;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.ViewHolder> {

    /**
     * Copy of every room passed to setList.
     */
    private List<Room> full = new ArrayList<>();
    /**
     * Subset of full whose status is exactly 0.
     */
    private List<Room> idles = new ArrayList<>();
    /**
     * Displayed list; after setRooms it is the same object as full or idles.
     */
    private List<Room> rooms = new ArrayList<>();
    private OnChildClickListener listener;

    private boolean isOnlyShowIdle = false;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentRoomListItemBinding ui = FragmentRoomListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(ui);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Room model = this.rooms.get(position);
        holder.ui.gameName.setText(model.getTitle());
        holder.ui.gamePrice.setText(String.valueOf(model.getGamePrice()));
        // 在线状态
        holder.ui.ivDevStatus.setEnabled(model.getStatus() >= 0);
        holder.ui.ivDevStatus.setSelected(model.getStatus() > 0);
        holder.ui.tvOnlineNum.setText(model.getStatus() + "人");
        // The count is shown only for game type "3" with someone online; INVISIBLE keeps the
        // layout space.
        holder.ui.tvOnlineNumLayout.setVisibility(model.getStatus() > 0 && Objects.equals(model.getGameType(), "3") ? View.VISIBLE : View.INVISIBLE);
        // 游戏图片
        if ("legend".equals(model.getGameCode())){
            holder.ui.gameImg.setImageResource(R.mipmap.frame_jieji_jinbichuanshuo);
            holder.ui.tvOnlineNumLayout.setVisibility(View.INVISIBLE);
        }else if ("wsy".equals(model.getGameCode()) || model.getTitle().contains("万圣夜")){
            holder.ui.gameImg.setImageResource(R.mipmap.frame_jieji_wanshengye);
        }else if ("mgc".equals(model.getGameCode()) || model.getTitle().contains("魔鬼城")){
            holder.ui.gameImg.setImageResource(R.mipmap.frame_jieji_moguicheng);
        }else {
            ImgUtil.load(holder.ui.gameImg, model.getImage(), R.drawable.bg_item_index_game1);
        }
        // 等级
        if (model.getRequireLevel() >= 2) {
            holder.ui.requestLevel.setImageResource(Config.levelResId(model.getRequireLevel()));
            holder.ui.requestLevel.setVisibility(View.VISIBLE);
        } else {
            holder.ui.requestLevel.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener((v) -> listener.onChildClick(model));

        // 道具效果
        CountDownTimer oldTimer = countDownMap.get(holder.ui.time.hashCode());
        // The time view belongs to a recycled holder, so the timer of the room bound before must
        // stop before this room's effect is shown.
        if (oldTimer != null) {
            oldTimer.cancel();
            countDownMap.remove(holder.ui.time.hashCode());
        }
        List<PropUse> effects = model.getEffects();
        // Returning early skips the countdown, leaving the effect overlay hidden.
        if (null == effects || effects.isEmpty()) {
            holder.ui.notLook.setVisibility(View.GONE);
            return;
        }
        PropUse effect = effects.get(0);
        // Duration is in seconds and later multiplied by 1000; zero means no effect to show.
        long times = effect.getDuration();
        if (times == 0) {
            holder.ui.notLook.setVisibility(View.GONE);
            return;
        }
        // Only the "lock" and "own" effects have an icon; any other effect hides the overlay.
        if ("lock".equals(effect.getEffect())) {
            holder.ui.image.setImageResource(R.mipmap.icon_jieji_suoweika_60);
        } else if ("own".equals(effect.getEffect())) {
            holder.ui.image.setImageResource(R.mipmap.icon_jieji_jinzhiweiguanka_60);
        } else {
            holder.ui.notLook.setVisibility(View.GONE);
            return;
        }
        holder.ui.notLook.setVisibility(View.VISIBLE);

        // 倒计时
        CountDownTimer countDownTimer = new CountDownTimer(times * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Label follows the effect type; e.g. a duration of 90 counts down 90000 ms in
                // one-second ticks.
                if ("lock".equals(effect.getEffect())) {
                    holder.ui.time.setText("锁位卡 " + TimeUtils.getCountDownTimerMinute(millisUntilFinished));
                } else {
                    holder.ui.time.setText("禁止围观卡 " + TimeUtils.getCountDownTimerMinute(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                // The finished timer stays in the map until this view is rebound or the adapter is
                // detached.
                holder.ui.notLook.setVisibility(View.GONE);
            }
        }.start();
        // Stored so the next bind of this view, or a detach, can cancel it.
        countDownMap.put(holder.ui.time.hashCode(), countDownTimer);
    }

    /**
     * Switches the displayed list between all and idle rooms at once, using the lists from the
     * last setList.
     */
    public synchronized void setOnlyShowIdle(boolean isOnlyShowIdle) {
        this.isOnlyShowIdle = isOnlyShowIdle;
        resetRooms();
    }

    public boolean isOnlyShowIdle() {
        return this.isOnlyShowIdle;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels every running countdown so none keeps updating views once the adapter leaves the
        // RecyclerView.
        for (int i = 0; i < countDownMap.size(); i++) {
            countDownMap.valueAt(i).cancel();
        }
        countDownMap.clear();
    }

    public void setList(List<Room> rooms) {
        // The input is copied into full, so later changes to the caller's list do not affect the
        // adapter.
        full.clear();
        full.addAll(rooms);
        idles.clear();
        // E.g. statuses [0, 2, 0] put the first and third rooms into idles.
        for (int i = 0; i < rooms.size(); i++) {
            Room room = rooms.get(i);
            if (room.getStatus() == 0) {
                idles.add(room);
            }
        }
        resetRooms();
    }

    private void resetRooms() {
        if (this.isOnlyShowIdle) {
            this.setRooms(idles);
        } else {
            this.setRooms(full);
        }
    }

    private void setRooms(List<Room> rooms) {
        if (null == rooms) {
            this.rooms.clear();
        } else {
            // Assigns the reference instead of copying, so the next setList refills the displayed
            // list in place before the notify.
            this.rooms = rooms;
        }
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final FragmentRoomListItemBinding ui;

        public ViewHolder(@NonNull FragmentRoomListItemBinding ui) {
            super(ui.getRoot());
            this.ui = ui;
        }
    }

    public interface OnChildClickListener {
        /**
         * 点击item
         * @param room
         */
        void onChildClick(Room room);
    }

    // 游戏详情锁位卡 禁止卡 倒计时
    private final SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

}
