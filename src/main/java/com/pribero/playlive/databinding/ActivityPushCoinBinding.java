/*
 * Binds the views of the activity_push_coin layout to typed final fields, so callers can reach
 * each widget without their own findViewById calls. Either inflate overload inflates that layout
 * and passes its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up every field's view by resource id in a fixed order, stops at the first one it
 * cannot find and throws, and otherwise builds an instance through the private constructor, which
 * only stores the references. Once built, the object holds no other state: getRoot hands back the
 * root and every other field is read directly.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AchievementTaskReachView;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.DisembarkRemindView;
import com.pribero.playlive.view.FlyLiveView;
import com.pribero.playlive.view.LinkView;
import com.pribero.playlive.view.UpFloatMsgView;
import com.youth.banner.Banner;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityPushCoinBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the very view given to bind, cast to
   * ConstraintLayout, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aRunningFire;

  @NonNull
  public final ImageView automaticCoinInsert;

  @NonNull
  public final RecyclerView bracedWithOneHeartRecyclerView;

  @NonNull
  public final RelativeLayout bracedWithOneHeartShapeLinearLayout;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnExitGame2;

  @NonNull
  public final LinearLayout chargeSale;

  /**
   * Filled from R.id.charge_sale_img. The field name is the camel-case form of that snake_case id,
   * so searching the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView chargeSaleImg;

  @NonNull
  public final TextView chargeSaleTime;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView competitionPrizeMoney;

  /**
   * This uses the app's own R.id.content from com.pribero.playlive.R. It is an inner
   * ConstraintLayout, not the platform content frame and not the binding's root.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as the danmaku library's DanmakuView, so the layout element with id danmu must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final DanmakuView danmu;

  @NonNull
  public final DisembarkRemindView disembarkRemind;

  @NonNull
  public final LinearLayout displayControl;

  @NonNull
  public final ImageView feverishCompetition;

  /**
   * Typed as FlexboxLayout from the Google flexbox library, and bind casts the view with id
   * flexboxLayout to it.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * Filled from R.id.game_carousel_chart and typed as the banner library's Banner view.
   */
  @NonNull
  public final Banner gameCarouselChart;

  @NonNull
  public final LinearLayout grandSlam;

  @NonNull
  public final ImageView grandSlamImage;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivBgPlay;

  @NonNull
  public final LinearLayout ivShouchong;

  @NonNull
  public final ImageView ivShouchongImage;

  @NonNull
  public final ImageView ivTimelimitchallenge;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinkView links;

  @NonNull
  public final FlyLiveView liveVideo;

  @NonNull
  public final RelativeLayout llAvatars;

  @NonNull
  public final LinearLayout llLockSeat;

  @NonNull
  public final LinearLayout llLockSeatBtn;

  @NonNull
  public final FrameLayout llNotLook;

  @NonNull
  public final LinearLayout llPlayPanel;

  @NonNull
  public final LinearLayout llSpectator;

  @NonNull
  public final UpFloatMsgView llWinAnime;

  @NonNull
  public final LinearLayout llWinScore;

  @NonNull
  public final ImageView llWipers;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView loadProgressTxt;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout lookTime;

  @NonNull
  public final TextView lookTimeTick;

  @NonNull
  public final ImageView menuAll;

  /**
   * Filled from R.id.player_layout, not from an id spelled like the field.
   */
  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * A ConstraintLayout field separate from rootView and from content, found by R.id.rootContent.
   * findViewById also tests the view it is called on, so this would be the same object as rootView
   * if the root element carried that id.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView scheduleTimelimitchallenge;

  @NonNull
  public final ImageView smallTarget;

  @NonNull
  public final AchievementTaskReachView taskReach;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final LinearLayout timeLimitChallenge;

  @NonNull
  public final TextView timeTimelimitchallenge;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceScore;

  @NonNull
  public final TextView tvLockSeat;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotLook;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpectatorCount;

  @NonNull
  public final TextView tvWin;

  /**
   * Only bind calls this, passing views in the same order the fields are declared. It copies each
   * argument into its field and does no checks of its own, so any new field needs a new parameter,
   * an assignment here, and a matching lookup and argument in bind.
   */
  private ActivityPushCoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aRunningFire,
      @NonNull ImageView automaticCoinInsert, @NonNull RecyclerView bracedWithOneHeartRecyclerView,
      @NonNull RelativeLayout bracedWithOneHeartShapeLinearLayout, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnConvert, @NonNull ImageView btnExit, @NonNull ImageView btnExitGame2,
      @NonNull LinearLayout chargeSale, @NonNull ImageView chargeSaleImg,
      @NonNull TextView chargeSaleTime, @NonNull ImageView coin, @NonNull TextView competitionPrizeMoney,
      @NonNull ConstraintLayout content, @NonNull DanmakuView danmu,
      @NonNull DisembarkRemindView disembarkRemind, @NonNull LinearLayout displayControl,
      @NonNull ImageView feverishCompetition, @NonNull FlexboxLayout flexboxLayout,
      @NonNull Banner gameCarouselChart, @NonNull LinearLayout grandSlam,
      @NonNull ImageView grandSlamImage, @NonNull AvatarView ivAvatar, @NonNull ImageView ivBgPlay,
      @NonNull LinearLayout ivShouchong, @NonNull ImageView ivShouchongImage,
      @NonNull ImageView ivTimelimitchallenge, @NonNull LinearLayout linearLayout10,
      @NonNull LinkView links, @NonNull FlyLiveView liveVideo, @NonNull RelativeLayout llAvatars,
      @NonNull LinearLayout llLockSeat, @NonNull LinearLayout llLockSeatBtn,
      @NonNull FrameLayout llNotLook, @NonNull LinearLayout llPlayPanel,
      @NonNull LinearLayout llSpectator, @NonNull UpFloatMsgView llWinAnime,
      @NonNull LinearLayout llWinScore, @NonNull ImageView llWipers,
      @NonNull ProgressBar loadProgress, @NonNull TextView loadProgressTxt,
      @NonNull ImageView loadingGif, @NonNull FrameLayout loadingLayout,
      @NonNull LinearLayout lookTime, @NonNull TextView lookTimeTick, @NonNull ImageView menuAll,
      @NonNull LinearLayout playerLayout, @NonNull LinearLayout priceLayout,
      @NonNull ConstraintLayout rootContent, @NonNull TextView scheduleTimelimitchallenge,
      @NonNull ImageView smallTarget, @NonNull AchievementTaskReachView taskReach,
      @NonNull TextView timeDate, @NonNull LinearLayout timeLimitChallenge,
      @NonNull TextView timeTimelimitchallenge, @NonNull TextView tvBalanceCoin,
      @NonNull TextView tvBalanceScore, @NonNull TextView tvLockSeat, @NonNull TextView tvNickname,
      @NonNull TextView tvNotLook, @NonNull TextView tvPrice, @NonNull TextView tvSpectatorCount,
      @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.aRunningFire = aRunningFire;
    this.automaticCoinInsert = automaticCoinInsert;
    this.bracedWithOneHeartRecyclerView = bracedWithOneHeartRecyclerView;
    this.bracedWithOneHeartShapeLinearLayout = bracedWithOneHeartShapeLinearLayout;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnExit = btnExit;
    this.btnExitGame2 = btnExitGame2;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.coin = coin;
    this.competitionPrizeMoney = competitionPrizeMoney;
    this.content = content;
    this.danmu = danmu;
    this.disembarkRemind = disembarkRemind;
    this.displayControl = displayControl;
    this.feverishCompetition = feverishCompetition;
    this.flexboxLayout = flexboxLayout;
    this.gameCarouselChart = gameCarouselChart;
    this.grandSlam = grandSlam;
    this.grandSlamImage = grandSlamImage;
    this.ivAvatar = ivAvatar;
    this.ivBgPlay = ivBgPlay;
    this.ivShouchong = ivShouchong;
    this.ivShouchongImage = ivShouchongImage;
    this.ivTimelimitchallenge = ivTimelimitchallenge;
    this.linearLayout10 = linearLayout10;
    this.links = links;
    this.liveVideo = liveVideo;
    this.llAvatars = llAvatars;
    this.llLockSeat = llLockSeat;
    this.llLockSeatBtn = llLockSeatBtn;
    this.llNotLook = llNotLook;
    this.llPlayPanel = llPlayPanel;
    this.llSpectator = llSpectator;
    this.llWinAnime = llWinAnime;
    this.llWinScore = llWinScore;
    this.llWipers = llWipers;
    this.loadProgress = loadProgress;
    this.loadProgressTxt = loadProgressTxt;
    this.loadingGif = loadingGif;
    this.loadingLayout = loadingLayout;
    this.lookTime = lookTime;
    this.lookTimeTick = lookTimeTick;
    this.menuAll = menuAll;
    this.playerLayout = playerLayout;
    this.priceLayout = priceLayout;
    this.rootContent = rootContent;
    this.scheduleTimelimitchallenge = scheduleTimelimitchallenge;
    this.smallTarget = smallTarget;
    this.taskReach = taskReach;
    this.timeDate = timeDate;
    this.timeLimitChallenge = timeLimitChallenge;
    this.timeTimelimitchallenge = timeTimelimitchallenge;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvLockSeat = tvLockSeat;
    this.tvNickname = tvNickname;
    this.tvNotLook = tvNotLook;
    this.tvPrice = tvPrice;
    this.tvSpectatorCount = tvSpectatorCount;
    this.tvWin = tvWin;
  }

  /**
   * Returns the stored root, the same instance bind received, typed as ConstraintLayout instead of
   * the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With a null parent
   * LayoutInflater has nothing to build LayoutParams from, so layout attributes on the root
   * element are not applied until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityPushCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a null check.
   */
  @NonNull
  public static ActivityPushCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. With true, LayoutInflater
    // would return parent rather than the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build LayoutParams for the root from the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_push_coin, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as attaching during inflation, while
      // keeping root as the returned view.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is not found the exception is thrown with root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and that holds a view for every id
   * below. It does not inflate anything, so a root inflated earlier or by another owner can be
   * bound too.
   */
  @NonNull
  public static ActivityPushCoinBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported.
    String missingName;
    // The labeled block is the only route to the exception. Each failed check breaks out of it,
    // skipping the return, and lands on the throw after the block. The successful path returns
    // from inside the block, so the throw is reached only by a break.
    missingId: {
      missingName = "aRunningFire";
      // findViewById searches rootView and all its descendants and returns the first match, so if
      // two views share an id only one is bound. The null test does not cover the cast: a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
      TextView aRunningFire = (TextView) rootView.findViewById(R.id.aRunningFire);
      if (aRunningFire == null) {
        break missingId;
      }

      missingName = "automaticCoinInsert";
      ImageView automaticCoinInsert = (ImageView) rootView.findViewById(R.id.automaticCoinInsert);
      if (automaticCoinInsert == null) {
        break missingId;
      }

      missingName = "bracedWithOneHeartRecyclerView";
      RecyclerView bracedWithOneHeartRecyclerView = (RecyclerView) rootView.findViewById(R.id.bracedWithOneHeartRecyclerView);
      if (bracedWithOneHeartRecyclerView == null) {
        break missingId;
      }

      missingName = "bracedWithOneHeartShapeLinearLayout";
      RelativeLayout bracedWithOneHeartShapeLinearLayout = (RelativeLayout) rootView.findViewById(R.id.bracedWithOneHeartShapeLinearLayout);
      if (bracedWithOneHeartShapeLinearLayout == null) {
        break missingId;
      }

      missingName = "btnCharge";
      LinearLayout btnCharge = (LinearLayout) rootView.findViewById(R.id.btnCharge);
      if (btnCharge == null) {
        break missingId;
      }

      missingName = "btnConvert";
      LinearLayout btnConvert = (LinearLayout) rootView.findViewById(R.id.btnConvert);
      if (btnConvert == null) {
        break missingId;
      }

      missingName = "btnExit";
      // Lookups run in field order and only the first absent view is named. If both btnExit and
      // coin were absent, the break here would end the search and the message would read Missing
      // required view with ID: btnExit, with coin never checked.
      ImageView btnExit = (ImageView) rootView.findViewById(R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      missingName = "btnExitGame2";
      ImageView btnExitGame2 = (ImageView) rootView.findViewById(R.id.btnExitGame2);
      if (btnExitGame2 == null) {
        break missingId;
      }

      missingName = "chargeSale";
      LinearLayout chargeSale = (LinearLayout) rootView.findViewById(R.id.chargeSale);
      if (chargeSale == null) {
        break missingId;
      }

      missingName = "chargeSaleImg";
      // The recorded name is the field name, not the id, so an absent charge_sale_img is reported
      // as chargeSaleImg.
      ImageView chargeSaleImg = (ImageView) rootView.findViewById(R.id.charge_sale_img);
      if (chargeSaleImg == null) {
        break missingId;
      }

      missingName = "chargeSaleTime";
      TextView chargeSaleTime = (TextView) rootView.findViewById(R.id.charge_sale_time);
      if (chargeSaleTime == null) {
        break missingId;
      }

      missingName = "coin";
      ImageView coin = (ImageView) rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingName = "competitionPrizeMoney";
      TextView competitionPrizeMoney = (TextView) rootView.findViewById(R.id.competitionPrizeMoney);
      if (competitionPrizeMoney == null) {
        break missingId;
      }

      missingName = "content";
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingName = "danmu";
      DanmakuView danmu = (DanmakuView) rootView.findViewById(R.id.danmu);
      if (danmu == null) {
        break missingId;
      }

      missingName = "disembarkRemind";
      DisembarkRemindView disembarkRemind = (DisembarkRemindView) rootView.findViewById(R.id.disembarkRemind);
      if (disembarkRemind == null) {
        break missingId;
      }

      missingName = "displayControl";
      LinearLayout displayControl = (LinearLayout) rootView.findViewById(R.id.displayControl);
      if (displayControl == null) {
        break missingId;
      }

      missingName = "feverishCompetition";
      ImageView feverishCompetition = (ImageView) rootView.findViewById(R.id.feverishCompetition);
      if (feverishCompetition == null) {
        break missingId;
      }

      missingName = "flexboxLayout";
      FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(R.id.flexboxLayout);
      if (flexboxLayout == null) {
        break missingId;
      }

      missingName = "gameCarouselChart";
      // An absent game_carousel_chart is reported as gameCarouselChart, the field name.
      Banner gameCarouselChart = (Banner) rootView.findViewById(R.id.game_carousel_chart);
      if (gameCarouselChart == null) {
        break missingId;
      }

      missingName = "grandSlam";
      LinearLayout grandSlam = (LinearLayout) rootView.findViewById(R.id.grandSlam);
      if (grandSlam == null) {
        break missingId;
      }

      missingName = "grandSlamImage";
      ImageView grandSlamImage = (ImageView) rootView.findViewById(R.id.grandSlamImage);
      if (grandSlamImage == null) {
        break missingId;
      }

      missingName = "ivAvatar";
      // AvatarView is one of the app's own view classes. The layout has to declare that class, or
      // a subclass, under ivAvatar for this cast to succeed.
      AvatarView ivAvatar = (AvatarView) rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "ivBgPlay";
      ImageView ivBgPlay = (ImageView) rootView.findViewById(R.id.ivBgPlay);
      if (ivBgPlay == null) {
        break missingId;
      }

      missingName = "ivShouchong";
      LinearLayout ivShouchong = (LinearLayout) rootView.findViewById(R.id.ivShouchong);
      if (ivShouchong == null) {
        break missingId;
      }

      missingName = "ivShouchongImage";
      ImageView ivShouchongImage = (ImageView) rootView.findViewById(R.id.ivShouchongImage);
      if (ivShouchongImage == null) {
        break missingId;
      }

      missingName = "ivTimelimitchallenge";
      ImageView ivTimelimitchallenge = (ImageView) rootView.findViewById(R.id.ivTimelimitchallenge);
      if (ivTimelimitchallenge == null) {
        break missingId;
      }

      missingName = "linearLayout10";
      LinearLayout linearLayout10 = (LinearLayout) rootView.findViewById(R.id.linearLayout10);
      if (linearLayout10 == null) {
        break missingId;
      }

      missingName = "links";
      LinkView links = (LinkView) rootView.findViewById(R.id.links);
      if (links == null) {
        break missingId;
      }

      missingName = "liveVideo";
      FlyLiveView liveVideo = (FlyLiveView) rootView.findViewById(R.id.liveVideo);
      if (liveVideo == null) {
        break missingId;
      }

      missingName = "llAvatars";
      RelativeLayout llAvatars = (RelativeLayout) rootView.findViewById(R.id.llAvatars);
      if (llAvatars == null) {
        break missingId;
      }

      missingName = "llLockSeat";
      LinearLayout llLockSeat = (LinearLayout) rootView.findViewById(R.id.llLockSeat);
      if (llLockSeat == null) {
        break missingId;
      }

      missingName = "llLockSeatBtn";
      LinearLayout llLockSeatBtn = (LinearLayout) rootView.findViewById(R.id.llLockSeatBtn);
      if (llLockSeatBtn == null) {
        break missingId;
      }

      missingName = "llNotLook";
      FrameLayout llNotLook = (FrameLayout) rootView.findViewById(R.id.llNotLook);
      if (llNotLook == null) {
        break missingId;
      }

      missingName = "llPlayPanel";
      LinearLayout llPlayPanel = (LinearLayout) rootView.findViewById(R.id.llPlayPanel);
      if (llPlayPanel == null) {
        break missingId;
      }

      missingName = "llSpectator";
      LinearLayout llSpectator = (LinearLayout) rootView.findViewById(R.id.llSpectator);
      if (llSpectator == null) {
        break missingId;
      }

      missingName = "llWinAnime";
      UpFloatMsgView llWinAnime = (UpFloatMsgView) rootView.findViewById(R.id.llWinAnime);
      if (llWinAnime == null) {
        break missingId;
      }

      missingName = "llWinScore";
      LinearLayout llWinScore = (LinearLayout) rootView.findViewById(R.id.llWinScore);
      if (llWinScore == null) {
        break missingId;
      }

      missingName = "llWipers";
      ImageView llWipers = (ImageView) rootView.findViewById(R.id.llWipers);
      if (llWipers == null) {
        break missingId;
      }

      missingName = "loadProgress";
      ProgressBar loadProgress = (ProgressBar) rootView.findViewById(R.id.loadProgress);
      if (loadProgress == null) {
        break missingId;
      }

      missingName = "loadProgressTxt";
      TextView loadProgressTxt = (TextView) rootView.findViewById(R.id.loadProgressTxt);
      if (loadProgressTxt == null) {
        break missingId;
      }

      missingName = "loadingGif";
      ImageView loadingGif = (ImageView) rootView.findViewById(R.id.loadingGif);
      if (loadingGif == null) {
        break missingId;
      }

      missingName = "loadingLayout";
      FrameLayout loadingLayout = (FrameLayout) rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingName = "lookTime";
      LinearLayout lookTime = (LinearLayout) rootView.findViewById(R.id.lookTime);
      if (lookTime == null) {
        break missingId;
      }

      missingName = "lookTimeTick";
      TextView lookTimeTick = (TextView) rootView.findViewById(R.id.lookTimeTick);
      if (lookTimeTick == null) {
        break missingId;
      }

      missingName = "menuAll";
      ImageView menuAll = (ImageView) rootView.findViewById(R.id.menuAll);
      if (menuAll == null) {
        break missingId;
      }

      missingName = "playerLayout";
      // Looked up by R.id.player_layout and reported as playerLayout if absent.
      LinearLayout playerLayout = (LinearLayout) rootView.findViewById(R.id.player_layout);
      if (playerLayout == null) {
        break missingId;
      }

      missingName = "priceLayout";
      LinearLayout priceLayout = (LinearLayout) rootView.findViewById(R.id.priceLayout);
      if (priceLayout == null) {
        break missingId;
      }

      missingName = "rootContent";
      ConstraintLayout rootContent = (ConstraintLayout) rootView.findViewById(R.id.rootContent);
      if (rootContent == null) {
        break missingId;
      }

      missingName = "scheduleTimelimitchallenge";
      TextView scheduleTimelimitchallenge = (TextView) rootView.findViewById(R.id.scheduleTimelimitchallenge);
      if (scheduleTimelimitchallenge == null) {
        break missingId;
      }

      missingName = "smallTarget";
      ImageView smallTarget = (ImageView) rootView.findViewById(R.id.smallTarget);
      if (smallTarget == null) {
        break missingId;
      }

      missingName = "taskReach";
      AchievementTaskReachView taskReach = (AchievementTaskReachView) rootView.findViewById(R.id.taskReach);
      if (taskReach == null) {
        break missingId;
      }

      missingName = "timeDate";
      TextView timeDate = (TextView) rootView.findViewById(R.id.timeDate);
      if (timeDate == null) {
        break missingId;
      }

      missingName = "timeLimitChallenge";
      LinearLayout timeLimitChallenge = (LinearLayout) rootView.findViewById(R.id.timeLimitChallenge);
      if (timeLimitChallenge == null) {
        break missingId;
      }

      missingName = "timeTimelimitchallenge";
      TextView timeTimelimitchallenge = (TextView) rootView.findViewById(R.id.timeTimelimitchallenge);
      if (timeTimelimitchallenge == null) {
        break missingId;
      }

      missingName = "tvBalanceCoin";
      TextView tvBalanceCoin = (TextView) rootView.findViewById(R.id.tvBalanceCoin);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      missingName = "tvBalanceScore";
      TextView tvBalanceScore = (TextView) rootView.findViewById(R.id.tvBalanceScore);
      if (tvBalanceScore == null) {
        break missingId;
      }

      missingName = "tvLockSeat";
      TextView tvLockSeat = (TextView) rootView.findViewById(R.id.tvLockSeat);
      if (tvLockSeat == null) {
        break missingId;
      }

      missingName = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingName = "tvNotLook";
      TextView tvNotLook = (TextView) rootView.findViewById(R.id.tvNotLook);
      if (tvNotLook == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvSpectatorCount";
      TextView tvSpectatorCount = (TextView) rootView.findViewById(R.id.tvSpectatorCount);
      if (tvSpectatorCount == null) {
        break missingId;
      }

      missingName = "tvWin";
      // The last lookup. Reaching the return below means every local view variable above is
      // non-null.
      TextView tvWin = (TextView) rootView.findViewById(R.id.tvWin);
      if (tvWin == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups passed. A
      // root of another class therefore throws ClassCastException at this point rather than a
      // missing-view error. Argument order must match the constructor's parameter list exactly,
      // because many neighbouring parameters share a type and a swap would still compile.
      return new ActivityPushCoinBinding((ConstraintLayout) rootView, aRunningFire,
          automaticCoinInsert, bracedWithOneHeartRecyclerView, bracedWithOneHeartShapeLinearLayout,
          btnCharge, btnConvert, btnExit, btnExitGame2, chargeSale, chargeSaleImg, chargeSaleTime,
          coin, competitionPrizeMoney, content, danmu, disembarkRemind, displayControl,
          feverishCompetition, flexboxLayout, gameCarouselChart, grandSlam, grandSlamImage, ivAvatar,
          ivBgPlay, ivShouchong, ivShouchongImage, ivTimelimitchallenge, linearLayout10, links,
          liveVideo, llAvatars, llLockSeat, llLockSeatBtn, llNotLook, llPlayPanel, llSpectator,
          llWinAnime, llWinScore, llWipers, loadProgress, loadProgressTxt, loadingGif, loadingLayout,
          lookTime, lookTimeTick, menuAll, playerLayout, priceLayout, rootContent,
          scheduleTimelimitchallenge, smallTarget, taskReach, timeDate, timeLimitChallenge,
          timeTimelimitchallenge, tvBalanceCoin, tvBalanceScore, tvLockSeat, tvNickname, tvNotLook,
          tvPrice, tvSpectatorCount, tvWin);
    }
    // missingName still holds the last name assigned before the break, so the message names the
    // first view not found. For example, when only the last lookup fails it reads Missing required
    // view with ID: tvWin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
