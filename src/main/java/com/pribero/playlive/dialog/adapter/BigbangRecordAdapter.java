/*
 * Binds big-bang records into list rows showing the player, their level, the gift award, the coin
 * score and the time, and lets the current user claim the gift on their own records. A claim
 * button click looks the record up by the position stored in its tag and calls the receive
 * endpoint. It then shows a reward dialog, and only that dialog's confirm marks the gift received
 * and redraws the list.
 */
package com.pribero.playlive.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.NumUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BigbangRecord;
import com.pribero.playlive.bean.Gift;
import com.pribero.playlive.bean.PlayerOpen;
import com.pribero.playlive.databinding.ItemBigbangRecordBinding;
import com.pribero.playlive.dialog.RewardDialog;

import java.math.BigDecimal;

public class BigbangRecordAdapter extends ListAdapter<ItemBigbangRecordBinding, BigbangRecord> {

    private FragmentManager manager;
    /**
     * Id of the logged-in player, read once at construction; it decides which rows show a claim
     * button.
     */
    private long userId;

    public BigbangRecordAdapter(Context context, FragmentManager manager) {
        super(context);
        this.manager = manager;
        userId=AppContext.getInstance().getPlayerUser().getId();
    }

    @Override
    protected void bindHolder(ItemBigbangRecordBinding ui, BigbangRecord data, int position) {
        if (ui == null) {
            ui = ItemBigbangRecordBinding.inflate(LayoutInflater.from(context));
        }
        PlayerOpen player = data.getUser();
        ui.userName.setText(player.getNickname());
        ui.avatar.setAvatar(player.getAvatar());
        ui.avatar.setUserId(player.getId());
        ui.level.setImageResource(player.levelResId());
        Gift gift = data.getGift();
        ui.award.setText(gift.getAward() + "币");
        ui.score.setText(String.valueOf(data.getCoin()));
        ui.time.setText(data.getCreateTime());
        // Rows of other players use INVISIBLE rather than GONE, so the button keeps its space in
        // the row either way.
        ui.btn.setVisibility(NumUtil.eq(data.getPlayerId(),userId) ? View.VISIBLE : View.INVISIBLE);
        ui.btn.setEnabled(!gift.isReceived());
        ui.btn.setText(gift.isReceived() ? "已领取" : "领取奖励");
        // The position is kept as the tag because one click handler serves every row; onItemClick
        // casts it back to int.
        ui.btn.setTag(position);
        ui.btn.setOnClickListener(this::onItemClick);
    }

    private String getScoreTxt(long score) {
        if (score < 1_000) {
            return String.valueOf(score);
        } else if (score < 10_000) {
            return new BigDecimal(score).divide(new BigDecimal(1_000)).setScale(2).toString() + "k";
        } else if (score < 100_000_000) {
            return new BigDecimal(score).divide(new BigDecimal(10_000)).setScale(2).toString() + "w";
        } else {
            return new BigDecimal(score).divide(new BigDecimal(100_000_000)).setScale(2).toString() + "y";
        }
    }

    private void onItemClick(View v) {
        int pos = (int) v.getTag();
        BigbangRecord item = getItem(pos);
        Restful.receiveGift.taskGet().useLoading(manager)
                .failureToast()
                .addParam("id", item.getGift().getId())
                .listenSuccess(s -> {
                    // The award shown is the gift's own award value. The local record only changes
                    // in the confirm listener below, where notifyDataSetChanged redraws the button
                    // as received and disabled.
                    new RewardDialog().setAward1(1, item.getGift().getAward())
                            .setHeadResId(R.drawable.icon_receive_gift_award_head)
                            .setConfirmListener(view1 -> {
                                item.getGift().setIsReceive("Y");
                                notifyDataSetChanged();
                                return true;
                            }).show(manager);
                })
                .doTask();
    }
}
