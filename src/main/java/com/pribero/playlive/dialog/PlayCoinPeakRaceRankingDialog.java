/*
 * Shows a ranking list for one game type in a sized popup. The list comes from the contest ranking
 * API and is reloaded whenever a server-given refresh countdown runs out. Callers take the shared
 * instance, call setData with the game type, status, their own ranking entry and a listener, then
 * show it. initUI reads those fields to label the bottom button and starts the first load. Each
 * successful load stores the refresh deadline and starts a Handler loop that updates the countdown
 * text until zero, then calls loadData again. The bottom button closes, claims a pending award
 * through a second API call, or defers to the listener.
 */
package com.pribero.playlive.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.pribero.base.base.Activity;
import com.pribero.base.base.Dialog;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseBean;
import com.pribero.playlive.bean.Contest;
import com.pribero.playlive.bean.ContestRankingBean;
import com.pribero.playlive.bean.ContestRankingData;
import com.pribero.playlive.databinding.DialogPlayCoinPeakRaceRankingBinding;
import com.pribero.playlive.dialog.adapter.PlayCoinPeakRaceRankingAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.PlayCoinPeakRaceView;

import java.util.Date;
import java.util.List;

public class PlayCoinPeakRaceRankingDialog extends Dialog<DialogPlayCoinPeakRaceRankingBinding> {

    public PlayCoinPeakRaceRankingDialog() {
    }

    private ContestRankingData data;
    private OnResultListener onResultListener;
    private PlayCoinPeakRaceView.Status status;
    private Contest myRanking;
    private String gameType;
    /**
     * Epoch time in seconds at which the ranking should be reloaded; set on each successful load.
     */
    private long lastTime;
    private PlayCoinPeakRaceRankingAdapter adapter;
    /**
     * Width given to each list row: the dialog width less 35dp of padding on both sides.
     */
    private int itemW = 0;
    private Handler handler;
    private final int what_countdown = 1;

