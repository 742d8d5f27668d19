/*
 * Shows the daily sign-in calendar. initUI wires the buttons and calls loadData, which fetches the
 * sign-in state and rebuilds one tile per day. A successful sign request calls loadData again, so
 * the tiles and the button follow the new state.
 */
package com.pribero.playlive.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.SignInDailyItem;
import com.pribero.playlive.bean.SignInItem;
import com.pribero.playlive.databinding.DialogSignBinding;
import com.pribero.playlive.databinding.ItemSignBinding;

import java.util.List;

/**
 * 签到
 */
public class DailySignDialog extends BasicDialog<DialogSignBinding> {
    @Override
    protected DialogSignBinding createUI() {
        return DialogSignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(true);
        ViewUtil.onSafeClick(ui.btnClose, v -> dismiss());
        ViewUtil.onSafeClick(ui.submit, this::daySign);
        loadData();
    }

    /**
     * 加载签到信息
     */
    private void loadData() {
        Restful.getSignList.taskGet().failureToast().listenSuccess(signInInfo -> {
            // Clears the old tiles so that reloading after signing does not add a second set.
            ui.itemLayout.removeAllViews();
            if (signInInfo.isHassign()) {
                ui.submit.setEnabled(false);
            } else {
                ui.submit.setEnabled(true);
            }

            List<SignInDailyItem> dailyItems = signInInfo.getDaysign();
            for (int i = 0; i < dailyItems.size(); i++) {
                List<SignInItem> items = dailyItems.get(i).getProplist();
                // This local ui shadows the dialog's binding, so the tile container is reached
                // through this.ui.
                ItemSignBinding ui = ItemSignBinding.inflate(LayoutInflater.from(getContext()));
                this.ui.itemLayout.addView(ui.getRoot());
                FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) ui.itemLayout.getLayoutParams();
                // Each tile is a fixed 56 dp square, converted to pixels for the screen density.
                lp.width = DisplayUtil.dp2px(getContext(), 56);
                lp.height = DisplayUtil.dp2px(getContext(), 56);
                // A day with an empty prop list still gets a tile, but it keeps the layout's
                // default texts and icons.
                if (items.size() >= 1) {
                    SignInItem signInItem = items.get(0);
                    ui.dayNum.setText(String.format("第%d天", signInItem.getDays()));
                    // Marks the first signdays tiles as signed: with 3 sign days, indexes 0 to 2
                    // show the mark.
                    ui.signed.setVisibility(i < signInInfo.getSigndays() ? View.VISIBLE : View.INVISIBLE);
                    ui.itemLayout.setTag(signInInfo);
                    ui.coinText.setText(String.valueOf(signInItem.getNum()));
                    // Only type 1 rewards get an icon, chosen by amount: 59 uses the under-60
                    // image, and 60 or more uses the other one. Other types are logged and keep
                    // the default image.
                    if (signInItem.getType() == 1) {
                        if (signInItem.getNum() < 60) {
                            ui.coinImg.setImageResource(R.drawable.icon_daily_sign_coin_lt60);
                        } else {
                            ui.coinImg.setImageResource(R.drawable.icon_daily_sign_coin_gte60);
                        }
                    } else {
                        LogUtil.w("不支持的签到显示配置：" + signInItem);
                    }
                }
            }
        }).doTask();
    }


    /**
     * 签到
     */
    private void daySign(View v) {
        // On success the list is reloaded rather than edited in place, so the tiles and the button
        // come from the server's updated state.
        Restful.sign.taskGet().failureToast().useLoading(getParentFragmentManager())
                .listenSuccess(result -> loadData()).doTask();
    }
}
