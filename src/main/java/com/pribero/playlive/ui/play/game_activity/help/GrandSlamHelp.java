/*
 * Drives the grand-slam icon on the push-coin screen. It fetches data through GrandSlamDialog and
 * shows the container only when the data is non-null, and tapping the image opens the dialog.
 * Three icon modes are available: a one-shot bounce that ends on another image, a looping bounce
 * that starts after a delay, and a stop. As its own LotteryListener, the helper refreshes the
 * dialog for game ids 1 to 4. Call setId before initData, and onDestroy dismisses both dialogs and
 * stops the animation.
 */
package com.pribero.playlive.ui.play.game_activity.help;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.ui.play.PushCoinActivity;
import com.pribero.playlive.ui.play.game_activity.GrandSlamDialog;
import com.pribero.playlive.ui.play.game_activity.GrandSlamStateHintsDialog;

/*
    全盘奖
 */
public class GrandSlamHelp implements LotteryListener {
    private final Activity activity;
    private final ActivityPushCoinBinding dataBinding;
    private GrandSlamDialog dialog;
    private final AnimationUtils animationUtils;
    private LotteryListener listener;
    private GrandSlamStateHintsDialog stateHintsDialog;
    private int id;
    /**
     * Holds the delayed loop start, so stopAnimation can cancel it before it runs and
     * startAnimationLoop does not queue a second one.
     */
    private Runnable pendingLoopStart;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public GrandSlamHelp(Activity activity, ActivityPushCoinBinding dataBinding) {
        this.activity = activity;
        this.dataBinding = dataBinding;
        dialog = new GrandSlamDialog(this);
        animationUtils = new AnimationUtils();
        setListener(this);
        clickListener();
    }

    /**
     * Each call dismisses a visible earlier hints dialog and shows a fresh instance.
     */
    public void  showStateHintsDialog() {
        if (stateHintsDialog!= null && stateHintsDialog.isVisible()){
            stateHintsDialog.dismiss();
        }
        stateHintsDialog = new GrandSlamStateHintsDialog();
        stateHintsDialog.show(
                getActivity().getSupportFragmentManager(),
                "GrandSlamStateHintsDialog"
        );
    }

    /**
     * The id is copied into the dialog here, so setId must be called first.
     */
    public void initData() {
        if (dialog != null) {
            dialog.setId(getId());
        }
        setImageVisibility();
    }

    private ActivityPushCoinBinding getDataBinding() {
        return dataBinding;
    }

    private PushCoinActivity getActivity() {
        return (PushCoinActivity) activity;
    }

    /**
     * Setting the dialog to null makes a fetch result that arrives later return early at the null
     * check in setImageVisibility.
     */
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (animationUtils != null) {
            animationUtils.onDestroy();
        }
        if (stateHintsDialog != null) {
            stateHintsDialog.dismiss();
            stateHintsDialog = null;
        }
    }

    public void changeIcon(int src) {
        getImageView().setImageResource(src);
    }

    /**
     * Starts one bounce at once, with no delay and no check of the running flag. The end listener
     * is registered after the start, but the spring only rests after 800 ms of movement, so it is
     * in place in time. On completion it shows proSrc, clears the flag and resets isOne, so later
     * loops repeat again.
     */
    public void startAnimationOne(int topSrc, int proSrc) {
        boolean one = true;       // 是否执行一次
        if (animationUtils != null) {
            animationUtils.setOne(one);
            animationUtils.setAnimating(true);
            getImageView().setImageResource(topSrc);
            animationUtils.animateImageViewUpDown(
                    getImageView()
            );
            animationUtils.setOneAnimationEndListener(() -> {
                getImageView().setImageResource(proSrc);
                animationUtils.onStop();
                animationUtils.setOne(false);
            });
        }
    }

    /**
     * Ignored while a bounce runs or a start is already pending. The icon switches to topSrc at
     * once, and the runnable clears pendingLoopStart before starting the motion 1000 ms later.
     */
    public void startAnimationLoop(int topSrc) {
        if (animationUtils != null) {
            if (animationUtils.isAnimating() || pendingLoopStart != null) {
                return;
            }
            pendingLoopStart = () -> {
                pendingLoopStart = null;
                animationUtils.setAnimating(true);
                animationUtils.animateImageViewUpDown(
                        getImageView()
                );
            };
            getImageView().postDelayed(pendingLoopStart, 1000);
            getImageView().setImageResource(topSrc);
        }
    }

    /**
     * Removing the pending runnable stops a loop that has not begun yet, and onStop lets a running
     * loop finish its phase and halt. The image switches to proSrc at once.
     */
    public void stopAnimation(int proSrc) {
        if (animationUtils != null) {
            if (pendingLoopStart != null) {
                getImageView().removeCallbacks(pendingLoopStart);
                pendingLoopStart = null;
            }
            animationUtils.onStop();
            getImageView().setImageResource(proSrc);
        }
    }

    private void setImageVisibility() {
        dialog.fetchData()
                .listenSuccess(data -> {
                    // The dialog is null here once onDestroy has run before the fetch completed.
                    if (dialog == null) {
                        return;
                    }
                    if (data != null) {
                        dialog.setData(data);
                    }
                    // A null result hides the whole container, the same as an empty result or a
                    // failure.
                    getImageContainer().setVisibility(data == null ? View.GONE : View.VISIBLE);
                })
                .listenEmptySuccess(data -> {
                    getImageContainer().setVisibility(View.GONE);
                })
                .listenFailure(failure -> {
                    getImageContainer().setVisibility(View.GONE);
                }).doTask();
    }

    /**
     * Visibility is applied to this container, while clicks and image changes go to grandSlamImage
     * inside it.
     */
    private LinearLayout getImageContainer() {
        return dataBinding.grandSlam;
    }

    private ImageView getImageView() {
        return dataBinding.grandSlamImage;
    }

    private void clickListener() {
        getImageView().setOnClickListener(v -> {
            if (dialog != null) {
                dialog.show(
                        getActivity().getSupportFragmentManager(),
                        "GrandSlamDialog"
                );
            }
        });
    }

    private void setListener(LotteryListener listener) {
        this.listener = listener;
    }

    public LotteryListener getListener() {
        return listener;
    }


    @Override
    public void gameLottery(int gameId, long issue, Long onlyId, String message, String code) {
        // Only game ids 1 to 4 make the dialog refresh; the issue, onlyId, message and code
        // arguments are not read.
        if (dialog != null) {
            if (
                    gameId == 1 ||
                    gameId == 2 ||
                    gameId == 3 ||
                    gameId == 4
            ) {
                dialog.changeData();
            }
        }
    }
}
