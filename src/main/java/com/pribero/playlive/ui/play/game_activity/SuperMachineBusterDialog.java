/*
 * Shows last week's hall of fame for the big-bang ranking and lets the logged-in player claim
 * their own gift from it. initUI caches the current player and calls load, which fetches the
 * last-week record, stores it in data and calls resetUI. resetUI clears and rebuilds two rows from
 * a shared item layout: up to two entries on the first row and up to three on the second.
 * setItemUI fills each item. Because each successful load replaces data and rebuilds both rows,
 * reloading after a claim redraws the dialog instead of adding to it.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BigbangRankRecord;
import com.pribero.playlive.bean.BigbangRankRecordLastWeek;
import com.pribero.playlive.bean.Gift;
import com.pribero.playlive.bean.PlayerOpen;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.SuperMachineBusterDialogViewBinding;
import com.pribero.playlive.databinding.SuperSmashKingHallOfFameBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SuperMachineBusterDialog extends BasicDialog<SuperMachineBusterDialogViewBinding> {

    /**
     * Read once in initUI, before load runs, so every resetUI and setItemUI call can compare ids
     * against it; while null, the claim button and every "is me" marker stay hidden.
     */
    private PlayerUser player = null;

    /**
     * Starts as an empty bean and is replaced as a whole on each successful fetch; resetUI reads
     * only this field.
     */
    public BigbangRankRecordLastWeek data = new BigbangRankRecordLastWeek();

    @Override
    protected SuperMachineBusterDialogViewBinding createUI() {
        return SuperMachineBusterDialogViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        // Fills the whole screen; together with the hidden navigation bar the dialog covers the
        // game view.
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    protected void initUI() {
        player = AppContext.getInstance().getPlayerUser();
        ui.tvReturn.setStrokeColor(Color.parseColor("#997E0B9F"));
        ui.tvTitle.setStrokeColor(Color.parseColor("#A35C0606"));
        ViewUtil.onSafeClick(ui.tvReturn, view -> {
            dismiss();
        });
        load();
    }

    public void load() {
        // Only the success path is attached here; each success overwrites data and redraws both
        // rows from it.
        Restful.getLastWeekBigbangRecords.taskGet().listenSuccess(result -> {
            this.data = result;
            resetUI();
        }).doTask();
    }


    public void resetUI() {

        // Clearing first keeps resetUI repeatable: the reload after a claim rebuilds the rows
        // instead of appending. It also leaves both rows empty when the early return below is
        // taken.
        ui.hallOfFameFirstLine.removeAllViews();
        ui.hallOfFameSecondLine.removeAllViews();
        List<BigbangRankRecord> ranks = data.getRanks();
        if (null == data || null == ranks || ranks.isEmpty()) {
            return;
        }

        Gift gift = data.getGift();
        // The claim button shows only when a gift exists, its player id equals the current
        // player's id and it is not yet received. INVISIBLE rather than GONE keeps its space in
        // the layout.
        boolean isVisible = player != null && gift != null && Objects.equals(player.getId(), gift.getPlayerId()) && !gift.isReceived();
        ui.receive.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        if (isVisible) {
            // Sends the gift id. On success it calls load, whose resetUI hides the button once the
            // server reports the gift as received, and then shows the gift's award in a
            // RewardDialog.
            ViewUtil.onSafeClick(ui.receive, view -> Restful.receiveBigbang.taskGet().addParam("giftId", gift.getId()).failureToast().listenSuccess(result -> {
                load();
                new RewardDialog().setAward1(1, gift.getAward()).show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
            }).doTask());
        }

        // First row takes indices 0 and 1, bounded by the list size, so a one-entry list yields a
        // single item. A null entry is skipped with no placeholder, which leaves the row one item
        // shorter.
        for (int i = 0; i < 2 && i < ranks.size(); i++) {
            if (ranks.get(i) != null) {
                View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.super_smash_king_hall_of_fame, null);
                SuperSmashKingHallOfFameBinding binding = SuperSmashKingHallOfFameBinding.bind(layoutView);
                LinearLayout linearLayout = new LinearLayout(getContext());
                // Width 0 with weight 1 splits the row evenly among its wrappers; three wrappers
                // on the second row each get a third.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // Left margin is 20dp for the first entry and 30dp for the second; second-row
                // wrappers get no margins.
                if (i == 0) {
                    params.setMargins(ViewUtils.dp2px(requireContext(), 20f), 0, 0, 0);
                } else {
                    params.setMargins(ViewUtils.dp2px(requireContext(), 30f), 0, 0, 0);
                }
                linearLayout.setLayoutParams(params);
                // 将布局文件的视图添加至容器中
                linearLayout.addView(layoutView);
                ui.hallOfFameFirstLine.addView(linearLayout);

                setItemUI(binding, ranks.get(i));

            }
        }
        // Second row takes indices 2 to 4, so at most five entries appear in total and any beyond
        // index 4 are not shown.
        if (ranks.size() > 2) {
            for (int i = 2; i < 5 && i < ranks.size(); i++) {
                if (ranks.get(i) != null) {
                    View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.super_smash_king_hall_of_fame, null);
                    SuperSmashKingHallOfFameBinding binding = SuperSmashKingHallOfFameBinding.bind(layoutView);
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    linearLayout.setLayoutParams(params);
                    // 将布局文件的视图添加至容器中
                    linearLayout.addView(layoutView);
                    ui.hallOfFameSecondLine.addView(linearLayout);

                    setItemUI(binding, ranks.get(i));

                }
            }
        }
    }

    /**
     * Each field is set only when non-null; a missing value keeps whatever the item layout
     * defines.
     */
    private void setItemUI(SuperSmashKingHallOfFameBinding binding, BigbangRankRecord data) {

        if (data.getRanking() != null) {
            // Badge list indexed by rank minus one, so rank 3 picks the third badge.
            List<Integer> background = new ArrayList<>(Arrays.asList(
                    R.mipmap.icon_jieji_baoji_xz1,
                    R.mipmap.icon_jieji_baoji_xz2,
                    R.mipmap.icon_jieji_baoji_xz3,
                    R.mipmap.icon_jieji_baoji_xz4,
                    R.mipmap.icon_jieji_baoji_xz5
            ));
            // Math.toIntExact throws ArithmeticException if the ranking falls outside the int
            // range.
            int rank = Math.toIntExact(data.getRanking());
            // Ranks outside 1..5 hide the badge, which also keeps background.get from leaving the
            // five-element list.
            boolean isVisible = rank >= 1 && rank <= 5;
            binding.rank.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            if (isVisible) {
                binding.rank.setBackgroundResource(background.get(rank - 1));
            }
        }
        if (data.getTotalCoin() != null) {
            // Total score and award are shown behind fixed captions, and the award also gets a
            // currency suffix.
            binding.coin.setText("爆机总分：" + data.getTotalCoin().toString());
        }
        if (data.getCelebrityAward() != null) {
            binding.award.setText("奖励：" + data.getCelebrityAward().toString() + "街机币");
        }

        PlayerOpen user = data.getUser();
        if (user != null) {
            if (user.getAvatar() != null) {
                binding.avatar.setAvatar(user.getAvatar());
            }
            if (user.getNickname() != null) {
                binding.nickname.setText(user.getNickname());
            }
            // Marks the entry whose user id equals the current player's id.
            boolean isVisible = player != null && Objects.equals(player.getId(), user.getId());
            binding.isMe.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Returns the same instance so that callers can chain calls.
     */
    public SuperMachineBusterDialog with() {
        return this;
    }
}
