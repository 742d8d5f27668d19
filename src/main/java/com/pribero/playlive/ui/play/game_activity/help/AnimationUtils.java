/*
 * Runs a repeating bounce on an ImageView. The view moves up, then down, then a spring shrinks it,
 * and after 100 ms the cycle starts again. The isAnimating flag gates each step, so clearing it
 * with onStop lets the current phase finish but breaks the chain, while onDestroy also cancels
 * both animators. With isOne set, a single cycle runs and then the OneAnimationEndListener is
 * called without a null check, so that listener has to be set beforehand.
 */
package com.pribero.playlive.ui.play.game_activity.help;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class AnimationUtils {

    // 定义 boolean 值表示动画状态
    private boolean isAnimating = false;
    // 定义一个boolean值表示是否只执行一次
    private boolean isOne = false;

    private ObjectAnimator moveUpAnim;
    private ObjectAnimator moveDownAnim;
    private int translateYUp;


    public boolean isAnimating() {
        return isAnimating;
    }

    public void setAnimating(boolean animating) {
        isAnimating = animating;
    }

    public boolean isOne() {
        return isOne;
    }

    public void setOne(boolean one) {
        isOne = one;
    }


    public interface OneAnimationEndListener {
        void onAnimationEnd();
    }

    public OneAnimationEndListener listener;

    public void setOneAnimationEndListener(OneAnimationEndListener listener) {
        this.listener = listener;
    }

    public AnimationUtils() {
    }

    /**
     * Each call rebuilds both animators and their listeners from the view's current top and then
     * starts the upward move.
     */
    public void animateImageViewUpDown(ImageView imageView) {
        // getTop is the view's offset in its parent in pixels, and both distances are one third of
        // it. For example, a top of 90 moves translationY to -30 on the way up and to +30 on the
        // way down.
        int initialY = imageView.getTop();

        // 定义上下移动距离，为初始位置的三分之一
        translateYUp = -initialY / 3;
        int translateYDown = initialY / 3;

        // 创建移动向上的动画对象
        moveUpAnim = ObjectAnimator
                .ofFloat(imageView,
                        "translationY",
                        translateYUp);
        moveUpAnim.setDuration(400);
        moveUpAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        // 创建移动向下的动画对象
        moveDownAnim = ObjectAnimator
                .ofFloat(imageView,
                        "translationY",
                        translateYDown);
        moveDownAnim.setDuration(400);
        moveDownAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        // 设置向上移动动画结束监听器，当动画结束时开始向下的动画
        moveUpAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 动画仍在进行时开始向下的动画
                if (isAnimating) {
                    moveDownAnim.start();
                }
            }
        });

        // 设置向下移动动画结束监听器，当动画结束时弹簧缩放后重头开始
        moveDownAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isAnimating) {
                    Spring spring = SpringSystem.create().createSpring();
                    // A tension of 100 with a friction of 1 lets the spring overshoot and
                    // oscillate several times before it comes to rest.
                    spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 1));
                    spring.addListener(new SimpleSpringListener() {
                        @Override
                        public void onSpringUpdate(Spring spring) {
                            float mappedValue = (float) spring.getCurrentValue();
                            // The spring runs from 0 toward 1, so the scale starts at 1 and
                            // settles at 0.85. Overshoot past 1 briefly shrinks the view further.
                            float scale = 1f - (mappedValue * 0.15f);
                            imageView.setScaleX(scale);
                            imageView.setScaleY(scale);
                        }

                        @Override
                        public void onSpringAtRest(Spring spring) {
                            if (! isOne) {
                                // After 100 ms the upward move restarts only if the flag is still
                                // set, going from the downward position back to the up target
                                // fixed when the animator was built.
                                imageView.postDelayed(() -> {
                                    translateYUp = initialY / 3;
                                    if (isAnimating) {
                                        moveUpAnim.start();
                                    }
                                }, 100);
                            } else {
                                // 只执行一次时结束动画并回调
                                isAnimating = false;
                                listener.onAnimationEnd();
                            }
                        }
                    });
                    spring.setEndValue(1);
                }
            }
        });

        //开始动画
        moveUpAnim.start();
    }

    /**
     * Only clears the flag: a running animator finishes its phase, and the end listeners and
     * delayed posts then see false and stop.
     */
    public void onStop() {
        isAnimating = false;
    }

    /**
     * The flag is cleared before cancelling because cancel also fires onAnimationEnd, and with the
     * flag still set that callback would chain into the next phase.
     */
    public void onDestroy() {
        isAnimating = false;
        if (moveUpAnim != null) {
            moveUpAnim.cancel();
        }
        if (moveDownAnim != null) {
            moveDownAnim.cancel();
        }
    }
}
