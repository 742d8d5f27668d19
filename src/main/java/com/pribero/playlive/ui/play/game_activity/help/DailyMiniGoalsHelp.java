/*
 * Drives the daily small-goals icon on the push-coin screen. It fetches the goal list through the
 * dialog and shows the icon when data arrives, bouncing it while any goal has status 1. The icon
 * is hidden when the result is empty or the fetch fails, and tapping it opens the dialog. The
 * helper is its own LotteryListener, so a lottery event makes the dialog reload its list. Call
 * setGamePrice before initData, and call onDestroy to stop the bounce and dismiss the dialog.
 */
package com.pribero.playlive.ui.play.game_activity.help;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.pribero.playlive.R;
import com.pribero.playlive.bean.SmallTargetEntry;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.ui.play.PushCoinActivity;
import com.pribero.playlive.ui.play.game_activity.GameActivitiesDailySmallGoalsDialog;
import com.pribero.playlive.util.ListUtil;

/**
 * 每日小目标
 */
public class DailyMiniGoalsHelp implements LotteryListener {

    /**
     * getActivity casts this to PushCoinActivity, so opening the dialog throws ClassCastException
     * for any other activity type.
     */
    private final Activity activity;
    private final ActivityPushCoinBinding dataBinding;
    private GameActivitiesDailySmallGoalsDialog dailyMiniGoalsDialog;
    private final AnimationUtils animationUtils;
    private LotteryListener listener;
    private int gamePrice;

    public int getGamePrice() {
        return gamePrice;
    }

    public void setGamePrice(int gamePrice) {
        this.gamePrice = gamePrice;
    }

    public DailyMiniGoalsHelp(Activity activity, ActivityPushCoinBinding dataBinding) {
        this.activity = activity;
        this.dataBinding = dataBinding;
        // One dialog instance is created here and reused for every tap until onDestroy.
        dailyMiniGoalsDialog = new GameActivitiesDailySmallGoalsDialog();
        animationUtils = new AnimationUtils();
        // The listener is this helper itself, and getListener exposes it so the screen can forward
        // lottery results.
        setListener(this);
        clickListener();
    }
    /**
     * The price is copied into the dialog here, so setGamePrice must come first or the dialog
     * receives the default 0.
     */
    public void initData(){
        if (dailyMiniGoalsDialog != null){
            dailyMiniGoalsDialog.setGamePrice(getGamePrice());
        }
        setImageVisibility();
    }

    private ActivityPushCoinBinding getDataBinding() {
        return dataBinding;
    }

    private PushCoinActivity getActivity() {
        return (PushCoinActivity) activity;
    }

    public void onDestroy() {
        if (animationUtils != null) {
            animationUtils.onDestroy();
        }

        if (dailyMiniGoalsDialog != null) {
            dailyMiniGoalsDialog.dismiss();
            dailyMiniGoalsDialog = null;
        }
    }

    /**
     * The flag is set before the 1000 ms delay, so a second call during the wait returns early.
     * The icon switches to the active image at once, and the motion begins after the delay.
     */
    public void startAnimation() {
        if (animationUtils != null) {
            if (animationUtils.isAnimating()) {
                return;
            }
            animationUtils.setAnimating(true);
            getImageView().postDelayed(() -> {
                animationUtils.setAnimating(true);
                animationUtils.animateImageViewUpDown(
                        getImageView()
                );
            }, 1000);
            getImageView().setImageResource(R.mipmap.btn_jieji_new_xiaomubiao_1);
        }
    }

    /**
     * Clearing the flag lets the current phase finish and then ends the chain. The resting image
     * is swapped back 1000 ms later.
     */
    public void stopAnimation() {
        if (animationUtils != null) {
            animationUtils.onStop();
        }
        getImageView().postDelayed(() -> getImageView().setImageResource(R.mipmap.btn_jieji_new_xiaomubiao), 1000);
    }

    private void setImageVisibility() {
        dailyMiniGoalsDialog.changeData()
                .listenSuccess(data -> {
                    // One goal with status 1 is enough to animate: statuses [0, 1, 2] start the
                    // bounce, while [0, 2] stop it.
                    if (new ListUtil<SmallTargetEntry>().anyElementMatches(data, smallTargetEntry -> smallTargetEntry.getStatus() == 1)) {
                        startAnimation();
                    } else {
                        stopAnimation();
                    }
                    // The icon is shown for every non-empty successful result, whether or not it
                    // is bouncing.
                    getImageView().setVisibility(View.VISIBLE);
                })
                .listenEmptySuccess(data -> {
                    getImageView().setVisibility(View.GONE);
                })
                .listenFailure(failure -> {
                    getImageView().setVisibility(View.GONE);
                })
                .doTask();
    }

    private ImageView getImageView() {
        return dataBinding.smallTarget;
    }

    private void clickListener() {
        getImageView().setOnClickListener(v -> {
            if (dailyMiniGoalsDialog != null) {
                // The helper is handed to the dialog on each tap, just before it is shown.
                dailyMiniGoalsDialog.setHelp(this);
                dailyMiniGoalsDialog.show(
                        getActivity().getSupportFragmentManager(),
                        "GameActivitiesDailySmallGoalsDialog"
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

    /**
     * All arguments are ignored; any lottery event just makes the dialog reload its goal list.
     */
    @Override
    public void gameLottery(int gameId, long issue, Long onlyId, String message, String code) {
        if (dailyMiniGoalsDialog!= null){
            dailyMiniGoalsDialog.getDataList();
        }
    }

    /**
     * Codes 1 to 7 map to fixed labels, and any other code returns an empty string.
     */
    public static String codeToString(int code) {
        String str = "";
        switch (code) {
            case 1:
                str = "中JP1";
                break;
            case 2:
                str = "中JP2";
                break;
            case 3:
                str = "中JP3";
                break;
            case 4:
                str = "中全盘奖";
                break;
            case 5:
                str = "中连线奖";
                break;
            case 6:
                str = "小玛丽";
                break;
            case 7:
                str = "叠叠乐";
                break;
        }
        return str;
    }
}
