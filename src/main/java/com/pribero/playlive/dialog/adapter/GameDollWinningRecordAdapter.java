/*
 * Binds doll winning records into rows sized by the same formula as the coin record rows. Each row
 * shows the winner's avatar, level, nickname and time, with the type and coin columns hidden.
 */
package com.pribero.playlive.dialog.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.bean.WinningRecordToDoll;
import com.pribero.playlive.databinding.ItemGameDollWinningRecordBinding;

public class GameDollWinningRecordAdapter extends ListAdapter<ItemGameDollWinningRecordBinding, WinningRecordToDoll> {

    private final int itemW;
    private final int itemH;
    private final int dp5;

    public GameDollWinningRecordAdapter(Context context) {
        super(context);
        itemW = DisplayUtil.getWinWidth(context) - SizeUtils.dp2px(48);
        itemH = itemW * 145 / 1052;
        dp5 = SizeUtils.dp2px(5);
    }

    @Override
    protected void bindHolder(ItemGameDollWinningRecordBinding ui, WinningRecordToDoll data, int position) {
        ui.itemParent.getLayoutParams().width = itemW;
        ui.itemParent.getLayoutParams().height = itemH;
        // The avatar is a square 5dp smaller than the row height and the level badge one 20dp
        // smaller; with a 129px row and 15px for 5dp, that is 114px and 69px.
        ui.avatar.getLayoutParams().width = itemH - dp5;
        ui.avatar.getLayoutParams().height = itemH - dp5;
        ui.level.getLayoutParams().width = itemH - dp5 * 4;
        ui.level.getLayoutParams().height = itemH - dp5 * 4;
        ui.avatar.setAvatar(data.getPlayerAvatar());
        ui.avatar.setUserId(data.getPlayerId());
        ui.level.setLevel(data.getPlayerLevel());
        ui.name.setText(data.getPlayerNickname());
        ui.time.setText(data.getCreateTime());
        // INVISIBLE keeps the space of the unused columns so the row layout does not shift.
        ui.type.setVisibility(View.INVISIBLE);
        ui.coin.setVisibility(View.INVISIBLE);
    }

}
