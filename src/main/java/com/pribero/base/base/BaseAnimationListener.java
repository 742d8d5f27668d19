/*
 * Runs a supplied task after an animation ends; start and repeat events are ignored.
 */
package com.pribero.base.base;

import android.os.Handler;
import android.view.animation.Animation;

public class BaseAnimationListener implements Animation.AnimationListener {
    private Runnable runnable;

    public BaseAnimationListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted, not run inline, so the task runs after this callback returns, on the calling
        // thread's looper.
        new Handler().post(runnable);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
