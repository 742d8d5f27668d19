/*
 * Holds typed references to the 42 views of the activity_play_ball layout, whose root must be a
 * ConstraintLayout. Both inflate methods end in bind, and bind also accepts a root inflated
 * elsewhere. bind walks the ids one at a time in a fixed order, recording the name of each view
 * before it looks that view up. On the first absent view it jumps to a single throw. It calls the
 * private constructor only when all 42 lookups succeed, so a returned binding never holds a null
 * field, and a failed bind returns no binding at all.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.FlyLiveView;
import com.pribero.playlive.view.NetworkMonitor;

import io.free.streakprogressbar.StreakProgressBar;

/**
 * Only looks views up and keeps the references. It sets no text, visibility or listeners, and it
 * never reads view state.
 */
public final class ActivityPlayBallBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast once there. It is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is looked up by the id bg_loading_img. charge_sale, charge_sale_img,
   * charge_sale_time and player_layout are also snake-case ids, while the other ids are spelled
   * like their fields.
   */
  @NonNull
  public final ImageView bgLoadingImg;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView btnDrop;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnExitGame2;

  @NonNull
  public final LinearLayout btnInsertCoin1;

  @NonNull
  public final LinearLayout btnInsertCoin10;

  @NonNull
  public final ImageView btnPlayGame;

  @NonNull
  public final ImageView btnTake;

  @NonNull
  public final LinearLayout chargeSale;

  @NonNull
  public final ImageView chargeSaleImg;

  @NonNull
  public final TextView chargeSaleTime;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final FlexboxLayout flexBalance;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final FlyLiveView liveVideo;

  @NonNull
  public final LinearLayout liveVideoLayout;

  @NonNull
  public final RelativeLayout llAvatars;

  @NonNull
  public final FrameLayout llLockSeat;

  @NonNull
  public final FrameLayout llNotLook;

  @NonNull
  public final FlexboxLayout llPlayPanel;

  @NonNull
  public final LinearLayout llSpectator;

  /**
   * bind assigns the lookup result to this declared type, so the layout must place a
   * StreakProgressBar or a subclass under this id. The same holds for the FlyLiveView,
   * NetworkMonitor, AvatarView and FlexboxLayout fields.
   */
  @NonNull
  public final StreakProgressBar loadProgress;

  @NonNull
  public final TextView loadProgressTxt;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LinearLayout lookTime;

  @NonNull
  public final TextView lookTimeTick;

  @NonNull
  public final ImageView menuAll;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final NetworkMonitor signalStrength;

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
  public final TextView tvSpectatorCount;

  @NonNull
  public final ImageView videoBorderBottom;

  @NonNull
  public final ImageView videoBorderTop;

  /**
   * Only bind calls this constructor. There are ten ImageView, ten TextView and ten LinearLayout
   * parameters, so the order here and in bind's call must stay identical. Swapping two arguments
   * of the same type compiles but connects the wrong fields.
   */
  private ActivityPlayBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLoadingImg, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout btnCharge, @NonNull LinearLayout btnConvert, @NonNull ImageView btnDrop,
      @NonNull ImageView btnExit, @NonNull ImageView btnExitGame2,
      @NonNull LinearLayout btnInsertCoin1, @NonNull LinearLayout btnInsertCoin10,
      @NonNull ImageView btnPlayGame, @NonNull ImageView btnTake, @NonNull LinearLayout chargeSale,
      @NonNull ImageView chargeSaleImg, @NonNull TextView chargeSaleTime,
      @NonNull ConstraintLayout content, @NonNull TextView countDown,
      @NonNull LinearLayout countDownLayout, @NonNull FlexboxLayout flexBalance,
      @NonNull AvatarView ivAvatar, @NonNull FlyLiveView liveVideo,
      @NonNull LinearLayout liveVideoLayout, @NonNull RelativeLayout llAvatars,
      @NonNull FrameLayout llLockSeat, @NonNull FrameLayout llNotLook,
      @NonNull FlexboxLayout llPlayPanel, @NonNull LinearLayout llSpectator,
      @NonNull StreakProgressBar loadProgress, @NonNull TextView loadProgressTxt,
      @NonNull RelativeLayout loadingLayout, @NonNull LinearLayout lookTime,
      @NonNull TextView lookTimeTick, @NonNull ImageView menuAll,
      @NonNull LinearLayout playerLayout, @NonNull NetworkMonitor signalStrength,
      @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore,
      @NonNull TextView tvLockSeat, @NonNull TextView tvNickname, @NonNull TextView tvNotLook,
      @NonNull TextView tvSpectatorCount, @NonNull ImageView videoBorderBottom,
      @NonNull ImageView videoBorderTop) {
    // Plain assignments. No view is read or changed while the binding is built.
    this.rootView = rootView;
    this.bgLoadingImg = bgLoadingImg;
    this.bottomLayout = bottomLayout;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnDrop = btnDrop;
    this.btnExit = btnExit;
    this.btnExitGame2 = btnExitGame2;
    this.btnInsertCoin1 = btnInsertCoin1;
    this.btnInsertCoin10 = btnInsertCoin10;
    this.btnPlayGame = btnPlayGame;
    this.btnTake = btnTake;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.content = content;
    this.countDown = countDown;
    this.countDownLayout = countDownLayout;
    this.flexBalance = flexBalance;
    this.ivAvatar = ivAvatar;
    this.liveVideo = liveVideo;
    this.liveVideoLayout = liveVideoLayout;
    this.llAvatars = llAvatars;
    this.llLockSeat = llLockSeat;
    this.llNotLook = llNotLook;
    this.llPlayPanel = llPlayPanel;
    this.llSpectator = llSpectator;
    this.loadProgress = loadProgress;
    this.loadProgressTxt = loadProgressTxt;
    this.loadingLayout = loadingLayout;
    this.lookTime = lookTime;
    this.lookTimeTick = lookTimeTick;
    this.menuAll = menuAll;
    this.playerLayout = playerLayout;
    this.signalStrength = signalStrength;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvLockSeat = tvLockSeat;
    this.tvNickname = tvNickname;
    this.tvNotLook = tvNotLook;
    this.tvSpectatorCount = tvSpectatorCount;
    this.videoBorderBottom = videoBorderBottom;
    this.videoBorderTop = videoBorderTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast to reach layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static ActivityPlayBallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container to resolve its layout parameters against, and
    // it comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attaching, LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the layout root. The parent is still passed so
    // the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.activity_play_ball, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBallBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up. Any break out of the labelled block skips
    // the constructor call and lands on the throw with that name.
    String missingId;
    missingId: {
      // The name is recorded before each lookup, so only the first absent view is reported. Views
      // after it are never searched, and a layout missing several ids shows one error at a time.
      missingId = "bgLoadingImg";
      // findViewById is generic and the result is cast to the declared type on assignment. A view
      // of an unrelated class under this id throws ClassCastException here instead of reaching the
      // null check.
      ImageView bgLoadingImg = rootView.findViewById(R.id.bg_loading_img);
      // A missing id yields null, which is the only condition that leaves the block early.
      if (bgLoadingImg == null) {
        break missingId;
      }

      missingId = "bottomLayout";
      // If an id occurs more than once in the tree, findViewById returns the first matching view
      // it finds, and the binding keeps only that one.
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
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

      missingId = "btnDrop";
      ImageView btnDrop = rootView.findViewById(R.id.btnDrop);
      if (btnDrop == null) {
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

      missingId = "btnInsertCoin1";
      LinearLayout btnInsertCoin1 = rootView.findViewById(R.id.btnInsertCoin1);
      if (btnInsertCoin1 == null) {
        break missingId;
      }

      missingId = "btnInsertCoin10";
      LinearLayout btnInsertCoin10 = rootView.findViewById(R.id.btnInsertCoin10);
      if (btnInsertCoin10 == null) {
        break missingId;
      }

      missingId = "btnPlayGame";
      ImageView btnPlayGame = rootView.findViewById(R.id.btnPlayGame);
      if (btnPlayGame == null) {
        break missingId;
      }

      missingId = "btnTake";
      ImageView btnTake = rootView.findViewById(R.id.btnTake);
      if (btnTake == null) {
        break missingId;
      }

      missingId = "chargeSale";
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
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "countDown";
      TextView countDown = rootView.findViewById(R.id.countDown);
      if (countDown == null) {
        break missingId;
      }

      missingId = "countDownLayout";
      LinearLayout countDownLayout = rootView.findViewById(R.id.countDownLayout);
      if (countDownLayout == null) {
        break missingId;
      }

      missingId = "flexBalance";
      FlexboxLayout flexBalance = rootView.findViewById(R.id.flexBalance);
      if (flexBalance == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "liveVideo";
      FlyLiveView liveVideo = rootView.findViewById(R.id.liveVideo);
      if (liveVideo == null) {
        break missingId;
      }

      missingId = "liveVideoLayout";
      LinearLayout liveVideoLayout = rootView.findViewById(R.id.liveVideoLayout);
      if (liveVideoLayout == null) {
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
      FlexboxLayout llPlayPanel = rootView.findViewById(R.id.llPlayPanel);
      if (llPlayPanel == null) {
        break missingId;
      }

      missingId = "llSpectator";
      LinearLayout llSpectator = rootView.findViewById(R.id.llSpectator);
      if (llSpectator == null) {
        break missingId;
      }

      missingId = "loadProgress";
      StreakProgressBar loadProgress = rootView.findViewById(R.id.loadProgress);
      if (loadProgress == null) {
        break missingId;
      }

      missingId = "loadProgressTxt";
      TextView loadProgressTxt = rootView.findViewById(R.id.loadProgressTxt);
      if (loadProgressTxt == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      RelativeLayout loadingLayout = rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "lookTime";
      LinearLayout lookTime = rootView.findViewById(R.id.lookTime);
      if (lookTime == null) {
        break missingId;
      }

      missingId = "lookTimeTick";
      TextView lookTimeTick = rootView.findViewById(R.id.lookTimeTick);
      if (lookTimeTick == null) {
        break missingId;
      }

      missingId = "menuAll";
      ImageView menuAll = rootView.findViewById(R.id.menuAll);
      if (menuAll == null) {
        break missingId;
      }

      // The id is player_layout, but a failure reports the field name playerLayout, as with the
      // other snake-case ids.
      missingId = "playerLayout";
      LinearLayout playerLayout = rootView.findViewById(R.id.player_layout);
      if (playerLayout == null) {
        break missingId;
      }

      missingId = "signalStrength";
      NetworkMonitor signalStrength = rootView.findViewById(R.id.signalStrength);
      if (signalStrength == null) {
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

      missingId = "tvSpectatorCount";
      TextView tvSpectatorCount = rootView.findViewById(R.id.tvSpectatorCount);
      if (tvSpectatorCount == null) {
        break missingId;
      }

      missingId = "videoBorderBottom";
      ImageView videoBorderBottom = rootView.findViewById(R.id.videoBorderBottom);
      if (videoBorderBottom == null) {
        break missingId;
      }

      // This is the last of 42 lookups. If only this view is missing, all 41 before it were found,
      // and the message names videoBorderTop.
      missingId = "videoBorderTop";
      ImageView videoBorderTop = rootView.findViewById(R.id.videoBorderTop);
      if (videoBorderTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityPlayBallBinding((ConstraintLayout) rootView, bgLoadingImg, bottomLayout,
          btnCharge, btnConvert, btnDrop, btnExit, btnExitGame2, btnInsertCoin1, btnInsertCoin10,
          btnPlayGame, btnTake, chargeSale, chargeSaleImg, chargeSaleTime, content, countDown,
          countDownLayout, flexBalance, ivAvatar, liveVideo, liveVideoLayout, llAvatars, llLockSeat,
          llNotLook, llPlayPanel, llSpectator, loadProgress, loadProgressTxt, loadingLayout,
          lookTime, lookTimeTick, menuAll, playerLayout, signalStrength, tvBalanceCoin,
          tvBalanceScore, tvLockSeat, tvNickname, tvNotLook, tvSpectatorCount, videoBorderBottom,
          videoBorderTop);
    }
    // Reached only through a break. For example, if btnTake is absent, the first ten lookups
    // succeed, the eleventh fails, and the message reads "Missing required view with ID: btnTake".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
