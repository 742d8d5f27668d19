/*
 * Reports elapsed seconds for a span that began startTimeSeconds ago and lasts endTimeSeconds in
 * total. Every second the timer passes the seconds elapsed since that start to the update
 * listener, and when the span ends it calls the finished listener. The constructor fixes the
 * timing, and nothing runs until start() is called.
 */
package com.pribero.playlive.ui.play.game_activity.help;

import android.os.CountDownTimer;

public class CustomizableTimer {

    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer timer;

    private long startTimeMillis;
    private long endTimeMillis;

    private OnTimeUpdatedListener timeUpdatedListener;
    private OnTimerFinishedListener finishedListener;

    public interface OnTimeUpdatedListener {
        void onTimeUpdated(long timeInSeconds);
    }

    public interface OnTimerFinishedListener {
        void onTimerFinished();
    }

    public CustomizableTimer(int startTimeSeconds, int endTimeSeconds, OnTimeUpdatedListener timeUpdatedListener, OnTimerFinishedListener finishedListener) {
        // For example, a start of 10 and an end of 60 put the start 10 s in the past and the end
        // 50 s ahead, so the countdown lasts 50 s and the first tick reports about 10. The seconds
        // are multiplied as int, so they wrap above about 2,147,483.
        this.startTimeMillis = System.currentTimeMillis() - startTimeSeconds * 1000;
        this.endTimeMillis = startTimeMillis + endTimeSeconds * 1000;
        this.timeUpdatedListener = timeUpdatedListener;
        this.finishedListener = finishedListener;

        // If the end is already past, the duration is zero or negative and CountDownTimer calls
        // onFinish as soon as it is started.
        timer = new CountDownTimer(endTimeMillis - System.currentTimeMillis(), INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time comes from the wall clock instead of millisUntilFinished, so it
                // counts from the shifted start.
                long elapsedTimeSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000;
                timeUpdatedListener.onTimeUpdated(elapsedTimeSeconds);
            }

            @Override
            public void onFinish() {
                finishedListener.onTimerFinished();
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
