/*
 * Shows the entry icon for a timed contest, with a countdown and the current score, and opens a
 * ranking dialog when tapped. Callers drive it through updateContest, which sets the end time in
 * epoch seconds and the contest status. setStatus switches between normal and countDown, and in
 * countDown a Handler redraws the remaining time every 500 ms. On creation it queries the award
 * for this gameType, unless a stored receive time shows today's award was already handled, and
 * keeps a qualifying result as myRanking for the dialog. Joining is delegated to a
 * JoinRaceListener that the caller sets.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.Activity;
import com.pribero.base.util.DateUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.bean.Contest;
import com.pribero.playlive.bean.ContestBean;
import com.pribero.playlive.databinding.ViewPlayCoinPeakRaceBinding;
import com.pribero.playlive.dialog.PlayCoinPeakRaceRankingDialog;
import com.pribero.playlive.dialog.PlayCoinPeakRaceResultDialog;
import com.pribero.playlive.util.ImgUtil;

import java.util.Date;

/**
 * 巅峰赛入口功能view
 */
public class PlayCoinPeakRaceView extends RelativeLayout {
    private Context context;
    private ViewPlayCoinPeakRaceBinding ui;
    private Handler handler;
    /**
     * End of the countdown in epoch seconds. updateContest sets it to now plus the remaining
     * seconds, and entering normal resets it to 0.
     */
    private long lastTime;                   // 比赛倒计时结束时间
    private final int what_countdown = 1;
    /**
     * Sent with the award query and to the ranking dialog. A blank gameType attribute falls back
     * to "2", and "3" also re-hides the system bars after dialogs close.
     */
    private String gameType = "2";           // 巅峰赛类型
    private JoinRaceListener joinRaceListener;  // 监听加入活动事件
    private Contest myRanking;                  // 我的排名
    /**
     * Starts null, so the first setStatus(normal) in initData is not skipped by the same-status
     * check.
     */
    private Status status;                      // 巅峰赛的状态

    public PlayCoinPeakRaceView(Context context) {
        super(context);
        init(context, null);
    }

