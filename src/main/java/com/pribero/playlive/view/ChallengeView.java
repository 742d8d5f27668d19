/*
 * Shows a contest's score and, while the contest runs, a countdown in hours, minutes and seconds.
 * updateContest drives everything: status "0" sets an end time in epoch seconds and starts a
 * once-per-second handler tick, and status "1" hides the countdown and drops pending ticks. Each
 * tick recomputes the time left from lastTime and queues the next tick until the time left reaches
 * zero. Ticks stop when the view is detached and restart on reattach if the contest is still
 * running.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewChallengeBinding;
import com.pribero.playlive.util.ImgUtil;

/**
 * 巅峰赛数据
 */
public class ChallengeView extends FrameLayout {

    /**
     * Bound in init, which every constructor calls, so ui is set before any update or tick.
     */
    private ViewChallengeBinding ui;
    private String status;
    /**
     * End of the contest in epoch seconds; 0 when no contest is running.
     */
    private long lastTime;
    private final int WHAT_TICK = 1;
    /**
     * Tied to the looper of the thread that builds the view, so ticks and view updates run on that
     * thread.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            long seconds = lastTime - System.currentTimeMillis() / 1000;
            if (seconds > 0) {
                // With 3725 seconds left: hour = 3725 / 3600 = 1, minute = (3725 % 3600) / 60 = 2,
                // seconds = 5, shown as 01, 02, 05.
                long hour = seconds / 3600;
                long minute = (seconds % 3600) / 60;
                seconds = seconds % 60;
                ui.hour.setText((hour < 10 ? "0" : "") + hour);
                ui.minute.setText((minute < 10 ? "0" : "") + minute);
                ui.second.setText((seconds < 10 ? "0" : "") + seconds);
                handler.sendEmptyMessageDelayed(WHAT_TICK, 1000);
            } else {
                // At or past the deadline the display stays at zero and no tick is queued, which
                // ends the chain.
                ui.hour.setText("00");
                ui.minute.setText("00");
                ui.second.setText("00");
            }
        }
    };

    public ChallengeView(Context context) {
        super(context);
        init(context, null);
    }

    public ChallengeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View root = View.inflate(context, R.layout.view_challenge, this);
        ui = ViewChallengeBinding.bind(root);

        ImgUtil.loadGif(ui.backgroundGif, R.drawable.icon_peak_race);
    }

    public void updateContest(Long contestId, String status, Long score, Long timeout) {
        System.out.println("更新比赛数据--------比赛编号：contestId=" + contestId);
        ui.score.setText(String.valueOf(score));
        if ("0".equals(status)) {
            // timeout is in seconds and is added to the current epoch second; a repeated "0" moves
            // the deadline.
            lastTime = System.currentTimeMillis() / 1000 + timeout;
            ui.countDownLayout.setVisibility(VISIBLE);
            // A tick is queued only when none is pending, so a repeated "0" moves lastTime and
            // never queues a second tick chain. The check runs before status is stored, so it
            // sees the previous state.
            if (!handler.hasMessages(WHAT_TICK)) {
                handler.sendEmptyMessageDelayed(WHAT_TICK, 1000);
            }
            if (!isChallenging()) {
                Toasts.showShort("比赛开始");
            }
        }
        // Any status other than "0" or "1" only updates the score and the stored status.
        if ("1".equals(status)) {
            lastTime = 0;
            ui.countDownLayout.setVisibility(GONE);
            // Clears every pending message, so the running tick chain stops.
            handler.removeCallbacksAndMessages(null);
            if (isChallenging()) {
                Toasts.showShort("比赛结束");
            }
        }
        this.status = status;
    }

    /**
     * 是否比赛中
     */
    public boolean isChallenging() {
        return "0".equals(status);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isChallenging() && !handler.hasMessages(WHAT_TICK)) {
            // Sent without delay so the countdown refreshes at once when the view comes back.
            handler.sendEmptyMessage(WHAT_TICK);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the tick would keep queueing itself and writing to a detached view.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
