/*
 * Lets the player pick one of three coin amounts to insert, with the preset amounts chosen from
 * the game price, and shows coin and score balances. The caller chains
 * create().with(price).setInsertCoinClick(listener) before showing it. initUI fills the amounts
 * and balances and routes taps to the listener. Balances start from AppContext's player and then
 * follow "bus_player" updates while the dialog's lifecycle is active.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.DialogInsertCoinBinding;
import com.pribero.playlive.view.InsertCoinItemView;

public class InsertCoinDialog extends BasicDialog<DialogInsertCoinBinding> {

    /**
     * Only prices 5, 10 and 20 change the amounts; any other price keeps the values the layout
     * already has. The value is cast to int when it is matched.
     */
    private long gamePrice;
    private InsertCoinClickListener insertCoinClickListener;

    @Override
    protected DialogInsertCoinBinding createUI() {
        return DialogInsertCoinBinding.inflate(getLayoutInflater());
    }

    public static InsertCoinDialog create() {
        return new InsertCoinDialog();
    }

    public InsertCoinDialog with(long gamePrice){
        this.gamePrice = gamePrice;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();

        setGamePrice();

        ViewUtil.onSafeClick(ui.close,v -> dismiss());

        // All three coin views share clickCoin, which reads the amount from whichever view was
        // tapped.
        ViewUtil.onSafeClick(this::clickCoin, ui.coin10, ui.coin50, ui.coin100);

        PlayerUser player = AppContext.getInstance().getPlayerUser();


        // These are starting values. The observer below replaces them on each update and shows
        // "--" when the posted player is null.
        ui.tvBalanceCoin.setText(String.valueOf(player.getCoinBalance()));
        ui.tvBalanceScore.setText(String.valueOf(player.getScoreBalance()));

        ViewUtil.onSafeClick(ui.btnCharge,v -> {
            if (insertCoinClickListener != null) insertCoinClickListener.onCharge();
        });

        ViewUtil.onSafeClick(ui.btnConvert,v -> {
            if (insertCoinClickListener != null) insertCoinClickListener.onConvert();
        });

        LiveDataBus.get().with("bus_player", PlayerUser.class)
                .observe(this, player1 -> {
                    LogUtil.d("玩家信息变化-监视：" + player1);
                    if (player1 != null) {
                        ui.tvBalanceCoin.setText("" + player1.getCoinBalance());
                        ui.tvBalanceScore.setText("" + player1.getScoreBalance());
                    } else {
                        ui.tvBalanceCoin.setText("--");
                        ui.tvBalanceScore.setText("--");
                    }
                });
    }

    public void setGamePrice() {
        // Price 5 gives 10/100/200, and price 10 or 20 gives 100/200/500.
        switch ((int)gamePrice){
            case 5:
                ui.coin10.setValue(10);
                ui.coin50.setValue(100);
                ui.coin100.setValue(200);
                break;
            case 10:
            case 20:
                ui.coin10.setValue(100);
                ui.coin50.setValue(200);
                ui.coin100.setValue(500);
                break;
        }
    }

    private void clickCoin(View view) {
        if (insertCoinClickListener != null) {
            int count = ((InsertCoinItemView) view).getValue();
            LogUtil.d("count:" + count);
            // Zero or negative amounts are ignored. The dialog closes only when the listener
            // returns true, so returning false keeps it open.
            if (count > 0) {
                if (insertCoinClickListener.onClick(count)) {
                    dismiss();
                }
            }
        }
    }

    public InsertCoinDialog setInsertCoinClick(InsertCoinClickListener click) {
        insertCoinClickListener = click;
        return this;
    }

    /**
     * onClick returns whether the dialog should close; the other two callbacks leave it open.
     */
    public interface InsertCoinClickListener {
        boolean onClick(int value);
        void onCharge();
        void onConvert();
    }
}
