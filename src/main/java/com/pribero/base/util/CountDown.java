/*
 * Abstract countdown timer driven by an Android Handler. start() fixes an end instant on the
 * elapsedRealtime clock and posts a message. Each handled message then either calls onFinish() or
 * calls onTick() with the time left and reposts itself. cancel() stops further messages, reset()
 * moves the end instant back out, and the status field tracks before, ing and end. State changes
 * and callbacks all happen while holding the object's lock.
 */
package com.pribero.base.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDown {

    //实现倒计时

    //总时长
    private final long mMillisInFuture;
    /**
     * mCountdownInterval毫秒更新一次UI界面
     */
    private final long mCountdownInterval;
    //倒计时结束时刻(elapsedRealtime)
    private long mStopTimeInFuture;
    //是否取消倒计时
    private boolean mCancelled = false;

    public CountDown(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    //启动倒计时
    public final synchronized CountDown start() {
        mCancelled = false;
        status = Status.ing;
        // A zero or negative duration finishes at once, synchronously inside start(), without
        // posting any message.
        if (mMillisInFuture <= 0) {
            status = Status.end;
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Clearing a pending message first keeps a second start() from running two tick chains at
        // once.
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    //中途被取消
    public final synchronized void cancel() {
        mCancelled = true;
        status = Status.end;
        mHandler.removeMessages(MSG);
    }


    //重置，倒计时恢复到初始时刻
    public final synchronized CountDown reset() {
        // After cancel() the end instant is left unchanged; in either case no message is posted
        // here.
        if (!mCancelled) {
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        }
        status = Status.before;
        return this;
    }

    public static enum Status {
        before,
        ing,
        end;
    }


    /**
     * 获取当前倒计时的状态.
     * <br/>
     * <br/>
     * before 默认值/还没开始/已重置<br/>
     * ing    执行中<br/>
     * end    结束了.执行了onFinish方法<br/>
     *
     */
    public Status status(){
        return this.status;
    }

    private Status status = Status.before;

    private static final int MSG = 1;

    // 倒计时执行的Handler.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDown.this) {
                if (mCancelled) {
                    return;
                }

                //获得离倒计时结束时间的时长
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    status = Status.end;
                    onFinish();
                } else {
                    //上次倒计时开始的时刻
                    long lastTickStart = SystemClock.elapsedRealtime();
                    //往下走
                    onTick(millisLeft);
                    //判断下次更新UI界面的时刻
                    long delay;
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    // Near the end, the next message aims at the finish instant itself: 400 ms
                    // left and a 30 ms onTick give a 370 ms delay, and a negative result is
                    // clamped to 0.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        delay = mCountdownInterval - lastTickDuration;
                        // A slow onTick skips whole missed intervals: with a 1000 ms interval and
                        // a 2500 ms onTick, -1500 becomes 500.
                        while (delay < 0) {
                            delay += mCountdownInterval;
                        }
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    //倒计时自带方法，定时器走的时候会调这个方法，除了结束时刻
    public abstract void onTick(long millisUntilFinished);

    //倒计时结束
    public abstract void onFinish();

}
