/*
 * Gives typed, non-null references to the views of the activity_play_ruby layout so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind resolves each required view by id in a fixed order and passes them all to
 * the private constructor, which only stores them. Code that already holds an inflated tree can
 * call bind directly. Every public field is final, and getRoot returns the same ConstraintLayout
 * that bind received.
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

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.FlyLiveView;
import com.pribero.playlive.view.NetworkMonitor;
import com.pribero.playlive.widget.ColorArcProgressBar;

import io.free.streakprogressbar.StreakProgressBar;

public final class ActivityPlayRubyBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed only through getRoot; it is the very view passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorArcProgressBar autoTick;

  @NonNull
  public final ImageView bgLoadingImg;

  @NonNull
  public final ImageView btnBet;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView btnExitGame;

  @NonNull
  public final ImageView btnExitGame2;

  @NonNull
  public final ImageView btnInsertCoin;

  @NonNull
  public final ImageView btnRubyStart;

  @NonNull
  public final ImageView btnTakeGo;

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
  public final AvatarView ivAvatar;

  @NonNull
  public final FlyLiveView liveVideo;

  @NonNull
  public final RelativeLayout llAvatars;

  @NonNull
  public final FrameLayout llLockSeat;

  @NonNull
  public final FrameLayout llNotLook;

  @NonNull
  public final LinearLayout llSpectator;

  @NonNull
  public final LinearLayout llSpectatorAndsignalStrength;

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
  public final LinearLayout menuLayout;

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

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument can be null
   * here. Many parameters share a type (several ImageView, LinearLayout and TextView arguments),
   * so swapping two in the call from bind would still compile but wire the wrong view to a field;
   * the order here and in bind must stay aligned.
   */
  private ActivityPlayRubyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorArcProgressBar autoTick, @NonNull ImageView bgLoadingImg,
      @NonNull ImageView btnBet, @NonNull LinearLayout btnCharge, @NonNull LinearLayout btnConvert,
      @NonNull ImageView btnExitGame, @NonNull ImageView btnExitGame2,
      @NonNull ImageView btnInsertCoin, @NonNull ImageView btnRubyStart,
      @NonNull ImageView btnTakeGo, @NonNull LinearLayout chargeSale,
      @NonNull ImageView chargeSaleImg, @NonNull TextView chargeSaleTime,
      @NonNull ConstraintLayout content, @NonNull TextView countDown,
      @NonNull LinearLayout countDownLayout, @NonNull AvatarView ivAvatar,
      @NonNull FlyLiveView liveVideo, @NonNull RelativeLayout llAvatars,
      @NonNull FrameLayout llLockSeat, @NonNull FrameLayout llNotLook,
      @NonNull LinearLayout llSpectator, @NonNull LinearLayout llSpectatorAndsignalStrength,
      @NonNull StreakProgressBar loadProgress, @NonNull TextView loadProgressTxt,
      @NonNull RelativeLayout loadingLayout, @NonNull LinearLayout lookTime,
      @NonNull TextView lookTimeTick, @NonNull ImageView menuAll,
      @NonNull LinearLayout menuLayout, @NonNull LinearLayout playerLayout,
      @NonNull NetworkMonitor signalStrength, @NonNull TextView tvBalanceCoin,
      @NonNull TextView tvBalanceScore, @NonNull TextView tvLockSeat, @NonNull TextView tvNickname,
      @NonNull TextView tvNotLook, @NonNull TextView tvSpectatorCount) {
    this.rootView = rootView;
    this.autoTick = autoTick;
    this.bgLoadingImg = bgLoadingImg;
    this.btnBet = btnBet;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnExitGame = btnExitGame;
    this.btnExitGame2 = btnExitGame2;
    this.btnInsertCoin = btnInsertCoin;
    this.btnRubyStart = btnRubyStart;
    this.btnTakeGo = btnTakeGo;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.content = content;
    this.countDown = countDown;
    this.countDownLayout = countDownLayout;
    this.ivAvatar = ivAvatar;
    this.liveVideo = liveVideo;
    this.llAvatars = llAvatars;
    this.llLockSeat = llLockSeat;
    this.llNotLook = llNotLook;
    this.llSpectator = llSpectator;
    this.llSpectatorAndsignalStrength = llSpectatorAndsignalStrength;
    this.loadProgress = loadProgress;
    this.loadProgressTxt = loadProgressTxt;
    this.loadingLayout = loadingLayout;
    this.lookTime = lookTime;
    this.lookTimeTick = lookTimeTick;
    this.menuAll = menuAll;
    this.menuLayout = menuLayout;
    this.playerLayout = playerLayout;
    this.signalStrength = signalStrength;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvLockSeat = tvLockSeat;
    this.tvNickname = tvNickname;
    this.tvNotLook = tvNotLook;
    this.tvSpectatorCount = tvSpectatorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRubyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRubyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout params suited
    // to parent's type from the root element's layout attributes, while leaving attachment to the
    // next step; parent may be null only when attachToParent is false, otherwise parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_ruby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRubyBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block turns any failed lookup into a jump to the throw after it. missingId is
    // reassigned just before each findViewById, so when a break fires it names exactly the view
    // that just failed. Example: if R.id.btnBet is absent, missingId was just set to "btnBet", the
    // block exits, the message reads "Missing required view with ID: btnBet", and btnCharge and
    // all later views are never looked up.
    missingId: {
      missingId = "autoTick";
      // findViewById is generic, so assigning its result to ColorArcProgressBar inserts a cast; a
      // view with this id but of an unrelated class throws ClassCastException here instead of
      // yielding null.
      ColorArcProgressBar autoTick = rootView.findViewById(R.id.autoTick);
      if (autoTick == null) {
        break missingId;
      }

      missingId = "bgLoadingImg";
      // The reported name is the Java field name, not the resource id: a missing bg_loading_img is
      // reported as "bgLoadingImg".
      ImageView bgLoadingImg = rootView.findViewById(R.id.bg_loading_img);
      if (bgLoadingImg == null) {
        break missingId;
      }

      missingId = "btnBet";
      ImageView btnBet = rootView.findViewById(R.id.btnBet);
      if (btnBet == null) {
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

      missingId = "btnExitGame";
      ImageView btnExitGame = rootView.findViewById(R.id.btnExitGame);
      if (btnExitGame == null) {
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

      missingId = "btnRubyStart";
      ImageView btnRubyStart = rootView.findViewById(R.id.btnRubyStart);
      if (btnRubyStart == null) {
        break missingId;
      }

      missingId = "btnTakeGo";
      ImageView btnTakeGo = rootView.findViewById(R.id.btnTakeGo);
      if (btnTakeGo == null) {
        break missingId;
      }

      missingId = "chargeSale";
      LinearLayout chargeSale = rootView.findViewById(R.id.chargeSale);
      if (chargeSale == null) {
        break missingId;
      }

      missingId = "chargeSaleImg";
      // Resource id charge_sale_img is looked up but reported as "chargeSaleImg" if absent, and
      // charge_sale_time below likewise as "chargeSaleTime".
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

      missingId = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "liveVideo";
      // Custom view classes such as FlyLiveView, AvatarView and NetworkMonitor are matched by id
      // like the framework widgets; the declared type only decides the cast applied to the result.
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

      missingId = "llSpectator";
      LinearLayout llSpectator = rootView.findViewById(R.id.llSpectator);
      if (llSpectator == null) {
        break missingId;
      }

      missingId = "llSpectatorAndsignalStrength";
      LinearLayout llSpectatorAndsignalStrength = rootView.findViewById(R.id.llSpectatorAndsignalStrength);
      if (llSpectatorAndsignalStrength == null) {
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

      missingId = "menuLayout";
      LinearLayout menuLayout = rootView.findViewById(R.id.menuLayout);
      if (menuLayout == null) {
        break missingId;
      }

      missingId = "playerLayout";
      // The only lookup in this block whose id, player_layout, differs from its field name
      // playerLayout apart from the charge sale and loading image views.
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

      // Reached only when every lookup found its view. The cast of rootView to ConstraintLayout is
      // checked only at run time and throws ClassCastException if the layout's root element is
      // another type.
      return new ActivityPlayRubyBinding((ConstraintLayout) rootView, autoTick, bgLoadingImg,
          btnBet, btnCharge, btnConvert, btnExitGame, btnExitGame2, btnInsertCoin, btnRubyStart,
          btnTakeGo, chargeSale, chargeSaleImg, chargeSaleTime, content, countDown, countDownLayout,
          ivAvatar, liveVideo, llAvatars, llLockSeat, llNotLook, llSpectator,
          llSpectatorAndsignalStrength, loadProgress, loadProgressTxt, loadingLayout, lookTime,
          lookTimeTick, menuAll, menuLayout, playerLayout, signalStrength, tvBalanceCoin,
          tvBalanceScore, tvLockSeat, tvNickname, tvNotLook, tvSpectatorCount);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup; the failure surfaces as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