    @Override
    protected void initUI() {
        super.initUI();
        // Portrait keeps 90% of the window width and derives the height from a 986:1638 aspect,
        // e.g. 1080x2340 gives 972x1614; landscape uses a square whose side is the window height.
        int w = DisplayUtil.getWinWidth(context), h = DisplayUtil.getWinHeight(context);
        if (w < h) {
            w = (int) (w * 0.9);
            h = w * 1638 / 986;
        } else {
            w = h;
        }
        setWinSize(w, h);

        int padding = DisplayUtil.dp2px(context, 35);
        itemW = w - padding * 2;

        RelativeLayout.LayoutParams centerImgLP = (RelativeLayout.LayoutParams) ui.refreshTimeBg.getLayoutParams();
        // The refresh-time banner is three fifths of the dialog width with a 267:29 aspect, e.g. a
        // 972-wide dialog gives 583x63.
        centerImgLP.width = w * 3 / 5;
        centerImgLP.height = centerImgLP.width * 29 / 267;

        LinearLayout.LayoutParams refreshTimeLP = (LinearLayout.LayoutParams) ui.refreshTimeLayout.getLayoutParams();
        // Vertical offsets scale with the dialog height over a 546-unit design, so they follow the
        // computed size.
        refreshTimeLP.topMargin = h * 93 / 546;

        RelativeLayout.LayoutParams ruleLP = (RelativeLayout.LayoutParams) ui.rule.getLayoutParams();
        ruleLP.width = DisplayUtil.dp2px(context, 30);
        ruleLP.height = ruleLP.width * 37 / 30;
        ruleLP.topMargin = h * 55 / 546;
        ruleLP.rightMargin = w * 19 / 328;

        // The label follows the same three branches as joinRace: countdown status means go back, a
        // ranking with an award means claim it, and anything else means join.
        ui.join.setText(status == PlayCoinPeakRaceView.Status.countDown ? "返回" : (this.myRanking == null || !this.myRanking.hasAward() ? "我要参加" : "领取奖励"));

        ViewUtil.onSafeClick(ui.close2, view -> dismiss());
        ViewUtil.onSafeClick(ui.join, view -> joinRace());
        ViewUtil.onSafeClick(ui.rule, view -> PlayCoinPeakRaceRuleDialog
                .getInstance()
                .show(((Activity) context).getSupportFragmentManager()));

        adapter = new PlayCoinPeakRaceRankingAdapter(context, itemW);
        ui.list.setAdapter(adapter);

        // Counts down to the next ranking refresh, reloading when it reaches zero
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == what_countdown) {
                    // No ticking until the first load has set data, nor once the dialog is
                    // dismissed.
                    if (data == null || !isAdded())
                        return;
                    // Clearing pending ticks before posting the next one keeps a single chain
                    // running, even when loadData and a tick both post.
                    if (handler.hasMessages(what_countdown))
                        handler.removeMessages(what_countdown);
                    // Remaining seconds, e.g. 3725 shows as 01:02:05 (3725/3600 = 1 hour, 125/60 =
                    // 2 minutes, 5 seconds left).
                    long cut = lastTime - System.currentTimeMillis() / 1000;
                    if (cut <= 0) {
                        ui.refreshTime.setText("距刷新时间：--:--:--");
                        // The reload sets a new lastTime and restarts ticking from onSuccess;
                        // until that call succeeds, the loop stays stopped here.
                        loadData();
                        return;
                    }
                    long hour = cut / 3600;
                    long min = cut % 3600 / 60;
                    long sec = cut % 60;
                    ui.refreshTime.setText(String.format("距刷新时间：%s:%s:%s", hour < 10 ? "0" + hour : hour, min < 10 ? "0" + min : min, sec < 10 ? "0" + sec : sec));
                    // A half-second interval keeps the displayed second from lagging by more than
                    // 500 ms.
                    handler.sendEmptyMessageDelayed(what_countdown, 500);
                }
            }
        };

        loadData();
    }

    private void loadData() {
        Api.contestRanking(getChildManager(), false, false, gameType, new ApiBase.ReqSuccessListener<ContestRankingBean>() {
            @Override
            public void onSuccess(ContestRankingBean res) {
                data = res.getData();
                List<Contest> datas = data.getList();
                // An empty or missing list hides the list and shows the no-data view instead.
                ui.list.setVisibility(CollUtil.isBlank(datas) ? View.GONE : View.VISIBLE);
                ui.loadFailView.setVisibility(CollUtil.isBlank(datas) ? View.VISIBLE : View.GONE);
                if (CollUtil.isBlank(datas)) {
                    ui.loadFailView.show(LoadFailView.FailType.noData, "今天还没有排行\n大神，快来参与比赛吧");
                }
                adapter.setDatas(datas);
                // refreshTime is treated as seconds from now, matching the seconds clock the
                // countdown uses.
                lastTime = System.currentTimeMillis() / 1000 + data.getRefreshTime();
                handler.sendEmptyMessage(what_countdown);
            }

            @Override
            public void fail(String code, String tip) {
                super.fail(code, tip);
                // A failed reload keeps the existing list; the error view replaces it only when
                // nothing has been shown yet.
                if (adapter.getCount() <= 0) {
                    ui.list.setVisibility(View.GONE);
                    ui.loadFailView.setVisibility(View.VISIBLE);
                    ui.loadFailView.show(LoadFailView.FailType.error);
                }
            }
        });
    }

    /**
     * Returns false only when it starts an award claim, which leaves the dialog open. The other
     * branches close it, and the listener branch closes it only if result() returns true.
     */
    private boolean joinRace() {
        if (status == PlayCoinPeakRaceView.Status.countDown) {
            dismiss();
            return true;
        }
        if (this.myRanking != null && this.myRanking.hasAward()) {
            receiveAward();
            return false;
        }
        if (this.onResultListener != null) {
            if (this.onResultListener.result())
                dismiss();
        } else dismiss();
        return true;
    }

    private void receiveAward() {
        // Falls back to null when the context is not the base Activity type.
        FragmentManager fragmentManager = null;
        if (context instanceof Activity) {
            fragmentManager = ((Activity) context).getSupportFragmentManager();
        }
        Api.contestReceiveAward(fragmentManager, false, true, gameType, new ApiBase.ReqSuccessListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                Toasts.showLong("领取成功");
                ui.join.setText("我要参加");
                // Saves the moment of the claim, in milliseconds, under a user-scoped key.
                SPUtils.put("SP_USER_playCoinPeakRaceLastReceiveAwardTime", new Date().getTime());
                if (myRanking != null) {
                    PlayCoinPeakRaceResultDialog.getInstance()
                            .setData(myRanking.getMaxWinScore(), myRanking.getRanking(), myRanking.getAward(), true)
                            .show(getChildManager());
                    // Clearing the entry makes the next button press take the join path instead of
                    // claiming again.
                    myRanking = null;
                }
            }
        });
    }

    private static PlayCoinPeakRaceRankingDialog INSTANCE;

    /**
     * Lazily created shared instance behind a double-checked lock. Fields set through setData
     * persist between shows, so setData is called before each show.
     */
    public static PlayCoinPeakRaceRankingDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (PlayCoinPeakRaceRankingDialog.class) {
                if (INSTANCE == null)
                    INSTANCE = new PlayCoinPeakRaceRankingDialog();
            }
        }
        return INSTANCE;
    }

    /**
     * Must run before show, since initUI and loadData read these fields.
     */
    public PlayCoinPeakRaceRankingDialog setData(String gameType, PlayCoinPeakRaceView.Status status, Contest myRanking, OnResultListener onResultListener) {
        this.gameType = gameType;
        this.status = status;
        this.myRanking = myRanking;
        this.onResultListener = onResultListener;
        return this;
    }

    /**
     * Returns true when the dialog should close after the join button is pressed.
     */
    public interface OnResultListener {
        boolean result();
    }
}
