/*
 * Shows a reward challenge tied to the current game price. load() fetches the challenge for
 * gamePrice and stores it in doubleChallenge. It then shows or hides the host activity's
 * double_challenge entry, changes that entry's background, and redraws the dialog through
 * resetUI() if the dialog is visible. The action button claims the reward by the detail id, clears
 * the cached challenge and calls openHalloweenDoubleChallenge(), which may reload, open the
 * challenge on the server and animate two overlay images on the host activity. The host activity
 * sits in a static field, so setActivity() must be called before any load or animation, and
 * gamePrice should be set before initUI triggers the first load.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.HalloweenDoubleChallengeEntity;
import com.pribero.playlive.databinding.TheDoubleChallengeDialogViewBinding;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.ui.play.FishingActivity;

public class TheDoubleChallengeDialog extends BasicDialog<TheDoubleChallengeDialogViewBinding> {


    /**
     * Sent as the gamePrice query parameter on every load; it stays 0 until gamePrice(long) sets
     * it.
     */
    public long gamePrice = 0;

    /**
     * Holds the last server result. It is null before the first load and right after a successful
     * claim; opened(), resetUI() and the click handlers all read it.
     */
    public HalloweenDoubleChallengeEntity doubleChallenge = null;

    /**
     * Static, so every instance shares it and the most recent setActivity() call wins; the load
     * callbacks and showOpenAnim() need it set.
     */
    private static FishingActivity activity = null;

    public TheDoubleChallengeDialog gamePrice(long price) {
        this.gamePrice = price;
        return this;
    }

    public TheDoubleChallengeDialog setActivity(FishingActivity activity) {
        TheDoubleChallengeDialog.activity = activity;
        return this;
    }

    /**
     * True only for a loaded, enabled challenge whose detail reports opened. Whenever enable() is
     * true the detail must be non-null, because it is dereferenced directly.
     */
    public boolean opened() {
        return this.doubleChallenge != null && this.doubleChallenge.enable() && this.doubleChallenge.getChallengeDetail().opened();
    }

    @Override
    protected TheDoubleChallengeDialogViewBinding createUI() {
        return TheDoubleChallengeDialogViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Starts the fetch as soon as the views exist; resetUI() then runs from the callback only
        // if the dialog is visible by then.
        load();

        ViewUtil.onSafeClick(ui.action, v -> {
            // A claim needs a loaded, enabled challenge whose detail carries an id; otherwise the
            // tap does nothing.
            if (this.doubleChallenge != null && this.doubleChallenge.enable() && this.doubleChallenge.getChallengeDetail().getId() != null) {
                //领取
                Restful.receiveHalloweenDoubleChallenge
                        .taskGet()
                        .addParam("id", this.doubleChallenge.getChallengeDetail().getId())
                        .useLoading(getParentFragmentManager())
                        .listenFailure(res -> {
                                    Toasts.showShort(res.message);
                                }
                        )
                        .listenSuccess(r -> {
                                    Toasts.showShort("领取成功");

                                    // Clearing the cache makes openHalloweenDoubleChallenge() take
                                    // its reload branch instead of reusing the pre-claim data.
                                    this.doubleChallenge = null;
                                    openHalloweenDoubleChallenge();
                                }
                        )
                        .doTask();
            }
        });

        ViewUtil.onSafeClick(ui.cancel, v -> {
            dismiss();
        });

        ViewUtil.onSafeClick(ui.Instructions, v -> {
            // Falls back to an empty description when no challenge, or no description, is loaded
            // yet.
            String description = "";
            if (this.doubleChallenge != null && this.doubleChallenge.getDescription() != null) {
                description = this.doubleChallenge.getDescription();
            }
            new DescriptionDialog(description, "翻倍挑战赛介绍")
                    .show(getParentFragmentManager());
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Callback for load(). onFailure receives nothing from the failed response.
     */
    public static interface LoadSuccessListener {
        public void onSuccess(HalloweenDoubleChallengeEntity doubleChallenge);

        public void onFailure();
    }

    /**
     * On success the steps run in order: store the result, update the host entry view, notify the
     * listener, then redraw only if the dialog is showing. The listener is invoked on both paths,
     * so it must not be null.
     */
    public void load(LoadSuccessListener successListener) {
        //加载数据
        Restful.getHalloweenDoubleChallenge
                .taskGet()
                .addParam("gamePrice", this.gamePrice)
                .listenSuccess(res -> {
                    doubleChallenge = res;

                    // The entry is shown only for an enabled challenge. Its background switches to
                    // the joined icon once opened() holds.
                    boolean isOk = doubleChallenge != null && doubleChallenge.enable();
                    activity.findViewById(R.id.double_challenge).setVisibility(isOk ? View.VISIBLE : View.GONE);
                    activity.findViewById(R.id.double_challenge).setBackgroundResource(
                            opened() ? R.drawable.icon_jieji_yicansai_1 : R.mipmap.icon_jieji_fanbeitiaozhan);

                    successListener.onSuccess(doubleChallenge);

                    // load() also runs while the dialog is not shown, for example from
                    // openHalloweenDoubleChallenge(), so the dialog's views are touched only when
                    // it is visible.
                    if (this.isVisible()) {
                        resetUI();
                    }
                })
                .listenFailure(new HttpTask.FailureListener() {
                    @Override
                    public void onFailure(BizRes<?> res) {
                        successListener.onFailure();
                    }
                })
                .doTask();
    }

    /**
     * Variant that ignores the outcome; the field update, entry view and redraw still happen.
     */
    public void load() {
        load(new LoadSuccessListener() {
            @Override
            public void onSuccess(HalloweenDoubleChallengeEntity doubleChallenge) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Every value falls back to 0, null or false when the challenge is missing or disabled, so
     * this can run before any data arrives.
     */
    public void resetUI() {
        boolean enable = this.doubleChallenge != null && this.doubleChallenge.enable();
        HalloweenDoubleChallengeEntity.ChallengeDTO challengeDetail = enable ? this.doubleChallenge.getChallengeDetail() : null;
        boolean canReceive = challengeDetail != null && challengeDetail.canReceive();//是否能领取

        // The inserted coins are taken as an absolute value. With inserted 120 and target 300 the
        // count reads "120/300"; with inserted 0 or 350 it reads "0" or "350".
        long insertedCoin = challengeDetail != null && challengeDetail.getInsertedCoin() != null ? Math.abs(challengeDetail.getInsertedCoin().longValue()) : 0;
        long target = challengeDetail != null && challengeDetail.getChallenge() != null && challengeDetail.getChallenge().getTarget() != null ? challengeDetail.getChallenge().getTarget() : 0;
        ui.tvMinimumInput.setText("最少投入\n" + (target) + "街机币");
        ui.tvInputQuantity.setText((insertedCoin > 0 && insertedCoin < target) ? (insertedCoin + "/" + target) : (insertedCoin + ""));

        long score = challengeDetail != null && challengeDetail.getScore() != null ? challengeDetail.getScore() : 0;
        // Tier 1 needs a score of at least twice the inserted coins, and tier 2 at least three
        // times. For example, inserted 100 and score 250 completes tier 1 only; both tiers need a
        // positive score and positive coins.
        boolean isComplete1 = score > 0 && insertedCoin > 0 && score >= insertedCoin * 2;
        boolean isComplete2 = score > 0 && insertedCoin > 0 && score >= insertedCoin * 3;

        long award = challengeDetail != null && challengeDetail.getChallenge() != null && challengeDetail.getChallenge().getAward() != null ? challengeDetail.getChallenge().getAward().longValue() : 0;
        ui.textImage1.setText(String.valueOf(award));
        ui.checkImage1.setVisibility(isComplete1 ? View.VISIBLE : View.GONE);


        long award2 = challengeDetail != null && challengeDetail.getChallenge() != null && challengeDetail.getChallenge().getAward2() != null ? challengeDetail.getChallenge().getAward2().longValue() : 0;
        ui.textImage2.setText(String.valueOf(award2));
        ui.checkImage2.setVisibility(isComplete2 ? View.VISIBLE : View.GONE);

        //成就
        int p = isComplete2 ? 100 : (isComplete1 ? 50 : (opened() ? 25 : 0));
        // Progress is 100 when tier 2 is complete, 50 for tier 1, 25 when the challenge is merely
        // opened, and 0 otherwise; inserted 100 with score 250 gives 50.
        ui.experience.setProgress(p);


        // Only a claimable challenge shows the clickable action button, carrying the server's
        // status text. Otherwise action2 shows that text, and it keeps its earlier text when there
        // is no detail.
        if (canReceive) {
            ui.action.setText(challengeDetail.getStatusText());
            ui.action.setVisibility(View.VISIBLE);
            ui.action2.setVisibility(View.GONE);
        } else {
            ui.action.setVisibility(View.GONE);
            if (challengeDetail != null) {
                ui.action2.setText(challengeDetail.getStatusText());
            }
            ui.action2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the cached challenge is enabled, has a challenge id and is already opened, the call
     * ends in openHalloweenDoubleChallengeT()'s early return. In every other case it reloads first
     * and continues only if the fresh result is enabled.
     */
    public void openHalloweenDoubleChallenge() {
        if (this.doubleChallenge != null && this.doubleChallenge.enable() && this.doubleChallenge.getChallengeDetail().getChallengeId() != null && opened()) {
            openHalloweenDoubleChallengeT();
        } else {
            load(new LoadSuccessListener() {
                @Override
                public void onSuccess(HalloweenDoubleChallengeEntity doubleChallenge) {
                    if (doubleChallenge != null && doubleChallenge.enable()) {
                        openHalloweenDoubleChallengeT();
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        }

    }

    private void openHalloweenDoubleChallengeT() {
        // Skips the request and the animation when the challenge is already opened. Otherwise the
        // cached detail must be non-null, since its challenge id is read directly.
        if (opened()) {
            return;
        }
        Restful.openHalloweenDoubleChallenge
                .taskGet()
                .addParam("challengeId", this.doubleChallenge.getChallengeDetail().getChallengeId())
                .listenSuccess(res -> {
                    //开始做动画
                    ImageView new_load_gif1 = (ImageView) activity.findViewById(R.id.double_challenge_in1);
                    ImageView new_load_gif2 = (ImageView) activity.findViewById(R.id.double_challenge_in2);

                    // Both overlays appear at once. After 3000 ms showOpenAnim() animates them and
                    // hides each one when its animation ends, while the reload below refreshes the
                    // data and the entry icon.
                    new_load_gif1.setVisibility(View.VISIBLE);
                    new_load_gif2.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(() -> {
                        showOpenAnim();
                    }, 3000);


                    //再去刷新一下最新数据
                    load();
                })
                .doTask();
    }

    /**
     * Static, so the delayed runnable can call it without the dialog instance. It works only on
     * the static activity's two overlay images, making them visible before starting
     * cart_anim_alpha on the first and cart_anim on the second.
     */
    public static void showOpenAnim() {
        ImageView new_load_gif1 = (ImageView) activity.findViewById(R.id.double_challenge_in1);
        ImageView new_load_gif2 = (ImageView) activity.findViewById(R.id.double_challenge_in2);

        final Animation alphaAnimation1 = AnimationUtils.loadAnimation(activity, R.anim.cart_anim_alpha);
        final Animation alphaAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.cart_anim);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the view and clearing its animation on end leaves the overlay gone once
                // its animation finishes.
                new_load_gif1.setVisibility(View.GONE);
                new_load_gif1.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new_load_gif2.setVisibility(View.GONE);
                new_load_gif2.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        new_load_gif1.setVisibility(View.VISIBLE);
        new_load_gif2.setVisibility(View.VISIBLE);
        new_load_gif1.startAnimation(alphaAnimation1);
        new_load_gif2.startAnimation(alphaAnimation2);
    }
}
