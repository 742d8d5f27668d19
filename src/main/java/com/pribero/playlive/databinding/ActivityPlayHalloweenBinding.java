/*
 * Binds the views of the activity_play_halloween layout to typed final fields, so callers reach
 * each control without their own lookups. The entry points are one of the two inflate overloads or
 * bind. inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind finds each of the 53 child views by resource id in a fixed order
 * and calls the private constructor only if all of them are present; otherwise it throws, naming
 * the first absent view. getRoot returns the ConstraintLayout the whole tree hangs from.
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
import com.pribero.playlive.view.ProgressHorizontalView;
import com.pribero.playlive.view.VideoPlayerView;
import com.pribero.playlive.widget.RoundImageView;

/**
 * Each public field is final and marked non-null because bind refuses to build an instance when
 * any lookup returns null. The fields can therefore be used directly once bind has returned.
 */
public final class ActivityPlayHalloweenBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAutoPlay;

  /**
   * btnCharge, btnConvert and btnToggleTop are LinearLayout groups rather than ImageView, so
   * ImageView-specific calls do not apply to them.
   */
  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView btnCustomerService;

  @NonNull
  public final ImageView btnExitGame;

  @NonNull
  public final ImageView btnExitGame2;

  @NonNull
  public final ImageView btnGameBook;

  @NonNull
  public final ImageView btnInsertCoin;

  @NonNull
  public final ImageView btnRepair;

  @NonNull
  public final LinearLayout btnToggleTop;

  @NonNull
  public final ImageView btnUpSeat1P;

  @NonNull
  public final ImageView btnUpSeat2P;

  @NonNull
  public final ImageView btnUpSeat3P;

  @NonNull
  public final ImageView btnUpSeat4P;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final LinearLayout chargeSale;

  @NonNull
  public final ImageView chargeSaleImg;

  @NonNull
  public final TextView chargeSaleTime;

  /**
   * This is a second ConstraintLayout inside the root and is distinct from the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout directionKeyGroup;

  /**
   * The avatar fields use the project's RoundImageView class. The casts in bind must name the same
   * class the layout declares under each id, or binding fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivAvatar1P;

  @NonNull
  public final RoundImageView ivAvatar2P;

  @NonNull
  public final RoundImageView ivAvatar3P;

  @NonNull
  public final RoundImageView ivAvatar4P;

  @NonNull
  public final ImageView ivDirDown;

  @NonNull
  public final ImageView ivDirLeft;

  @NonNull
  public final ImageView ivDirRight;

  @NonNull
  public final ImageView ivDirUp;

  @NonNull
  public final ImageView ivShooting;

  @NonNull
  public final ImageView ivToggleTop;

  @NonNull
  public final ImageView ivUpgrade;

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
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llSeatGroup;

  @NonNull
  public final LinearLayout llSpectator;

  /**
   * Unlike the other ll fields, which are LinearLayout, this one is typed FrameLayout, and the
   * cast in bind follows that type.
   */
  @NonNull
  public final FrameLayout llTopOptions;

  @NonNull
  public final LinearLayout llTopPanel;

  @NonNull
  public final LinearLayout llUpSeatGroup;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ProgressHorizontalView loadProgress;

  @NonNull
  public final FlexboxLayout loadingLayout;

  @NonNull
  public final ImageView networkSignalStrength;

  /**
   * This field is held as a plain View, so bind needs no cast for it and accepts any view class
   * under that id.
   */
  @NonNull
  public final View toggleTop;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceScore;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSpectatorCount;

  @NonNull
  public final TextView tvToggleTop;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   * It only stores references and checks nothing itself. The argument order must match the call in
   * bind exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityPlayHalloweenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAutoPlay, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnConvert, @NonNull ImageView btnCustomerService,
      @NonNull ImageView btnExitGame, @NonNull ImageView btnExitGame2,
      @NonNull ImageView btnGameBook, @NonNull ImageView btnInsertCoin,
      @NonNull ImageView btnRepair, @NonNull LinearLayout btnToggleTop,
      @NonNull ImageView btnUpSeat1P, @NonNull ImageView btnUpSeat2P,
      @NonNull ImageView btnUpSeat3P, @NonNull ImageView btnUpSeat4P, @NonNull ImageView btnVoice,
      @NonNull LinearLayout chargeSale, @NonNull ImageView chargeSaleImg,
      @NonNull TextView chargeSaleTime, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout directionKeyGroup, @NonNull RoundImageView ivAvatar1P,
      @NonNull RoundImageView ivAvatar2P, @NonNull RoundImageView ivAvatar3P,
      @NonNull RoundImageView ivAvatar4P, @NonNull ImageView ivDirDown,
      @NonNull ImageView ivDirLeft, @NonNull ImageView ivDirRight, @NonNull ImageView ivDirUp,
      @NonNull ImageView ivShooting, @NonNull ImageView ivToggleTop, @NonNull ImageView ivUpgrade,
      @NonNull VideoPlayerView liveVideo, @NonNull LinearLayout llAutoPlay,
      @NonNull LinearLayout llAvatars, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llGameBook,
      @NonNull LinearLayout llRepair, @NonNull LinearLayout llSeatGroup,
      @NonNull LinearLayout llSpectator, @NonNull FrameLayout llTopOptions,
      @NonNull LinearLayout llTopPanel, @NonNull LinearLayout llUpSeatGroup,
      @NonNull LinearLayout llVoice, @NonNull ProgressHorizontalView loadProgress,
      @NonNull FlexboxLayout loadingLayout, @NonNull ImageView networkSignalStrength,
      @NonNull View toggleTop, @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore,
      @NonNull TextView tvCountdown, @NonNull TextView tvSpectatorCount,
      @NonNull TextView tvToggleTop) {
    this.rootView = rootView;
    this.btnAutoPlay = btnAutoPlay;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnCustomerService = btnCustomerService;
    this.btnExitGame = btnExitGame;
    this.btnExitGame2 = btnExitGame2;
    this.btnGameBook = btnGameBook;
    this.btnInsertCoin = btnInsertCoin;
    this.btnRepair = btnRepair;
    this.btnToggleTop = btnToggleTop;
    this.btnUpSeat1P = btnUpSeat1P;
    this.btnUpSeat2P = btnUpSeat2P;
    this.btnUpSeat3P = btnUpSeat3P;
    this.btnUpSeat4P = btnUpSeat4P;
    this.btnVoice = btnVoice;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.content = content;
    this.directionKeyGroup = directionKeyGroup;
    this.ivAvatar1P = ivAvatar1P;
    this.ivAvatar2P = ivAvatar2P;
    this.ivAvatar3P = ivAvatar3P;
    this.ivAvatar4P = ivAvatar4P;
    this.ivDirDown = ivDirDown;
    this.ivDirLeft = ivDirLeft;
    this.ivDirRight = ivDirRight;
    this.ivDirUp = ivDirUp;
    this.ivShooting = ivShooting;
    this.ivToggleTop = ivToggleTop;
    this.ivUpgrade = ivUpgrade;
    this.liveVideo = liveVideo;
    this.llAutoPlay = llAutoPlay;
    this.llAvatars = llAvatars;
    this.llCountdown = llCountdown;
    this.llCustomerService = llCustomerService;
    this.llGameBook = llGameBook;
    this.llRepair = llRepair;
    this.llSeatGroup = llSeatGroup;
    this.llSpectator = llSpectator;
    this.llTopOptions = llTopOptions;
    this.llTopPanel = llTopPanel;
    this.llUpSeatGroup = llUpSeatGroup;
    this.llVoice = llVoice;
    this.loadProgress = loadProgress;
    this.loadingLayout = loadingLayout;
    this.networkSignalStrength = networkSignalStrength;
    this.toggleTop = toggleTop;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvCountdown = tvCountdown;
    this.tvSpectatorCount = tvSpectatorCount;
    this.tvToggleTop = tvToggleTop;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind, typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayHalloweenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the tree is returned on its own, ready to be used as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayHalloweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to resolve the root's layout parameters. If the inflater attached the view itself, it would
    // return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_play_halloween, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks any expected id.
    return bind(root);
  }

  /**
   * bind works on any already-inflated tree, not only one produced by inflate. findViewById
   * searches rootView and its descendants and returns the first match for each id. A view of the
   * wrong class under an id fails with ClassCastException rather than the NullPointerException
   * thrown at the end.
   */
  @NonNull
  public static ActivityPlayHalloweenBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that is not found.
    String missingId;
    // The labeled block lets every failed lookup leave with a single break. missingId is assigned
    // before each lookup, so at the break it names exactly the absent view. Example: if
    // btnAutoPlay and btnCharge are found but btnConvert is not, the block exits with missingId
    // set to btnConvert, and none of the later lookups run.
    missingId: {
      missingId = "btnAutoPlay";
      ImageView btnAutoPlay = (ImageView) rootView.findViewById(R.id.btnAutoPlay);
      if (btnAutoPlay == null) {
        break missingId;
      }

      missingId = "btnCharge";
      LinearLayout btnCharge = (LinearLayout) rootView.findViewById(R.id.btnCharge);
      if (btnCharge == null) {
        break missingId;
      }

      missingId = "btnConvert";
      LinearLayout btnConvert = (LinearLayout) rootView.findViewById(R.id.btnConvert);
      if (btnConvert == null) {
        break missingId;
      }

      missingId = "btnCustomerService";
      ImageView btnCustomerService = (ImageView) rootView.findViewById(R.id.btnCustomerService);
      if (btnCustomerService == null) {
        break missingId;
      }

      missingId = "btnExitGame";
      ImageView btnExitGame = (ImageView) rootView.findViewById(R.id.btnExitGame);
      if (btnExitGame == null) {
        break missingId;
      }

      missingId = "btnExitGame2";
      ImageView btnExitGame2 = (ImageView) rootView.findViewById(R.id.btnExitGame2);
      if (btnExitGame2 == null) {
        break missingId;
      }

      missingId = "btnGameBook";
      ImageView btnGameBook = (ImageView) rootView.findViewById(R.id.btnGameBook);
      if (btnGameBook == null) {
        break missingId;
      }

      missingId = "btnInsertCoin";
      ImageView btnInsertCoin = (ImageView) rootView.findViewById(R.id.btnInsertCoin);
      if (btnInsertCoin == null) {
        break missingId;
      }

      missingId = "btnRepair";
      ImageView btnRepair = (ImageView) rootView.findViewById(R.id.btnRepair);
      if (btnRepair == null) {
        break missingId;
      }

      missingId = "btnToggleTop";
      LinearLayout btnToggleTop = (LinearLayout) rootView.findViewById(R.id.btnToggleTop);
      if (btnToggleTop == null) {
        break missingId;
      }

      // All four seat buttons and, below, all four avatars are required. A layout that omits any
      // one of them cannot be bound at all.
      missingId = "btnUpSeat1P";
      ImageView btnUpSeat1P = (ImageView) rootView.findViewById(R.id.btnUpSeat1P);
      if (btnUpSeat1P == null) {
        break missingId;
      }

      missingId = "btnUpSeat2P";
      ImageView btnUpSeat2P = (ImageView) rootView.findViewById(R.id.btnUpSeat2P);
      if (btnUpSeat2P == null) {
        break missingId;
      }

      missingId = "btnUpSeat3P";
      ImageView btnUpSeat3P = (ImageView) rootView.findViewById(R.id.btnUpSeat3P);
      if (btnUpSeat3P == null) {
        break missingId;
      }

      missingId = "btnUpSeat4P";
      ImageView btnUpSeat4P = (ImageView) rootView.findViewById(R.id.btnUpSeat4P);
      if (btnUpSeat4P == null) {
        break missingId;
      }

      missingId = "btnVoice";
      ImageView btnVoice = (ImageView) rootView.findViewById(R.id.btnVoice);
      if (btnVoice == null) {
        break missingId;
      }

      missingId = "chargeSale";
      // The reported name is the field name, not the resource id. A missing charge_sale view is
      // reported as chargeSale, and the same applies to charge_sale_img and charge_sale_time,
      // which matters when searching the layout file for the cause.
      LinearLayout chargeSale = (LinearLayout) rootView.findViewById(R.id.charge_sale);
      if (chargeSale == null) {
        break missingId;
      }

      missingId = "chargeSaleImg";
      ImageView chargeSaleImg = (ImageView) rootView.findViewById(R.id.charge_sale_img);
      if (chargeSaleImg == null) {
        break missingId;
      }

      missingId = "chargeSaleTime";
      TextView chargeSaleTime = (TextView) rootView.findViewById(R.id.charge_sale_time);
      if (chargeSaleTime == null) {
        break missingId;
      }

      missingId = "content";
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "directionKeyGroup";
      ConstraintLayout directionKeyGroup = (ConstraintLayout) rootView.findViewById(R.id.directionKeyGroup);
      if (directionKeyGroup == null) {
        break missingId;
      }

      missingId = "ivAvatar1P";
      RoundImageView ivAvatar1P = (RoundImageView) rootView.findViewById(R.id.ivAvatar1P);
      if (ivAvatar1P == null) {
        break missingId;
      }

      missingId = "ivAvatar2P";
      RoundImageView ivAvatar2P = (RoundImageView) rootView.findViewById(R.id.ivAvatar2P);
      if (ivAvatar2P == null) {
        break missingId;
      }

      missingId = "ivAvatar3P";
      RoundImageView ivAvatar3P = (RoundImageView) rootView.findViewById(R.id.ivAvatar3P);
      if (ivAvatar3P == null) {
        break missingId;
      }

      missingId = "ivAvatar4P";
      RoundImageView ivAvatar4P = (RoundImageView) rootView.findViewById(R.id.ivAvatar4P);
      if (ivAvatar4P == null) {
        break missingId;
      }

      missingId = "ivDirDown";
      ImageView ivDirDown = (ImageView) rootView.findViewById(R.id.ivDirDown);
      if (ivDirDown == null) {
        break missingId;
      }

      missingId = "ivDirLeft";
      ImageView ivDirLeft = (ImageView) rootView.findViewById(R.id.ivDirLeft);
      if (ivDirLeft == null) {
        break missingId;
      }

      missingId = "ivDirRight";
      ImageView ivDirRight = (ImageView) rootView.findViewById(R.id.ivDirRight);
      if (ivDirRight == null) {
        break missingId;
      }

      missingId = "ivDirUp";
      ImageView ivDirUp = (ImageView) rootView.findViewById(R.id.ivDirUp);
      if (ivDirUp == null) {
        break missingId;
      }

      missingId = "ivShooting";
      ImageView ivShooting = (ImageView) rootView.findViewById(R.id.ivShooting);
      if (ivShooting == null) {
        break missingId;
      }

      missingId = "ivToggleTop";
      ImageView ivToggleTop = (ImageView) rootView.findViewById(R.id.ivToggleTop);
      if (ivToggleTop == null) {
        break missingId;
      }

      missingId = "ivUpgrade";
      ImageView ivUpgrade = (ImageView) rootView.findViewById(R.id.ivUpgrade);
      if (ivUpgrade == null) {
        break missingId;
      }

      // The cast names the project's VideoPlayerView class, so the layout must declare that class,
      // or a subclass of it, under this id.
      missingId = "liveVideo";
      VideoPlayerView liveVideo = (VideoPlayerView) rootView.findViewById(R.id.liveVideo);
      if (liveVideo == null) {
        break missingId;
      }

      missingId = "llAutoPlay";
      LinearLayout llAutoPlay = (LinearLayout) rootView.findViewById(R.id.llAutoPlay);
      if (llAutoPlay == null) {
        break missingId;
      }

      missingId = "llAvatars";
      LinearLayout llAvatars = (LinearLayout) rootView.findViewById(R.id.llAvatars);
      if (llAvatars == null) {
        break missingId;
      }

      missingId = "llCountdown";
      LinearLayout llCountdown = (LinearLayout) rootView.findViewById(R.id.llCountdown);
      if (llCountdown == null) {
        break missingId;
      }

      missingId = "llCustomerService";
      LinearLayout llCustomerService = (LinearLayout) rootView.findViewById(R.id.llCustomerService);
      if (llCustomerService == null) {
        break missingId;
      }

      missingId = "llGameBook";
      LinearLayout llGameBook = (LinearLayout) rootView.findViewById(R.id.llGameBook);
      if (llGameBook == null) {
        break missingId;
      }

      missingId = "llRepair";
      LinearLayout llRepair = (LinearLayout) rootView.findViewById(R.id.llRepair);
      if (llRepair == null) {
        break missingId;
      }

      missingId = "llSeatGroup";
      LinearLayout llSeatGroup = (LinearLayout) rootView.findViewById(R.id.llSeatGroup);
      if (llSeatGroup == null) {
        break missingId;
      }

      missingId = "llSpectator";
      LinearLayout llSpectator = (LinearLayout) rootView.findViewById(R.id.llSpectator);
      if (llSpectator == null) {
        break missingId;
      }

      missingId = "llTopOptions";
      FrameLayout llTopOptions = (FrameLayout) rootView.findViewById(R.id.llTopOptions);
      if (llTopOptions == null) {
        break missingId;
      }

      missingId = "llTopPanel";
      LinearLayout llTopPanel = (LinearLayout) rootView.findViewById(R.id.llTopPanel);
      if (llTopPanel == null) {
        break missingId;
      }

      missingId = "llUpSeatGroup";
      LinearLayout llUpSeatGroup = (LinearLayout) rootView.findViewById(R.id.llUpSeatGroup);
      if (llUpSeatGroup == null) {
        break missingId;
      }

      missingId = "llVoice";
      LinearLayout llVoice = (LinearLayout) rootView.findViewById(R.id.llVoice);
      if (llVoice == null) {
        break missingId;
      }

      missingId = "loadProgress";
      ProgressHorizontalView loadProgress = (ProgressHorizontalView) rootView.findViewById(R.id.loadProgress);
      if (loadProgress == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      FlexboxLayout loadingLayout = (FlexboxLayout) rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "networkSignalStrength";
      ImageView networkSignalStrength = (ImageView) rootView.findViewById(R.id.networkSignalStrength);
      if (networkSignalStrength == null) {
        break missingId;
      }

      missingId = "toggleTop";
      // No cast is needed here, matching the field's View type.
      View toggleTop = rootView.findViewById(R.id.toggleTop);
      if (toggleTop == null) {
        break missingId;
      }

      missingId = "tvBalanceCoin";
      TextView tvBalanceCoin = (TextView) rootView.findViewById(R.id.tvBalanceCoin);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      missingId = "tvBalanceScore";
      TextView tvBalanceScore = (TextView) rootView.findViewById(R.id.tvBalanceScore);
      if (tvBalanceScore == null) {
        break missingId;
      }

      missingId = "tvCountdown";
      TextView tvCountdown = (TextView) rootView.findViewById(R.id.tvCountdown);
      if (tvCountdown == null) {
        break missingId;
      }

      missingId = "tvSpectatorCount";
      TextView tvSpectatorCount = (TextView) rootView.findViewById(R.id.tvSpectatorCount);
      if (tvSpectatorCount == null) {
        break missingId;
      }

      missingId = "tvToggleTop";
      TextView tvToggleTop = (TextView) rootView.findViewById(R.id.tvToggleTop);
      if (tvToggleTop == null) {
        break missingId;
      }

      // This point is reached only when every lookup above succeeded, so all arguments are
      // non-null. rootView is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all the child lookups have already run.
      return new ActivityPlayHalloweenBinding((ConstraintLayout) rootView, btnAutoPlay, btnCharge,
          btnConvert, btnCustomerService, btnExitGame, btnExitGame2, btnGameBook, btnInsertCoin,
          btnRepair, btnToggleTop, btnUpSeat1P, btnUpSeat2P, btnUpSeat3P, btnUpSeat4P, btnVoice,
          chargeSale, chargeSaleImg, chargeSaleTime, content, directionKeyGroup, ivAvatar1P,
          ivAvatar2P, ivAvatar3P, ivAvatar4P, ivDirDown, ivDirLeft, ivDirRight, ivDirUp, ivShooting,
          ivToggleTop, ivUpgrade, liveVideo, llAutoPlay, llAvatars, llCountdown, llCustomerService,
          llGameBook, llRepair, llSeatGroup, llSpectator, llTopOptions, llTopPanel, llUpSeatGroup,
          llVoice, loadProgress, loadingLayout, networkSignalStrength, toggleTop, tvBalanceCoin,
          tvBalanceScore, tvCountdown, tvSpectatorCount, tvToggleTop);
    }
    // This line is reachable only through a break, so missingId always holds the name of the
    // absent view. Example message: Missing required view with ID: btnConvert.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
