/*
 * Lets a player trade score for coins. with() must supply the player before onResume, which reads
 * its balance and rate to prefill the largest whole coin amount and the score that would be left
 * over. Editing the amount recomputes the leftover score live. The button checks the amount
 * against the balance before posting it to the server. The convert listener fires once during
 * initUI and again after each successful exchange.
 */
package com.pribero.playlive.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.KeyboardUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.DialogConvertBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 兑换对话框
 */
public class ConvertDialog extends BasicDialog<DialogConvertBinding> {
    public interface OnConvertListener {
        void onConvert();
    }

    /**
     * Must be set through with() before the dialog resumes, because onResume and convert use it
     * without a null check.
     */
    private PlayerUser player;
    private OnConvertListener convertListener;

    @Override
    protected DialogConvertBinding createUI() {
        return DialogConvertBinding.inflate(getLayoutInflater());
    }

    public ConvertDialog with(PlayerUser player) {
        this.player = player;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);
        ViewUtil.onSafeClick(ui.tvClose, v -> dismiss());
        ViewUtil.onSafeClick(ui.btnConvert, this::convert);
        ui.contentLayout.setVisibility(View.VISIBLE);
        ui.btnConvert.setVisibility(View.VISIBLE);

        ui.convertAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (player != null) {
                    if (StrUtil.isBlank(s.toString())) {
                        ui.convertTotal.setText(String.valueOf(player.getScoreBalance()));
                    } else {
                        BigDecimal amount = NumUtil.parseBigDecimal(s.toString(), BigDecimal.ZERO);
                        // Only amounts whose whole part is positive update the total. Zero,
                        // negative or unparseable input (which parses to zero) and fractions below
                        // one, such as 0.5, leave the previous value shown.
                        if (amount != null && amount.longValue() > 0) {
                            // For example, a balance of 1050 at rate 10 with 100 entered gives
                            // 1050 - 1000 = 50. A larger amount would go negative and is shown as
                            // 0.
                            long remain = player.getScoreBalance() - amount.multiply(player.getConvertRate()).longValue();
                            if (remain < 0) {
                                remain = 0;
                            }
                            ui.convertTotal.setText(String.valueOf(remain));
                        }
                    }
                }
            }
        });
        if (convertListener != null) {
            convertListener.onConvert();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ui.ratable.setText(String.format("当前兑换比例：%s:1", player.getConvertRate().stripTrailingZeros().toPlainString()));
        ui.tvPlayerScore.setText(String.valueOf(player.getScoreBalance()));

        // Prefills the most coins the balance can buy, rounding down: 1050 at rate 10 gives 105,
        // leaving 0 score.
        BigDecimal convertAmount = BigDecimal.valueOf(player.getScoreBalance()).divide(player.getConvertRate(), 0, RoundingMode.DOWN);
        // Setting the amount also triggers the watcher, which computes the same leftover; the
        // lines below then set it directly as well.
        ui.convertAmount.setText(convertAmount.toString());

        long remain = player.getScoreBalance() - (convertAmount.multiply(player.getConvertRate()).longValue());
        if (remain < 0) {
            remain = 0;
        }
        ui.convertTotal.setText(String.valueOf(remain));
        LogUtil.d("积分兑换--------------onResume：ui.convertAmount=" + ui.convertAmount.getText() + ", ui.convertTotal=" + ui.convertTotal.getText());
    }

    /**
     * 兑换
     */
    private void convert(View v) {
        if (TextUtils.isEmpty(ui.convertAmount.getText())) {
            Toasts.showShort("请输入数量");
            return;
        }

        // An amount past the long range counts as too large.
        long coinCount = NumUtil.parseLon(ui.convertAmount.getText().toString(), Long.MAX_VALUE);
        if (coinCount <= 0) {
            Toasts.showShort("数量必须大于0");
            return;
        }

        // The score needed is rate times coins, compared exactly as BigDecimal. With rate 10 and a
        // balance of 1050, 106 coins need 1060 and are rejected.
        BigDecimal needScore = player.getConvertRate().multiply(BigDecimal.valueOf(coinCount));
        if (needScore.compareTo(BigDecimal.valueOf(player.getScoreBalance())) > 0) {
            Toasts.showShort("超出最大可兑换数量");
            return;
        }
        KeyboardUtil.hideSoftInput(v);

        // Posts only the coin count. On success it shows a toast, notifies the listener and
        // dismisses. On failure a toast is shown and the dialog stays open.
        Restful.scoreToCoin.taskPost().failureToast().useLoading(getParentFragmentManager())
                .addParam("coinCount", coinCount)
                .listenSuccess(result -> {
                    Toasts.showShort("兑换成功");
                    if (convertListener != null) {
                        convertListener.onConvert();
                    }
                    dismiss();
                }).doTask();
    }

    public ConvertDialog setOnConvertListener(OnConvertListener listener) {
        this.convertListener = listener;
        return this;
    }
}
