/*
 * Binds the activity_play_coin layout, a ConstraintLayout root, to forty-seven typed child views:
 * buttons, panels, text fields, a video player, a DanmakuView, progress bars and several custom
 * views. Both inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * child by resource ID in field order and stops at the first absent one with a
 * NullPointerException naming it. A returned binding therefore holds every child non-null, and all
 * fields are final, so the references never change after construction.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AchievementTaskReachView;
import com.pribero.playlive.view.PlayCoinPeakRaceView;
import com.pribero.playlive.view.ProgressHorizontalView;
import com.pribero.playlive.view.UpFloatMsgView;
import com.pribero.playlive.view.VideoPlayerView;
import com.pribero.playlive.widget.RoundImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityPlayCoinBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The button-named fields are not all one type: most are ImageView, while btnCharge and
     * btnConvert are LinearLayout and btnPlayGame is a FrameLayout, so code that casts them must
     * match these types.
     */
    @NonNull
    public final ImageView btnAutoPlay;

    @NonNull
    public final LinearLayout btnCharge;

    @NonNull
    public final LinearLayout btnConvert;

    @NonNull
    public final ImageView btnCustomerService;

    @NonNull
    public final ImageView btnExitGame;

    /**
     * Has its own ID, separate from btnExitGame; both must be present for bind to succeed.
     */
    @NonNull
    public final ImageView btnExitGame2;

    @NonNull
    public final ImageView btnGameBook;

    @NonNull
    public final FrameLayout btnPlayGame;

    @NonNull
    public final ImageView btnRepair;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final ImageView btnWipers;

    /**
     * The three charge-sale fields map to the snake_case resource IDs charge_sale, charge_sale_img
     * and charge_sale_time, while the names in error messages stay camelCase.
     */
    @NonNull
    public final LinearLayout chargeSale;

    @NonNull
    public final ImageView chargeSaleImg;

    @NonNull
    public final TextView chargeSaleTime;

    /**
     * A ConstraintLayout inside the root, distinct from rootView even though both have that type.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * DanmakuView from the danmaku library, found by R.id.danmu.
     */
    @NonNull
    public final DanmakuView danmu;

    @NonNull
    public final ImageView img;

    /**
     * RoundImageView comes from the app's widget package rather than its view package.
     */
    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final ImageView ivBgPlay;

    /**
     * Its resource ID is left_function_switch.
     */
    @NonNull
    public final ImageView leftFunctionSwitch;

    /**
     * A VideoPlayerView from the app's view package, found by R.id.liveVideo.
     */
    @NonNull
    public final VideoPlayerView liveVideo;

    @NonNull
    public final LinearLayout llAutoPlay;

    @NonNull
    public final LinearLayout llAvatars;

    @NonNull
    public final LinearLayout llCountdown;

    @NonNull
    public final LinearLayout llCustomerService;

    @NonNull
    public final LinearLayout llGameBook;

    @NonNull
    public final LinearLayout llPlayPanel;

    @NonNull
    public final LinearLayout llRepair;

    @NonNull
    public final LinearLayout llSpectator;

    @NonNull
    public final LinearLayout llVoice;

    /**
     * Shares the ll prefix with the LinearLayout fields around it, but this one is typed
     * UpFloatMsgView.
     */
    @NonNull
    public final UpFloatMsgView llWinAnime;

    @NonNull
    public final LinearLayout llWinScore;

    @NonNull
    public final LinearLayout llWipers;

    /**
     * Two fields share the ProgressHorizontalView type, this one and taskTreasureBoxProgress, each
     * bound to its own ID.
     */
    @NonNull
    public final ProgressHorizontalView loadProgress;

    /**
     * FlexboxLayout comes from the flexbox library, not from the platform layouts.
     */
    @NonNull
    public final FlexboxLayout loadingLayout;

    @NonNull
    public final PlayCoinPeakRaceView peakRace;

    @NonNull
    public final AchievementTaskReachView taskReach;

    /**
     * The treasure-box trio uses the snake_case IDs task_treasure_box, task_treasure_box_img and
     * task_treasure_box_progress.
     */
    @NonNull
    public final LinearLayout taskTreasureBox;

    @NonNull
    public final ImageView taskTreasureBoxImg;

    @NonNull
    public final ProgressHorizontalView taskTreasureBoxProgress;

    /**
     * Seven TextView fields follow, and bind checks them last in this order, so one of them is
     * named in an error only when every earlier view was found.
     */
    @NonNull
    public final TextView tvBalanceCoin;

    @NonNull
    public final TextView tvBalanceScore;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpectatorCount;

    @NonNull
    public final TextView tvWin;

    /**
     * Takes the root plus all 47 children in field order, and only bind calls it. The argument
     * order in bind must match this parameter list, because many neighbouring parameters share a
     * type and a swap would still compile.
     */
    private ActivityPlayCoinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnAutoPlay, @NonNull LinearLayout btnCharge,
            @NonNull LinearLayout btnConvert, @NonNull ImageView btnCustomerService,
            @NonNull ImageView btnExitGame, @NonNull ImageView btnExitGame2,
            @NonNull ImageView btnGameBook, @NonNull FrameLayout btnPlayGame,
            @NonNull ImageView btnRepair, @NonNull ImageView btnSetting,
            @NonNull ImageView btnWipers, @NonNull LinearLayout chargeSale,
            @NonNull ImageView chargeSaleImg, @NonNull TextView chargeSaleTime,
            @NonNull ConstraintLayout content, @NonNull DanmakuView danmu, @NonNull ImageView img,
            @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBgPlay,
            @NonNull ImageView leftFunctionSwitch, @NonNull VideoPlayerView liveVideo,
            @NonNull LinearLayout llAutoPlay, @NonNull LinearLayout llAvatars,
            @NonNull LinearLayout llCountdown, @NonNull LinearLayout llCustomerService,
            @NonNull LinearLayout llGameBook, @NonNull LinearLayout llPlayPanel,
            @NonNull LinearLayout llRepair, @NonNull LinearLayout llSpectator,
            @NonNull LinearLayout llVoice, @NonNull UpFloatMsgView llWinAnime,
            @NonNull LinearLayout llWinScore, @NonNull LinearLayout llWipers,
            @NonNull ProgressHorizontalView loadProgress, @NonNull FlexboxLayout loadingLayout,
            @NonNull PlayCoinPeakRaceView peakRace, @NonNull AchievementTaskReachView taskReach,
            @NonNull LinearLayout taskTreasureBox, @NonNull ImageView taskTreasureBoxImg,
            @NonNull ProgressHorizontalView taskTreasureBoxProgress,
            @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore,
            @NonNull TextView tvCountdown, @NonNull TextView tvNickname, @NonNull TextView tvPrice,
            @NonNull TextView tvSpectatorCount, @NonNull TextView tvWin) {
        // Plain assignments; no view is validated here, since bind has already checked each one.
        this.rootView = rootView;
        this.btnAutoPlay = btnAutoPlay;
        this.btnCharge = btnCharge;
        this.btnConvert = btnConvert;
        this.btnCustomerService = btnCustomerService;
        this.btnExitGame = btnExitGame;
        this.btnExitGame2 = btnExitGame2;
        this.btnGameBook = btnGameBook;
        this.btnPlayGame = btnPlayGame;
        this.btnRepair = btnRepair;
        this.btnSetting = btnSetting;
        this.btnWipers = btnWipers;
        this.chargeSale = chargeSale;
        this.chargeSaleImg = chargeSaleImg;
        this.chargeSaleTime = chargeSaleTime;
        this.content = content;
        this.danmu = danmu;
        this.img = img;
        this.ivAvatar = ivAvatar;
        this.ivBgPlay = ivBgPlay;
        this.leftFunctionSwitch = leftFunctionSwitch;
        this.liveVideo = liveVideo;
        this.llAutoPlay = llAutoPlay;
        this.llAvatars = llAvatars;
        this.llCountdown = llCountdown;
        this.llCustomerService = llCustomerService;
        this.llGameBook = llGameBook;
        this.llPlayPanel = llPlayPanel;
        this.llRepair = llRepair;
        this.llSpectator = llSpectator;
        this.llVoice = llVoice;
        this.llWinAnime = llWinAnime;
        this.llWinScore = llWinScore;
        this.llWipers = llWipers;
        this.loadProgress = loadProgress;
        this.loadingLayout = loadingLayout;
        this.peakRace = peakRace;
        this.taskReach = taskReach;
        this.taskTreasureBox = taskTreasureBox;
        this.taskTreasureBoxImg = taskTreasureBoxImg;
        this.taskTreasureBoxProgress = taskTreasureBoxProgress;
        this.tvBalanceCoin = tvBalanceCoin;
        this.tvBalanceScore = tvBalanceScore;
        this.tvCountdown = tvCountdown;
        this.tvNickname = tvNickname;
        this.tvPrice = tvPrice;
        this.tvSpectatorCount = tvSpectatorCount;
        this.tvWin = tvWin;
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root carries no
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the inflater only uses parent for layout parameters;
        // adding the view is left to the check below.
        View root = inflater.inflate(R.layout.activity_play_coin, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind validates the new tree, so a layout missing a required ID fails here rather than at
        // first use.
        return bind(root);
    }

    @NonNull
    public static ActivityPlayCoinBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first missing view.
        String missingId;
        // The label gives the block a single exit: any break skips the return and lands on the
        // throw, with missingId holding the last name set.
        missingId: {
            missingId = "btnAutoPlay";
            // findViewById returns its generic type, so a view with this ID but another class
            // fails with ClassCastException at this assignment, not with the missing-view error.
            ImageView btnAutoPlay = rootView.findViewById(R.id.btnAutoPlay);
            if (btnAutoPlay == null) {
                break missingId;
            }

            missingId = "btnCharge";
            // The local types in bind must agree with the field types, or the constructor call
            // below will not compile; here that type is LinearLayout.
            LinearLayout btnCharge = rootView.findViewById(R.id.btnCharge);
            if (btnCharge == null) {
                break missingId;
            }

            missingId = "btnConvert";
            LinearLayout btnConvert = rootView.findViewById(R.id.btnConvert);
            if (btnConvert == null) {
                break missingId;
            }

            missingId = "btnCustomerService";
            ImageView btnCustomerService = rootView.findViewById(R.id.btnCustomerService);
            if (btnCustomerService == null) {
                break missingId;
            }

            missingId = "btnExitGame";
            ImageView btnExitGame = rootView.findViewById(R.id.btnExitGame);
            if (btnExitGame == null) {
                break missingId;
            }

            // Checked right after btnExitGame; either one missing stops bind.
            missingId = "btnExitGame2";
            ImageView btnExitGame2 = rootView.findViewById(R.id.btnExitGame2);
            if (btnExitGame2 == null) {
                break missingId;
            }

            missingId = "btnGameBook";
            ImageView btnGameBook = rootView.findViewById(R.id.btnGameBook);
            if (btnGameBook == null) {
                break missingId;
            }

            missingId = "btnPlayGame";
            FrameLayout btnPlayGame = rootView.findViewById(R.id.btnPlayGame);
            if (btnPlayGame == null) {
                break missingId;
            }

            missingId = "btnRepair";
            ImageView btnRepair = rootView.findViewById(R.id.btnRepair);
            if (btnRepair == null) {
                break missingId;
            }

            missingId = "btnSetting";
            ImageView btnSetting = rootView.findViewById(R.id.btnSetting);
            if (btnSetting == null) {
                break missingId;
            }

            missingId = "btnWipers";
            ImageView btnWipers = rootView.findViewById(R.id.btnWipers);
            if (btnWipers == null) {
                break missingId;
            }

            missingId = "chargeSale";
            // Here the message name and the resource ID differ: if R.id.charge_sale is absent, the
            // message ends with chargeSale.
            LinearLayout chargeSale = rootView.findViewById(R.id.charge_sale);
            if (chargeSale == null) {
                break missingId;
            }

            missingId = "chargeSaleImg";
            ImageView chargeSaleImg = rootView.findViewById(R.id.charge_sale_img);
            if (chargeSaleImg == null) {
                break missingId;
            }

            missingId = "chargeSaleTime";
            TextView chargeSaleTime = rootView.findViewById(R.id.charge_sale_time);
            if (chargeSaleTime == null) {
                break missingId;
            }

            missingId = "content";
            // findViewById searches the whole tree from rootView, so content may sit at any depth
            // beneath it.
            ConstraintLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "danmu";
            // If a view of another class is declared under R.id.danmu, the assignment throws
            // instead of reporting the view as missing.
            DanmakuView danmu = rootView.findViewById(R.id.danmu);
            if (danmu == null) {
                break missingId;
            }

            missingId = "img";
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            missingId = "ivAvatar";
            RoundImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missingId = "ivBgPlay";
            ImageView ivBgPlay = rootView.findViewById(R.id.ivBgPlay);
            if (ivBgPlay == null) {
                break missingId;
            }

            missingId = "leftFunctionSwitch";
            // Same split as the charge-sale lookups: a camelCase name in the message, a snake_case
            // resource ID.
            ImageView leftFunctionSwitch = rootView.findViewById(R.id.left_function_switch);
            if (leftFunctionSwitch == null) {
                break missingId;
            }

            missingId = "liveVideo";
            // The video view follows the same pattern: present but of another class throws
            // ClassCastException, absent breaks with liveVideo.
            VideoPlayerView liveVideo = rootView.findViewById(R.id.liveVideo);
            if (liveVideo == null) {
                break missingId;
            }

            missingId = "llAutoPlay";
            LinearLayout llAutoPlay = rootView.findViewById(R.id.llAutoPlay);
            if (llAutoPlay == null) {
                break missingId;
            }

            missingId = "llAvatars";
            LinearLayout llAvatars = rootView.findViewById(R.id.llAvatars);
            if (llAvatars == null) {
                break missingId;
            }

            missingId = "llCountdown";
            // llCountdown and tvCountdown have separate IDs; the container is checked here, long
            // before the text.
            LinearLayout llCountdown = rootView.findViewById(R.id.llCountdown);
            if (llCountdown == null) {
                break missingId;
            }

            missingId = "llCustomerService";
            LinearLayout llCustomerService = rootView.findViewById(R.id.llCustomerService);
            if (llCustomerService == null) {
                break missingId;
            }

            missingId = "llGameBook";
            LinearLayout llGameBook = rootView.findViewById(R.id.llGameBook);
            if (llGameBook == null) {
                break missingId;
            }

            missingId = "llPlayPanel";
            LinearLayout llPlayPanel = rootView.findViewById(R.id.llPlayPanel);
            if (llPlayPanel == null) {
                break missingId;
            }

            missingId = "llRepair";
            LinearLayout llRepair = rootView.findViewById(R.id.llRepair);
            if (llRepair == null) {
                break missingId;
            }

            missingId = "llSpectator";
            LinearLayout llSpectator = rootView.findViewById(R.id.llSpectator);
            if (llSpectator == null) {
                break missingId;
            }

            missingId = "llVoice";
            LinearLayout llVoice = rootView.findViewById(R.id.llVoice);
            if (llVoice == null) {
                break missingId;
            }

            missingId = "llWinAnime";
            // Assigned to UpFloatMsgView, so the view under R.id.llWinAnime must be that class.
            UpFloatMsgView llWinAnime = rootView.findViewById(R.id.llWinAnime);
            if (llWinAnime == null) {
                break missingId;
            }

            missingId = "llWinScore";
            LinearLayout llWinScore = rootView.findViewById(R.id.llWinScore);
            if (llWinScore == null) {
                break missingId;
            }

            missingId = "llWipers";
            LinearLayout llWipers = rootView.findViewById(R.id.llWipers);
            if (llWipers == null) {
                break missingId;
            }

            missingId = "loadProgress";
            // loadProgress is checked before loadingLayout, so with both absent the message names
            // loadProgress.
            ProgressHorizontalView loadProgress = rootView.findViewById(R.id.loadProgress);
            if (loadProgress == null) {
                break missingId;
            }

            missingId = "loadingLayout";
            FlexboxLayout loadingLayout = rootView.findViewById(R.id.loadingLayout);
            if (loadingLayout == null) {
                break missingId;
            }

            missingId = "peakRace";
            // peakRace and taskReach are custom views; each must be present and of its declared
            // class for bind to go on.
            PlayCoinPeakRaceView peakRace = rootView.findViewById(R.id.peakRace);
            if (peakRace == null) {
                break missingId;
            }

            missingId = "taskReach";
            AchievementTaskReachView taskReach = rootView.findViewById(R.id.taskReach);
            if (taskReach == null) {
                break missingId;
            }

            missingId = "taskTreasureBox";
            // Worked case: a layout with task_treasure_box but no task_treasure_box_img passes
            // this step and breaks at the next one, reporting taskTreasureBoxImg.
            LinearLayout taskTreasureBox = rootView.findViewById(R.id.task_treasure_box);
            if (taskTreasureBox == null) {
                break missingId;
            }

            missingId = "taskTreasureBoxImg";
            ImageView taskTreasureBoxImg = rootView.findViewById(R.id.task_treasure_box_img);
            if (taskTreasureBoxImg == null) {
                break missingId;
            }

            missingId = "taskTreasureBoxProgress";
            // Typed ProgressHorizontalView like loadProgress, but the two IDs are checked
            // independently.
            ProgressHorizontalView taskTreasureBoxProgress =
                    rootView.findViewById(R.id.task_treasure_box_progress);
            if (taskTreasureBoxProgress == null) {
                break missingId;
            }

            missingId = "tvBalanceCoin";
            // The seven text lookups run last; a missing tvBalanceCoin means every non-text view
            // was already found.
            TextView tvBalanceCoin = rootView.findViewById(R.id.tvBalanceCoin);
            if (tvBalanceCoin == null) {
                break missingId;
            }

            missingId = "tvBalanceScore";
            TextView tvBalanceScore = rootView.findViewById(R.id.tvBalanceScore);
            if (tvBalanceScore == null) {
                break missingId;
            }

            missingId = "tvCountdown";
            TextView tvCountdown = rootView.findViewById(R.id.tvCountdown);
            if (tvCountdown == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(R.id.tvNickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvSpectatorCount";
            TextView tvSpectatorCount = rootView.findViewById(R.id.tvSpectatorCount);
            if (tvSpectatorCount == null) {
                break missingId;
            }

            missingId = "tvWin";
            // The last lookup; if only tvWin is absent, all 46 earlier views were found and the
            // message ends with tvWin.
            TextView tvWin = rootView.findViewById(R.id.tvWin);
            if (tvWin == null) {
                break missingId;
            }

            // Reached only after all 47 lookups succeed. The root cast runs last, so a missing
            // child is reported before a wrong root type would raise ClassCastException.
            return new ActivityPlayCoinBinding((ConstraintLayout) rootView, btnAutoPlay, btnCharge,
                    btnConvert, btnCustomerService, btnExitGame, btnExitGame2, btnGameBook,
                    btnPlayGame, btnRepair, btnSetting, btnWipers, chargeSale, chargeSaleImg,
                    chargeSaleTime, content, danmu, img, ivAvatar, ivBgPlay, leftFunctionSwitch,
                    liveVideo, llAutoPlay, llAvatars, llCountdown, llCustomerService, llGameBook,
                    llPlayPanel, llRepair, llSpectator, llVoice, llWinAnime, llWinScore, llWipers,
                    loadProgress, loadingLayout, peakRace, taskReach, taskTreasureBox,
                    taskTreasureBoxImg, taskTreasureBoxProgress, tvBalanceCoin, tvBalanceScore,
                    tvCountdown, tvNickname, tvPrice, tvSpectatorCount, tvWin);
        }
        // Reached only by a break. The message is the fixed prefix followed by the field name, for
        // example "Missing required view with ID: btnCharge" when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
