/*
 * Shows the outcome of a race in a sized popup: either an award just claimed, or a score with an
 * optional current rank. Callers set the values through setData, optionally add a listener, then
 * show the shared instance. initUI builds the message from these values.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.DialogPlayCoinPeakRaceResultBinding;

public class PlayCoinPeakRaceResultDialog extends Dialog<DialogPlayCoinPeakRaceResultBinding> {

    public PlayCoinPeakRaceResultDialog() {
    }

    private Long award, score, ranking;
    private boolean isReceiveAward;

    @Override
    protected void initUI() {
        super.initUI();
        int w = DisplayUtil.getWinWidth(context), h = DisplayUtil.getWinHeight(context);
        if (w < h) {
            w = (int) (w * 0.9);
            h = w * 1638 / 986;
        } else {
            w = h;
        }
        setWinSize(w, h);

        // Padding scales with the dialog size, e.g. a 972-wide dialog gets 138 px on each side.
        ui.layout.setPadding(w * 140 / 986, h * 250 / 704, w * 140 / 986, h * 134 / 704);
        // After a claim there is nothing to retry, so the retry button is hidden.
        ui.challengeAgain.setVisibility(isReceiveAward ? View.GONE : View.VISIBLE);

        ViewUtil.onSafeClick(ui.challengeAgain, view -> {
            if (onResultListener != null) {
                if (onResultListener.result())
                    dismiss();
            }
            dismiss();
        });
        ViewUtil.onSafeClick(ui.exit, view -> dismiss());

        // Four messages: claimed with or without a rank, and unclaimed with or without a rank.
        if (isReceiveAward) {
            // A null or zero rank counts as unranked, so the message leaves out the rank, and in
            // the claim case the score as well.
            if (NumUtil.isNullOr0(ranking)) {
                ui.content.setText(String.format("恭喜您，昨日挑战赛赢取奖励%s币", award));
            } else {
                ui.content.setText(String.format("恭喜您，昨日挑战赛得分%s，获得第%s名, 奖励 %s 币", score, ranking, award));
            }
        } else {
            if (NumUtil.isNullOr0(ranking)) {
                ui.content.setText(String.format("恭喜您，本次挑战赢得分%s", score));
            } else {
                ui.content.setText(String.format("恭喜您，昨日挑战赛得分%s，暂居第%s名", score, ranking));
            }
        }
    }

    private OnResultListener onResultListener;

    private static PlayCoinPeakRaceResultDialog INSTANCE;

    /**
     * Lazily created shared instance; values from earlier setData calls stay until they are
     * overwritten.
     */
    public static PlayCoinPeakRaceResultDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (PlayCoinPeakRaceResultDialog.class) {
                if (INSTANCE == null)
                    INSTANCE = new PlayCoinPeakRaceResultDialog();
            }
        }
        return INSTANCE;
    }

    /**
     * A true isReceiveAward marks a claimed award and switches both the message and the retry
     * button's visibility.
     */
    public PlayCoinPeakRaceResultDialog setData(Long score, Long ranking, Long award, boolean isReceiveAward) {
        this.award = award;
        this.score = score;
        this.ranking = ranking;
        this.isReceiveAward = isReceiveAward;
        return this;
    }

    public PlayCoinPeakRaceResultDialog setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    public interface OnResultListener {
        boolean result();
    }
}