    public PlayCoinPeakRaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlayCoinPeakRaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PlayCoinPeakRaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        initUI(context, attrs);
        initData(context);
    }

    protected void initUI(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.PlayCoinPeakRaceView, 0, 0);
            gameType = attr.getString(R.styleable.PlayCoinPeakRaceView_gameType);
            if (StrUtil.isBlank(gameType)) {
                gameType = "2";
            }
        }

        // Inflates the layout into this view itself, then binds the result.
        ui = ViewPlayCoinPeakRaceBinding.bind(View.inflate(context, R.layout.view_play_coin_peak_race, this));

        int designTotalW = 54, designTotalH = 93;
        int w = DisplayUtil.dp2px(context, designTotalW);
        int h = DisplayUtil.dp2px(context, designTotalH);

        // 整体图片为 396*681，按比例计算各控件的位置和宽度
        int maxW = 396;
        int maxH = 681;
        RelativeLayout.LayoutParams countDownImgLayoutParams = (RelativeLayout.LayoutParams) ui.countDownImgLayout.getLayoutParams();
        // These values scale positions on the 396x681 artwork onto the 54x93 dp view. If dp2px
        // yields w=162 and h=279, this top margin is 279*250/681 = 102 px and the width is
        // 162*216/396 = 88 px, since integer division truncates.
        countDownImgLayoutParams.topMargin = h * 250 / maxH;
        countDownImgLayoutParams.width = w * (maxW - 180) / maxW;

        RelativeLayout.LayoutParams scoreImgParams = (RelativeLayout.LayoutParams) ui.scoreImg.getLayoutParams();
        scoreImgParams.topMargin = h * 380 / maxH;
        scoreImgParams.width = w * (maxW - 180) / maxW;

        RelativeLayout.LayoutParams timeLayoutParams = (RelativeLayout.LayoutParams) ui.timeLayout.getLayoutParams();
        timeLayoutParams.topMargin = h * 320 / maxH;
        timeLayoutParams.width = w * (maxW - 170) / maxW;

        RelativeLayout.LayoutParams scoreParams = (RelativeLayout.LayoutParams) ui.score.getLayoutParams();
        scoreParams.topMargin = h * 470 / maxH;
        scoreParams.width = w * (maxW - 170) / maxW;
    }

    private void initData(Context context) {
        // 设置入口动图
        ImgUtil.loadGif(ui.peakRaceEntryBg, R.drawable.icon_peak_race);

        // Runs before the handler is created. This works because the normal branch never uses the
        // handler, whereas a countDown status here would need it to exist first.
        setStatus(Status.normal, false);

        ViewUtil.onSafeClick(this, (view) -> {
            onClick(view);
        });

        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == what_countdown) {
                    // Remaining seconds, e.g. 3725 gives hour 1, minute 2, second 5, shown as 01,
                    // 02 and 05. At zero or below, every field shows 00 and no further tick is
                    // posted, so the loop stops by itself.
                    long time = lastTime - System.currentTimeMillis() / 1000;
                    if (time <= 0) {
                        ui.hour.setText("00");
                        ui.minute.setText("00");
                        ui.second.setText("00");
                    } else {
                        long hour = time / 3600;
                        long minute = time % 3600 / 60;
                        long second = time % 60;

                        ui.hour.setText((hour < 10 ? "0" : "") + hour);
                        ui.minute.setText((minute < 10 ? "0" : "") + minute);
                        ui.second.setText((second < 10 ? "0" : "") + second);

                        // Reposts itself while time remains. onDetachedFromWindow removes pending
                        // ticks, and onAttachedToWindow restarts them during a countdown.
                        handler.sendEmptyMessageDelayed(what_countdown, 500);
                    }
                }
            }
        };

        checkPeakRaceAward();
    }

    // 点击 巅峰赛icon
    private void onClick(View view) {
        // 如果领取了 大于当天，则清空
        long time = SPUtils.getLong("SP_USER_playCoinPeakRaceLastReceiveAwardTime", 0);
        // A stored receive time later than DateUtil.thisDayDate() means today's award was handled,
        // so the dialog gets no ranking.
        if (DateUtil.thisDayDate().getTime() < time) {
            myRanking = null;
        }


        // The dialog needs a FragmentManager, so a tap in a non-Activity context opens nothing.
        if (context instanceof Activity) {
            PlayCoinPeakRaceRankingDialog.getInstance()
                    .setData(gameType, status, myRanking, () -> joinRace())
                    .setOnDismissListener(() -> dialogDismiss())
                    .show(((Activity) context).getSupportFragmentManager());
        }
    }


    /**
     * 更新 比赛记录
     *
     * @param contestId    比赛id
     * @param status       状态，0是倒计时、进行中，1是进行结束
     * @param contestWin   抓到的数量
     * @param contestTimer 比赛剩余时间（秒）
     * @param isPlaying    是否处于游戏状态
     */
    public void updateContest(Long contestId, String status, Long contestWin, Long contestTimer, boolean isPlaying) {
        // contestTimer is remaining seconds, so with now at 1000 s and 90 s left, lastTime becomes
        // 1090. NumUtil.parseLon is given 0L as its fallback.
        lastTime = System.currentTimeMillis() / 1000 + NumUtil.parseLon(contestTimer, 0L);
        ui.score.setText(String.valueOf(contestWin));

        Status s = Status.getByVal(status);
        // The result dialog appears only on a change into normal while playing. A status string
        // other than "0" or "1" maps to null, and setStatus then changes nothing.
        if (this.status != s && s == Status.normal) {
            if (isPlaying) {
                PlayCoinPeakRaceResultDialog.getInstance().setData(contestWin, null, null, false)
                        .setOnResultListener(() -> joinRace())
                        .setOnDismissListener(() -> dialogDismiss())
                        .show(((Activity) context).getSupportFragmentManager());
            }
        }

        setStatus(s, true);
    }


    /**
     * 加入比赛
     */
    private boolean joinRace() {
        // Reports false when no listener is set, and true after delegating to it.
        if (joinRaceListener == null) {
            return false;
        }

        joinRaceListener.joinRace();
        return true;
    }


    /**
     * 设置 巅峰赛的状态
     *
     * @param status      巅峰赛状态
     * @param isShowToast 是否显示 吐司
     */
    private void setStatus(Status status, boolean isShowToast) {
        if (status == null) {
            return;
        }

        // Repeated updates with the same status do nothing, so the toasts and the countdown start
        // fire only on a real change.
        if (this.status == status) {
            return;
        }

        switch (status) {
            case normal:
                if (isShowToast) {
                    Toasts.showLong("比赛结束");
                }
                lastTime = 0;
                break;
            case countDown:
                if (isShowToast) {
                    Toasts.showLong("比赛开始");
                }
                // Starts the tick loop. The first message draws at once from lastTime, which
                // updateContest sets before calling here.
                handler.sendEmptyMessage(what_countdown);
                break;
        }

        this.status = status;
        // The countdown block is visible only in countDown and is GONE otherwise.
        ui.countDownLayout.setVisibility(status == Status.countDown ? View.VISIBLE : View.GONE);
    }


    public Status getStatus() {
        return status;
    }


    public void setJoinRaceListener(JoinRaceListener joinRaceListener) {
        this.joinRaceListener = joinRaceListener;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before sending keeps a still-queued tick from starting a second parallel loop.
        if (status == Status.countDown) {
            handler.removeMessages(what_countdown);
            handler.sendEmptyMessage(what_countdown);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so that no ticks run while the view is detached.
        handler.removeMessages(what_countdown);
        super.onDetachedFromWindow();
    }


    /**
     * 检查 奖励是否领取：
     * 当天未领取时查询奖励，award 不小于 0 且 status 为 "1" 时记录我的排名，
     * 否则记录当前时间为领取时间
     */
    private void checkPeakRaceAward() {
        // 当天已领取则不再检查
        long time = SPUtils.getLong("SP_USER_playCoinPeakRaceLastReceiveAwardTime", 0);
        // Same stored-time test as onClick. The key holds milliseconds from Date.getTime.
        if (DateUtil.thisDayDate().getTime() < time) {
            return;
        }

        // Stays null for a non-Activity context and is passed on as null.
        FragmentManager manager = null;
        if (context instanceof Activity) {
            manager = ((Activity) context).getSupportFragmentManager();
        }

        Api.contestQueryAward(manager, false, false, gameType, new ApiBase.ReqSuccessListener<ContestBean>() {
            @Override
            public void onSuccess(ContestBean data) {
                // A negative award or a status other than "1" stores the current time as the
                // receive time, so later checks here and in onClick skip while thisDayDate() is
                // earlier than it. Otherwise the contest record becomes myRanking.
                if (NumUtil.lt(data.getData().getAward(), 0) || ObjUtil.ne(data.getData().getStatus(), "1")) {
                    SPUtils.put("SP_USER_playCoinPeakRaceLastReceiveAwardTime", new Date().getTime());

                    return;
                }

                myRanking = data.getData();
            }
        });
    }


    private void dialogDismiss() {
        // 弹出dialog会让顶部和底部状态栏显示出来，这里重新隐藏
        if (ObjUtil.eq(gameType, "3")) {
            ImmersionBar.with(((Activity) context)).hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    public enum Status {
        /**
         * Maps status strings from updateContest: "1" is normal and "0" is countDown.
         */
        normal("1"), countDown("0");

        private String val;

        Status(String val) {
            this.val = val;
        }

        /**
         * Linear scan over both values. An unmatched string gives null, which setStatus ignores.
         */
        public static Status getByVal(String val) {
            for (Status value : Status.values()) {
                if (ObjUtil.eq(value.val, val)) {
                    return value;
                }
            }

            return null;
        }
    }


    /**
     * 监听加入比赛
     */
    public interface JoinRaceListener {
        /**
         * 加入比赛
         *
         * @return true：成功或处理掉，false：未处理
         */
        boolean joinRace();
    }
}
