/*
 * Binds the gold-coin-legend screen layout to typed view references so callers never search the
 * view tree themselves. Both inflate overloads inflate R.layout.activity_layout_gold_coin_legend
 * and hand the result to bind, which looks up 51 child ids one after another and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. The object either comes back with
 * every field set or is never built, because bind throws on the first id it cannot find. After
 * that nothing is reassigned, so the references stay valid for as long as that view tree is in
 * use.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AchievementTaskReachView;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.FlyLiveView;
import com.pribero.playlive.view.LinkView;
import com.pribero.playlive.view.NetworkMonitor;
import com.pribero.playlive.view.UpFloatMsgView;
import com.pribero.playlive.widget.ColorArcProgressBar;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityLayoutGoldCoinLegendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding. Its type is
   * ConstraintLayout because bind casts the root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this holds the view bind found under the matching R.id inside
   * the root. It is final, so it is set once and never replaced.
   */
  @NonNull
  public final ColorArcProgressBar autoTick;

  @NonNull
  public final ImageView automaticFiring;

  @NonNull
  public final ImageView bgPlayGame;

  @NonNull
  public final LinearLayout boxActivities;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnExitGame2;

  @NonNull
  public final ImageView btnInsertCoin;

  @NonNull
  public final RelativeLayout btnPlayGame;

  @NonNull
  public final LinearLayout chargeSale;

  /**
   * Filled from R.id.charge_sale_img, not from an id spelled like the field. Searching the layout
   * for "chargeSaleImg" will not find this view.
   */
  @NonNull
  public final ImageView chargeSaleImg;

  /**
   * Filled from R.id.charge_sale_time. The field name and the resource id differ in spelling here
   * as well.
   */
  @NonNull
  public final TextView chargeSaleTime;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DanmakuView danmu;

  @NonNull
  public final ConstraintLayout directionKeyGroup;

  @NonNull
  public final FlexboxLayout flexboxLayout2;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivBgPlay;

  @NonNull
  public final ImageView ivDirLeft;

  @NonNull
  public final ImageView ivDirRight;

  @NonNull
  public final ImageView ivDirUp;

  @NonNull
  public final ImageView ivShooting;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final LinkView links;

  @NonNull
  public final FlyLiveView liveVideo;

  @NonNull
  public final RelativeLayout llAvatars;

  @NonNull
  public final FrameLayout llLockSeat;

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
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView loadProgressTxt;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ImageView menuAll;

  /**
   * Filled from R.id.player_layout, so the id uses underscores while the field uses camel case.
   */
  @NonNull
  public final LinearLayout playerLayout;

  /**
   * Filled from R.id.price_layout, another place where the field name does not match the id's
   * spelling.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final NetworkMonitor signalStrength;

  @NonNull
  public final AchievementTaskReachView taskReach;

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
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   * Several parameters share a type, such as the nine TextViews. If two of them swapped places in
   * the call, the code would still compile, but each field would point at the wrong view.
   */
  private ActivityLayoutGoldCoinLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorArcProgressBar autoTick, @NonNull ImageView automaticFiring,
      @NonNull ImageView bgPlayGame, @NonNull LinearLayout boxActivities,
      @NonNull LinearLayout btnCharge, @NonNull LinearLayout btnConvert, @NonNull ImageView btnExit,
      @NonNull ImageView btnExitGame2, @NonNull ImageView btnInsertCoin,
      @NonNull RelativeLayout btnPlayGame, @NonNull LinearLayout chargeSale,
      @NonNull ImageView chargeSaleImg, @NonNull TextView chargeSaleTime, @NonNull ImageView coin,
      @NonNull ConstraintLayout content, @NonNull DanmakuView danmu,
      @NonNull ConstraintLayout directionKeyGroup, @NonNull FlexboxLayout flexboxLayout2,
      @NonNull AvatarView ivAvatar, @NonNull ImageView ivBgPlay, @NonNull ImageView ivDirLeft,
      @NonNull ImageView ivDirRight, @NonNull ImageView ivDirUp, @NonNull ImageView ivShooting,
      @NonNull ImageView ivUpgrade, @NonNull LinkView links, @NonNull FlyLiveView liveVideo,
      @NonNull RelativeLayout llAvatars, @NonNull FrameLayout llLockSeat,
      @NonNull FrameLayout llNotLook, @NonNull LinearLayout llPlayPanel,
      @NonNull LinearLayout llSpectator, @NonNull UpFloatMsgView llWinAnime,
      @NonNull LinearLayout llWinScore, @NonNull ProgressBar loadProgress,
      @NonNull TextView loadProgressTxt, @NonNull ImageView loadingGif,
      @NonNull FrameLayout loadingLayout, @NonNull ImageView menuAll,
      @NonNull LinearLayout playerLayout, @NonNull LinearLayout priceLayout,
      @NonNull NetworkMonitor signalStrength, @NonNull AchievementTaskReachView taskReach,
      @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore,
      @NonNull TextView tvLockSeat, @NonNull TextView tvNickname, @NonNull TextView tvNotLook,
      @NonNull TextView tvPrice, @NonNull TextView tvSpectatorCount, @NonNull TextView tvWin) {
    // The constructor only stores references and changes no view, so building a binding leaves the
    // hierarchy exactly as bind found it.
    this.rootView = rootView;
    this.autoTick = autoTick;
    this.automaticFiring = automaticFiring;
    this.bgPlayGame = bgPlayGame;
    this.boxActivities = boxActivities;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnExit = btnExit;
    this.btnExitGame2 = btnExitGame2;
    this.btnInsertCoin = btnInsertCoin;
    this.btnPlayGame = btnPlayGame;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.coin = coin;
    this.content = content;
    this.danmu = danmu;
    this.directionKeyGroup = directionKeyGroup;
    this.flexboxLayout2 = flexboxLayout2;
    this.ivAvatar = ivAvatar;
    this.ivBgPlay = ivBgPlay;
    this.ivDirLeft = ivDirLeft;
    this.ivDirRight = ivDirRight;
    this.ivDirUp = ivDirUp;
    this.ivShooting = ivShooting;
    this.ivUpgrade = ivUpgrade;
    this.links = links;
    this.liveVideo = liveVideo;
    this.llAvatars = llAvatars;
    this.llLockSeat = llLockSeat;
    this.llNotLook = llNotLook;
    this.llPlayPanel = llPlayPanel;
    this.llSpectator = llSpectator;
    this.llWinAnime = llWinAnime;
    this.llWinScore = llWinScore;
    this.loadProgress = loadProgress;
    this.loadProgressTxt = loadProgressTxt;
    this.loadingGif = loadingGif;
    this.loadingLayout = loadingLayout;
    this.menuAll = menuAll;
    this.playerLayout = playerLayout;
    this.priceLayout = priceLayout;
    this.signalStrength = signalStrength;
    this.taskReach = taskReach;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvLockSeat = tvLockSeat;
    this.tvNickname = tvNickname;
    this.tvNotLook = tvNotLook;
    this.tvPrice = tvPrice;
    this.tvSpectatorCount = tvSpectatorCount;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result stays detached and the caller must attach getRoot()
   * itself. Without a parent, the root's XML layout parameters cannot be resolved against a
   * container at inflation time.
   */
  @NonNull
  public static ActivityLayoutGoldCoinLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it and would throw a NullPointerException.
   */
  @NonNull
  public static ActivityLayoutGoldCoinLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that container. Passing
    // false keeps inflate from attaching the view, so it returns the layout's own root rather than
    // parent, which is the view bind needs. Attaching happens just below, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.activity_layout_gold_coin_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so an attached root is already in the parent if a
    // lookup then fails and throws.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whether from inflate or from elsewhere. It
   * throws a NullPointerException naming the first missing child. It throws a ClassCastException
   * if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityLayoutGoldCoinLegendBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by name.
    String missingId;
    // missingId is assigned just before each lookup, so at any break it names the view whose
    // lookup failed. A break leaves the labelled block and skips the return, which makes the throw
    // at the end reachable only on failure.
    missingId: {
      // Trace: if the first six ids resolve but btnExit does not, missingId has just become
      // "btnExit", the break fires, and the message reads "Missing required view with ID:
      // btnExit". Later lookups never run.
      missingId = "autoTick";
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id would throw a
      // ClassCastException here instead of being reported as missing.
      ColorArcProgressBar autoTick = rootView.findViewById(R.id.autoTick);
      if (autoTick == null) {
        break missingId;
      }

      missingId = "automaticFiring";
      ImageView automaticFiring = rootView.findViewById(R.id.automaticFiring);
      if (automaticFiring == null) {
        break missingId;
      }

      missingId = "bgPlayGame";
      ImageView bgPlayGame = rootView.findViewById(R.id.bgPlayGame);
      if (bgPlayGame == null) {
        break missingId;
      }

      missingId = "boxActivities";
      LinearLayout boxActivities = rootView.findViewById(R.id.boxActivities);
      if (boxActivities == null) {
        break missingId;
      }

      missingId = "btnCharge";
      LinearLayout btnCharge = rootView.findViewById(R.id.btnCharge);
      if (btnCharge == null) {
        break missingId;
      }

      missingId = "btnConvert";
      LinearLayout btnConvert = rootView.findViewById(R.id.btnConvert);
      if (btnConvert == null) {
        break missingId;
      }

      missingId = "btnExit";
      ImageView btnExit = rootView.findViewById(R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      missingId = "btnExitGame2";
      ImageView btnExitGame2 = rootView.findViewById(R.id.btnExitGame2);
      if (btnExitGame2 == null) {
        break missingId;
      }

      missingId = "btnInsertCoin";
      ImageView btnInsertCoin = rootView.findViewById(R.id.btnInsertCoin);
      if (btnInsertCoin == null) {
        break missingId;
      }

      missingId = "btnPlayGame";
      RelativeLayout btnPlayGame = rootView.findViewById(R.id.btnPlayGame);
      if (btnPlayGame == null) {
        break missingId;
      }

      missingId = "chargeSale";
      LinearLayout chargeSale = rootView.findViewById(R.id.chargeSale);
      if (chargeSale == null) {
        break missingId;
      }

      missingId = "chargeSaleImg";
      // The message reports the field name "chargeSaleImg", not the resource name charge_sale_img.
      // Keep that in mind when matching an error to the XML.
      ImageView chargeSaleImg = rootView.findViewById(R.id.charge_sale_img);
      if (chargeSaleImg == null) {
        break missingId;
      }

      missingId = "chargeSaleTime";
      TextView chargeSaleTime = rootView.findViewById(R.id.charge_sale_time);
      if (chargeSaleTime == null) {
        break missingId;
      }

      missingId = "coin";
      ImageView coin = rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "content";
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "danmu";
      // The same pattern holds for each library or project view class: the view under the id must
      // be that class or a subclass of it, or the assignment throws.
      DanmakuView danmu = rootView.findViewById(R.id.danmu);
      if (danmu == null) {
        break missingId;
      }

      missingId = "directionKeyGroup";
      ConstraintLayout directionKeyGroup = rootView.findViewById(R.id.directionKeyGroup);
      if (directionKeyGroup == null) {
        break missingId;
      }

      missingId = "flexboxLayout2";
      FlexboxLayout flexboxLayout2 = rootView.findViewById(R.id.flexboxLayout2);
      if (flexboxLayout2 == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivBgPlay";
      ImageView ivBgPlay = rootView.findViewById(R.id.ivBgPlay);
      if (ivBgPlay == null) {
        break missingId;
      }

      missingId = "ivDirLeft";
      ImageView ivDirLeft = rootView.findViewById(R.id.ivDirLeft);
      if (ivDirLeft == null) {
        break missingId;
      }

      missingId = "ivDirRight";
      ImageView ivDirRight = rootView.findViewById(R.id.ivDirRight);
      if (ivDirRight == null) {
        break missingId;
      }

      missingId = "ivDirUp";
      ImageView ivDirUp = rootView.findViewById(R.id.ivDirUp);
      if (ivDirUp == null) {
        break missingId;
      }

      missingId = "ivShooting";
      ImageView ivShooting = rootView.findViewById(R.id.ivShooting);
      if (ivShooting == null) {
        break missingId;
      }

      missingId = "ivUpgrade";
      ImageView ivUpgrade = rootView.findViewById(R.id.ivUpgrade);
      if (ivUpgrade == null) {
        break missingId;
      }

      missingId = "links";
      LinkView links = rootView.findViewById(R.id.links);
      if (links == null) {
        break missingId;
      }

      missingId = "liveVideo";
      FlyLiveView liveVideo = rootView.findViewById(R.id.liveVideo);
      if (liveVideo == null) {
        break missingId;
      }

      missingId = "llAvatars";
      RelativeLayout llAvatars = rootView.findViewById(R.id.llAvatars);
      if (llAvatars == null) {
        break missingId;
      }

      missingId = "llLockSeat";
      FrameLayout llLockSeat = rootView.findViewById(R.id.llLockSeat);
      if (llLockSeat == null) {
        break missingId;
      }

      missingId = "llNotLook";
      FrameLayout llNotLook = rootView.findViewById(R.id.llNotLook);
      if (llNotLook == null) {
        break missingId;
      }

      missingId = "llPlayPanel";
      LinearLayout llPlayPanel = rootView.findViewById(R.id.llPlayPanel);
      if (llPlayPanel == null) {
        break missingId;
      }

      missingId = "llSpectator";
      LinearLayout llSpectator = rootView.findViewById(R.id.llSpectator);
      if (llSpectator == null) {
        break missingId;
      }

      missingId = "llWinAnime";
      UpFloatMsgView llWinAnime = rootView.findViewById(R.id.llWinAnime);
      if (llWinAnime == null) {
        break missingId;
      }

      missingId = "llWinScore";
      LinearLayout llWinScore = rootView.findViewById(R.id.llWinScore);
      if (llWinScore == null) {
        break missingId;
      }

      // Checks run in the same order as the constructor parameters. If several ids are missing,
      // only the first in this sequence shows up in the exception.
      missingId = "loadProgress";
      ProgressBar loadProgress = rootView.findViewById(R.id.loadProgress);
      if (loadProgress == null) {
        break missingId;
      }

      missingId = "loadProgressTxt";
      TextView loadProgressTxt = rootView.findViewById(R.id.loadProgressTxt);
      if (loadProgressTxt == null) {
        break missingId;
      }

      missingId = "loadingGif";
      ImageView loadingGif = rootView.findViewById(R.id.loadingGif);
      if (loadingGif == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      FrameLayout loadingLayout = rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "menuAll";
      ImageView menuAll = rootView.findViewById(R.id.menuAll);
      if (menuAll == null) {
        break missingId;
      }

      missingId = "playerLayout";
      // As with the other renamed ids, the message would say "playerLayout" while the XML id is
      // player_layout.
      LinearLayout playerLayout = rootView.findViewById(R.id.player_layout);
      if (playerLayout == null) {
        break missingId;
      }

      missingId = "priceLayout";
      LinearLayout priceLayout = rootView.findViewById(R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      missingId = "signalStrength";
      NetworkMonitor signalStrength = rootView.findViewById(R.id.signalStrength);
      if (signalStrength == null) {
        break missingId;
      }

      missingId = "taskReach";
      AchievementTaskReachView taskReach = rootView.findViewById(R.id.taskReach);
      if (taskReach == null) {
        break missingId;
      }

      missingId = "tvBalanceCoin";
      TextView tvBalanceCoin = rootView.findViewById(R.id.tvBalanceCoin);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      missingId = "tvBalanceScore";
      TextView tvBalanceScore = rootView.findViewById(R.id.tvBalanceScore);
      if (tvBalanceScore == null) {
        break missingId;
      }

      missingId = "tvLockSeat";
      TextView tvLockSeat = rootView.findViewById(R.id.tvLockSeat);
      if (tvLockSeat == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvNotLook";
      TextView tvNotLook = rootView.findViewById(R.id.tvNotLook);
      if (tvNotLook == null) {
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

      // This is the last of the 51 checks, and passing it is the only way to reach the return
      // below.
      missingId = "tvWin";
      TextView tvWin = rootView.findViewById(R.id.tvWin);
      if (tvWin == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's outermost element is not a
      // ConstraintLayout. The arguments follow the constructor's parameter order exactly, with
      // same-typed views kept in place.
      return new ActivityLayoutGoldCoinLegendBinding((ConstraintLayout) rootView, autoTick,
          automaticFiring, bgPlayGame, boxActivities, btnCharge, btnConvert, btnExit, btnExitGame2,
          btnInsertCoin, btnPlayGame, chargeSale, chargeSaleImg, chargeSaleTime, coin, content,
          danmu, directionKeyGroup, flexboxLayout2, ivAvatar, ivBgPlay, ivDirLeft, ivDirRight,
          ivDirUp, ivShooting, ivUpgrade, links, liveVideo, llAvatars, llLockSeat, llNotLook,
          llPlayPanel, llSpectator, llWinAnime, llWinScore, loadProgress, loadProgressTxt,
          loadingGif, loadingLayout, menuAll, playerLayout, priceLayout, signalStrength, taskReach,
          tvBalanceCoin, tvBalanceScore, tvLockSeat, tvNickname, tvNotLook, tvPrice,
          tvSpectatorCount, tvWin);
    }
    // Reached only through a break, with missingId set to the name of the first child view that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
