/*
 * Binds coin winning records into fixed-size rows showing machine name, win type, coins and time.
 */
package com.pribero.playlive.dialog.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.bean.WinningRecordToCoin;
import com.pribero.playlive.databinding.ItemGameCoinWinningRecordBinding;
import com.pribero.playlive.menus.GameCoinWinningType;

public class GameCoinWinningRecordAdapter extends ListAdapter<ItemGameCoinWinningRecordBinding, WinningRecordToCoin> {

    private int itemW;
    private int itemH;

    public GameCoinWinningRecordAdapter(Context context) {
        super(context);
        // Row width is the window width less 48dp, and the height keeps a 1052:145 ratio. For
        // example, a 1080px window at 3x density gives 1080 − 144 = 936 wide and 936 × 145 / 1052
        // = 129 high after integer division.
        itemW = DisplayUtil.getWinWidth(context) - SizeUtils.dp2px(48);
        itemH = itemW * 145 / 1052;
    }

    @Override
    protected void bindHolder(ItemGameCoinWinningRecordBinding ui, WinningRecordToCoin data, int position) {
        ui.itemParent.getLayoutParams().width = itemW;
        ui.itemParent.getLayoutParams().height = itemH;
        ui.name.setText(data.getMachineName());
        GameCoinWinningType type = GameCoinWinningType.getByVal(data.getType());
        // Type codes unknown to GameCoinWinningType fall back to a placeholder label.
        ui.type.setText(type == null ? "未知" : type.getTxt());
        ui.coin.setText(data.getCoin() + "分");
        ui.time.setText(data.getCreateTime());
        ui.type.setVisibility(View.VISIBLE);
        ui.coin.setVisibility(View.VISIBLE);
    }

}
