/*
 * An Android view binding for the activity_play_doll layout. It holds typed references to that
 * layout's root RelativeLayout and to the child views the screen's code works with. The inflate
 * overloads build the view tree from the layout resource, optionally add it to a parent, and pass
 * the root to bind. bind finds each child by its resource id and throws a NullPointerException
 * naming the first one it cannot find. So a binding object exists only when every listed view was
 * found, and its final fields are set once and never change.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pribero.playlive.view.VipView;

import io.free.streakprogressbar.StreakProgressBar;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Instances come only from bind, reached directly or through either inflate overload, because the
 * constructor is private. A caller that already has an inflated tree, for example from
 * setContentView with the layout id, can call bind on it instead of inflating a second copy.
 */
public final class ActivityPlayDollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout1;

  @NonNull
  public final ImageView bgLoadingImg;

  @NonNull
  public final LinearLayout btnCharge1;

  @NonNull
  public final LinearLayout btnConvert1;

  @NonNull
  public final LinearLayout btnDollCatch;

  @NonNull
  public final ImageView btnDollExit;

  @NonNull
  public final ImageView btnExitGame2;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout chargeSale;

  @NonNull
  public final ImageView chargeSaleImg;

  @NonNull
  public final TextView chargeSaleTime;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final DanmakuView danmu;

  @NonNull
  public final ConstraintLayout directionKeyGroup;

  @NonNull
  public final TextView dollPrice;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivBgPlay;

  @NonNull
  public final ImageView ivDirDown;

  @NonNull
  public final ImageView ivDirLeft;

  @NonNull
  public final ImageView ivDirRight;

  @NonNull
  public final ImageView ivDirUp;

  @NonNull
  public final FlyLiveView liveVideo;

  @NonNull
  public final RelativeLayout llAvatars;

  @NonNull
  public final ImageView llCustomerService;

  @NonNull
  public final ImageView llGameBook;

  @NonNull
  public final ImageView llRepair;

  @NonNull
  public final LinearLayout llSpectator;

  @NonNull
  public final StreakProgressBar loadProgress;

  @NonNull
  public final RelativeLayout loadProgressLayout;

  @NonNull
  public final TextView loadProgressTitle;

  @NonNull
  public final TextView loadProgressTxt;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final View location;

  @NonNull
  public final ImageView menuAll;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RelativeLayout menusLayout;

  @NonNull
  public final FlexboxLayout playing;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final NetworkMonitor signalStrength;

  @NonNull
  public final FlexboxLayout startLayout;

  @NonNull
  public final RelativeLayout tossCoin;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceScore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSpectatorCount;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final VipView vip;

  @NonNull
  public final ImageView winningRecord;

  /**
   * Stores each argument unchanged. The argument order in the single call inside bind must match
   * this parameter list exactly. Many parameters share a type such as ImageView or TextView, so a
   * swapped pair would still compile but would wire a field to the wrong view.
   */
  private ActivityPlayDollBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout balanceLayout1, @NonNull ImageView bgLoadingImg,
      @NonNull LinearLayout btnCharge1, @NonNull LinearLayout btnConvert1,
      @NonNull LinearLayout btnDollCatch, @NonNull ImageView btnDollExit,
      @NonNull ImageView btnExitGame2, @NonNull ImageView btnSetting,
      @NonNull LinearLayout chargeSale, @NonNull ImageView chargeSaleImg,
      @NonNull TextView chargeSaleTime, @NonNull ImageView coin, @NonNull RelativeLayout content,
      @NonNull TextView countdown, @NonNull DanmakuView danmu,
      @NonNull ConstraintLayout directionKeyGroup, @NonNull TextView dollPrice,
      @NonNull RelativeLayout footerLayout, @NonNull AvatarView ivAvatar,
      @NonNull ImageView ivBgPlay, @NonNull ImageView ivDirDown, @NonNull ImageView ivDirLeft,
      @NonNull ImageView ivDirRight, @NonNull ImageView ivDirUp, @NonNull FlyLiveView liveVideo,
      @NonNull RelativeLayout llAvatars, @NonNull ImageView llCustomerService,
      @NonNull ImageView llGameBook, @NonNull ImageView llRepair,
      @NonNull LinearLayout llSpectator, @NonNull StreakProgressBar loadProgress,
      @NonNull RelativeLayout loadProgressLayout, @NonNull TextView loadProgressTitle,
      @NonNull TextView loadProgressTxt, @NonNull RelativeLayout loadingLayout,
      @NonNull View location, @NonNull ImageView menuAll, @NonNull LinearLayout menuLayout,
      @NonNull RelativeLayout menusLayout, @NonNull FlexboxLayout playing,
      @NonNull LinearLayout priceLayout, @NonNull NetworkMonitor signalStrength,
      @NonNull FlexboxLayout startLayout, @NonNull RelativeLayout tossCoin,
      @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore,
      @NonNull TextView tvNickname, @NonNull TextView tvSpectatorCount,
      @NonNull LinearLayout userLayout, @NonNull VipView vip, @NonNull ImageView winningRecord) {
    this.rootView = rootView;
    this.balanceLayout1 = balanceLayout1;
    this.bgLoadingImg = bgLoadingImg;
    this.btnCharge1 = btnCharge1;
    this.btnConvert1 = btnConvert1;
    this.btnDollCatch = btnDollCatch;
    this.btnDollExit = btnDollExit;
    this.btnExitGame2 = btnExitGame2;
    this.btnSetting = btnSetting;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.coin = coin;
    this.content = content;
    this.countdown = countdown;
    this.danmu = danmu;
    this.directionKeyGroup = directionKeyGroup;
    this.dollPrice = dollPrice;
    this.footerLayout = footerLayout;
    this.ivAvatar = ivAvatar;
    this.ivBgPlay = ivBgPlay;
    this.ivDirDown = ivDirDown;
    this.ivDirLeft = ivDirLeft;
    this.ivDirRight = ivDirRight;
    this.ivDirUp = ivDirUp;
    this.liveVideo = liveVideo;
    this.llAvatars = llAvatars;
    this.llCustomerService = llCustomerService;
    this.llGameBook = llGameBook;
    this.llRepair = llRepair;
    this.llSpectator = llSpectator;
    this.loadProgress = loadProgress;
    this.loadProgressLayout = loadProgressLayout;
    this.loadProgressTitle = loadProgressTitle;
    this.loadProgressTxt = loadProgressTxt;
    this.loadingLayout = loadingLayout;
    this.location = location;
    this.menuAll = menuAll;
    this.menuLayout = menuLayout;
    this.menusLayout = menusLayout;
    this.playing = playing;
    this.priceLayout = priceLayout;
    this.signalStrength = signalStrength;
    this.startLayout = startLayout;
    this.tossCoin = tossCoin;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvNickname = tvNickname;
    this.tvSpectatorCount = tvSpectatorCount;
    this.userLayout = userLayout;
    this.vip = vip;
    this.winningRecord = winningRecord;
  }

  /**
   * Overrides the ViewBinding method with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root element's layout_ attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityPlayDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This makes inflate
    // return the layout's own root, which bind needs, rather than the parent, which LayoutInflater
    // returns when it attaches. The parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_play_doll, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required child is missing, the exception is
    // thrown after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Must receive the root of an inflated activity_play_doll tree. Each lookup searches rootView
   * and its descendants by id. The return inside the labeled block is reached only when all
   * lookups returned non-null, so every constructor argument is a real view.
   */
  @NonNull
  public static ActivityPlayDollBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The labeled block carries the control flow. Any break missingId jumps past the return to the
    // throw at the end, and falling through every check reaches the return. For example, if
    // R.id.coin is absent, all earlier lookups succeed, missingId was just set to "coin", and the
    // exception message reads "Missing required view with ID: coin".
    missingId: {
      // The name is assigned before each lookup, so at a break it always names the view that just
      // failed. The string is the Java field name, not the resource id name: a missing
      // R.id.bg_loading_img is reported as "bgLoadingImg".
      missingId = "balanceLayout1";
      LinearLayout balanceLayout1 = rootView.findViewById(R.id.balanceLayout1);
      if (balanceLayout1 == null) {
        break missingId;
      }

      missingId = "bgLoadingImg";
      // The resource id is bg_loading_img, which differs from the field name; renaming the id in
      // the layout XML means changing this R.id reference, while the field and the reported name
      // stay the same.
      ImageView bgLoadingImg = rootView.findViewById(R.id.bg_loading_img);
      if (bgLoadingImg == null) {
        break missingId;
      }

      missingId = "btnCharge1";
      LinearLayout btnCharge1 = rootView.findViewById(R.id.btnCharge1);
      if (btnCharge1 == null) {
        break missingId;
      }

      missingId = "btnConvert1";
      LinearLayout btnConvert1 = rootView.findViewById(R.id.btnConvert1);
      if (btnConvert1 == null) {
        break missingId;
      }

      missingId = "btnDollCatch";
      LinearLayout btnDollCatch = rootView.findViewById(R.id.btnDollCatch);
      if (btnDollCatch == null) {
        break missingId;
      }

      missingId = "btnDollExit";
      ImageView btnDollExit = rootView.findViewById(R.id.btnDollExit);
      if (btnDollExit == null) {
        break missingId;
      }

      missingId = "btnExitGame2";
      ImageView btnExitGame2 = rootView.findViewById(R.id.btnExitGame2);
      if (btnExitGame2 == null) {
        break missingId;
      }

      missingId = "btnSetting";
      ImageView btnSetting = rootView.findViewById(R.id.btnSetting);
      if (btnSetting == null) {
        break missingId;
      }

      missingId = "chargeSale";
      // Looked up by charge_sale, and the next two views by charge_sale_img and charge_sale_time;
      // these snake_case ids map to camelCase fields, unlike most ids here, which equal their
      // field names.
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

      missingId = "coin";
      ImageView coin = rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "content";
      RelativeLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "countdown";
      TextView countdown = rootView.findViewById(R.id.countdown);
      if (countdown == null) {
        break missingId;
      }

      missingId = "danmu";
      DanmakuView danmu = rootView.findViewById(R.id.danmu);
      if (danmu == null) {
        break missingId;
      }

      missingId = "directionKeyGroup";
      ConstraintLayout directionKeyGroup = rootView.findViewById(R.id.directionKeyGroup);
      if (directionKeyGroup == null) {
        break missingId;
      }

      missingId = "dollPrice";
      TextView dollPrice = rootView.findViewById(R.id.dollPrice);
      if (dollPrice == null) {
        break missingId;
      }

      missingId = "footerLayout";
      RelativeLayout footerLayout = rootView.findViewById(R.id.footerLayout);
      if (footerLayout == null) {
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

      missingId = "ivDirDown";
      ImageView ivDirDown = rootView.findViewById(R.id.ivDirDown);
      if (ivDirDown == null) {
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

      missingId = "llCustomerService";
      ImageView llCustomerService = rootView.findViewById(R.id.llCustomerService);
      if (llCustomerService == null) {
        break missingId;
      }

      missingId = "llGameBook";
      ImageView llGameBook = rootView.findViewById(R.id.llGameBook);
      if (llGameBook == null) {
        break missingId;
      }

      missingId = "llRepair";
      ImageView llRepair = rootView.findViewById(R.id.llRepair);
      if (llRepair == null) {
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

      missingId = "loadProgressLayout";
      RelativeLayout loadProgressLayout = rootView.findViewById(R.id.loadProgressLayout);
      if (loadProgressLayout == null) {
        break missingId;
      }

      missingId = "loadProgressTitle";
      TextView loadProgressTitle = rootView.findViewById(R.id.loadProgressTitle);
      if (loadProgressTitle == null) {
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

      missingId = "location";
      // findViewById is generic here and infers View, so no cast happens. Any widget type with
      // this id passes, while the other lookups assign into narrower types.
      View location = rootView.findViewById(R.id.location);
      if (location == null) {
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

      missingId = "menusLayout";
      RelativeLayout menusLayout = rootView.findViewById(R.id.menusLayout);
      if (menusLayout == null) {
        break missingId;
      }

      missingId = "playing";
      FlexboxLayout playing = rootView.findViewById(R.id.playing);
      if (playing == null) {
        break missingId;
      }

      missingId = "priceLayout";
      // Resource id price_layout maps to field priceLayout; the error message would say
      // "priceLayout".
      LinearLayout priceLayout = rootView.findViewById(R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      missingId = "signalStrength";
      NetworkMonitor signalStrength = rootView.findViewById(R.id.signalStrength);
      if (signalStrength == null) {
        break missingId;
      }

      missingId = "startLayout";
      FlexboxLayout startLayout = rootView.findViewById(R.id.startLayout);
      if (startLayout == null) {
        break missingId;
      }

      missingId = "tossCoin";
      RelativeLayout tossCoin = rootView.findViewById(R.id.tossCoin);
      if (tossCoin == null) {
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

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvSpectatorCount";
      TextView tvSpectatorCount = rootView.findViewById(R.id.tvSpectatorCount);
      if (tvSpectatorCount == null) {
        break missingId;
      }

      missingId = "userLayout";
      // Resource id user_layout maps to field userLayout, the last snake_case id in this method.
      LinearLayout userLayout = rootView.findViewById(R.id.user_layout);
      if (userLayout == null) {
        break missingId;
      }

      missingId = "vip";
      VipView vip = rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      missingId = "winningRecord";
      ImageView winningRecord = rootView.findViewById(R.id.winningRecord);
      if (winningRecord == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's type. If the view passed to bind is
      // not a RelativeLayout, a ClassCastException is thrown here, after all child lookups have
      // already succeeded, instead of the NullPointerException used for missing children.
      return new ActivityPlayDollBinding((RelativeLayout) rootView, balanceLayout1, bgLoadingImg,
          btnCharge1, btnConvert1, btnDollCatch, btnDollExit, btnExitGame2, btnSetting, chargeSale,
          chargeSaleImg, chargeSaleTime, coin, content, countdown, danmu, directionKeyGroup,
          dollPrice, footerLayout, ivAvatar, ivBgPlay, ivDirDown, ivDirLeft, ivDirRight, ivDirUp,
          liveVideo, llAvatars, llCustomerService, llGameBook, llRepair, llSpectator, loadProgress,
          loadProgressLayout, loadProgressTitle, loadProgressTxt, loadingLayout, location, menuAll,
          menuLayout, menusLayout, playing, priceLayout, signalStrength, startLayout, tossCoin,
          tvBalanceCoin, tvBalanceScore, tvNickname, tvSpectatorCount, userLayout, vip,
          winningRecord);
    }
    // Reached only through a break out of the labeled block, never by falling through, since the
    // block ends in a return. missingId is always assigned by then, because each break follows an
    // assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
