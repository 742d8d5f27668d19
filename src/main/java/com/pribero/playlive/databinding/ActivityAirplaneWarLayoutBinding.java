/*
 * Holds typed references to the views of the activity_airplane_war_layout layout, so callers reach
 * each view through a field instead of repeated id lookups. Both inflate overloads build the view
 * tree from the layout resource, optionally add it to a parent, and pass the root to bind. bind
 * looks up 46 ids under that root in field order and calls the private constructor only when every
 * one is found. The constructor stores each view in a final field and getRoot hands back the root,
 * so one binding always points at the one tree it was bound to.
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
import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.FlyLiveView;

public final class ActivityAirplaneWarLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException before
   * any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView automaticFoaming;

  @NonNull
  public final LinearLayout balance;

  @NonNull
  public final ImageView bgLoadingImg;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView btnExitGame;

  @NonNull
  public final ImageView btnExitGame2;

  /**
   * Declared as a TextView even though its name suggests a button: bind casts whatever view
   * carries R.id.btnInsertCoin to TextView, and a button-styled TextView satisfies that cast.
   */
  @NonNull
  public final TextView btnInsertCoin;

  /**
   * Each seat entry is held as a LinearLayout plus a separate TextView field (btnUpSeat1Ptv,
   * btnUpSeat2Ptv), and each has its own id, so the two can be changed independently.
   */
  @NonNull
  public final LinearLayout btnUpSeat1P;

  @NonNull
  public final TextView btnUpSeat1Ptv;

  @NonNull
  public final LinearLayout btnUpSeat2P;

  @NonNull
  public final TextView btnUpSeat2Ptv;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout directionKeyGroup;

  /**
   * Three AvatarView fields come from three distinct ids (ivAvatar, ivAvatar1P, ivAvatar2P);
   * renaming one id in the layout breaks only its own lookup in bind.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AvatarView ivAvatar1P;

  @NonNull
  public final AvatarView ivAvatar2P;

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
  public final ImageView ivUpgrade;

  /**
   * Held by its custom FlyLiveView type, so bind's cast needs the view with R.id.liveVideo to be
   * that class or a subclass.
   */
  @NonNull
  public final FlyLiveView liveVideo;

  @NonNull
  public final RelativeLayout llAvatars;

  @NonNull
  public final LinearLayout llSeat1P;

  @NonNull
  public final LinearLayout llSeat2P;

  @NonNull
  public final LinearLayout llSeatGroup;

  @NonNull
  public final LinearLayout llSpectator;

  /**
   * Typed as FlexboxLayout even though the ll prefix matches the LinearLayout fields; bind casts
   * to FlexboxLayout, so the field type must be kept in line with the layout element.
   */
  @NonNull
  public final FlexboxLayout llUpSeatGroup;

  @NonNull
  public final ProgressBar loadProgress;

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
  public final FrameLayout playerLayoutAvatar;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView seatName1;

  @NonNull
  public final TextView seatName2;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceScore;

  @NonNull
  public final TextView tvNickname;

  /**
   * ShapeTextView from the shape library, kept separate from the plain TextView fields because
   * bind casts it to that exact type.
   */
  @NonNull
  public final ShapeTextView tvSeatNo;

  @NonNull
  public final TextView tvSpectatorCount;

  /**
   * Private, so a binding can only come from bind, which checks every argument for null first;
   * that check is what lets every parameter be NonNull. Parameters follow the field order, and
   * bind passes them in that same order.
   */
  private ActivityAirplaneWarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView automaticFoaming, @NonNull LinearLayout balance,
      @NonNull ImageView bgLoadingImg, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnConvert, @NonNull ImageView btnExitGame,
      @NonNull ImageView btnExitGame2, @NonNull TextView btnInsertCoin,
      @NonNull LinearLayout btnUpSeat1P, @NonNull TextView btnUpSeat1Ptv,
      @NonNull LinearLayout btnUpSeat2P, @NonNull TextView btnUpSeat2Ptv,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout directionKeyGroup,
      @NonNull AvatarView ivAvatar, @NonNull AvatarView ivAvatar1P, @NonNull AvatarView ivAvatar2P,
      @NonNull ImageView ivDirDown, @NonNull ImageView ivDirLeft, @NonNull ImageView ivDirRight,
      @NonNull ImageView ivDirUp, @NonNull ImageView ivShooting, @NonNull ImageView ivUpgrade,
      @NonNull FlyLiveView liveVideo, @NonNull RelativeLayout llAvatars,
      @NonNull LinearLayout llSeat1P, @NonNull LinearLayout llSeat2P,
      @NonNull LinearLayout llSeatGroup, @NonNull LinearLayout llSpectator,
      @NonNull FlexboxLayout llUpSeatGroup, @NonNull ProgressBar loadProgress,
      @NonNull TextView loadProgressTxt, @NonNull RelativeLayout loadingLayout,
      @NonNull LinearLayout lookTime, @NonNull TextView lookTimeTick, @NonNull ImageView menuAll,
      @NonNull LinearLayout playerLayout, @NonNull FrameLayout playerLayoutAvatar,
      @NonNull ConstraintLayout rootContent, @NonNull TextView seatName1,
      @NonNull TextView seatName2, @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore,
      @NonNull TextView tvNickname, @NonNull ShapeTextView tvSeatNo,
      @NonNull TextView tvSpectatorCount) {
    // Plain one-to-one assignments; nothing is copied or checked again, so the fields are the same
    // View objects that live in the inflated tree.
    this.rootView = rootView;
    this.automaticFoaming = automaticFoaming;
    this.balance = balance;
    this.bgLoadingImg = bgLoadingImg;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnExitGame = btnExitGame;
    this.btnExitGame2 = btnExitGame2;
    this.btnInsertCoin = btnInsertCoin;
    this.btnUpSeat1P = btnUpSeat1P;
    this.btnUpSeat1Ptv = btnUpSeat1Ptv;
    this.btnUpSeat2P = btnUpSeat2P;
    this.btnUpSeat2Ptv = btnUpSeat2Ptv;
    this.content = content;
    this.directionKeyGroup = directionKeyGroup;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1P = ivAvatar1P;
    this.ivAvatar2P = ivAvatar2P;
    this.ivDirDown = ivDirDown;
    this.ivDirLeft = ivDirLeft;
    this.ivDirRight = ivDirRight;
    this.ivDirUp = ivDirUp;
    this.ivShooting = ivShooting;
    this.ivUpgrade = ivUpgrade;
    this.liveVideo = liveVideo;
    this.llAvatars = llAvatars;
    this.llSeat1P = llSeat1P;
    this.llSeat2P = llSeat2P;
    this.llSeatGroup = llSeatGroup;
    this.llSpectator = llSpectator;
    this.llUpSeatGroup = llUpSeatGroup;
    this.loadProgress = loadProgress;
    this.loadProgressTxt = loadProgressTxt;
    this.loadingLayout = loadingLayout;
    this.lookTime = lookTime;
    this.lookTimeTick = lookTimeTick;
    this.menuAll = menuAll;
    this.playerLayout = playerLayout;
    this.playerLayoutAvatar = playerLayoutAvatar;
    this.rootContent = rootContent;
    this.seatName1 = seatName1;
    this.seatName2 = seatName2;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvNickname = tvNickname;
    this.tvSeatNo = tvSeatNo;
    this.tvSpectatorCount = tvSpectatorCount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same instance on every
   * call, the view to hand to setContentView or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
   * root's layout_ attributes from the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityAirplaneWarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAirplaneWarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the parent serves only to create matching layout
    // params; attaching is done separately below so that inflate returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_airplane_war_layout, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params created from
      // the parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirplaneWarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String name;
    // A labeled block: each failed lookup breaks out of it, skipping the return and landing on the
    // throw, with name still holding the field whose lookup failed.
    missingId: {
      name = "automaticFoaming";
      // findViewById searches rootView and all its descendants, returning null when the id is
      // absent; the cast is unchecked at compile time, so a view found with the wrong class raises
      // ClassCastException rather than taking the missing-id path.
      ImageView automaticFoaming = (ImageView) rootView.findViewById(R.id.automaticFoaming);
      if (automaticFoaming == null) {
        break missingId;
      }

      // For example, if the layout has no R.id.balance, name becomes "balance", the lookup returns
      // null, the break skips every later lookup, and the message reads "Missing required view
      // with ID: balance".
      name = "balance";
      LinearLayout balance = (LinearLayout) rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      name = "bgLoadingImg";
      // The resource id is bg_loading_img while the reported name is bgLoadingImg; the error
      // message always uses the field name, so search the layout for the underscored id.
      ImageView bgLoadingImg = (ImageView) rootView.findViewById(R.id.bg_loading_img);
      if (bgLoadingImg == null) {
        break missingId;
      }

      name = "btnCharge";
      LinearLayout btnCharge = (LinearLayout) rootView.findViewById(R.id.btnCharge);
      if (btnCharge == null) {
        break missingId;
      }

      name = "btnConvert";
      LinearLayout btnConvert = (LinearLayout) rootView.findViewById(R.id.btnConvert);
      if (btnConvert == null) {
        break missingId;
      }

      name = "btnExitGame";
      ImageView btnExitGame = (ImageView) rootView.findViewById(R.id.btnExitGame);
      if (btnExitGame == null) {
        break missingId;
      }

      name = "btnExitGame2";
      ImageView btnExitGame2 = (ImageView) rootView.findViewById(R.id.btnExitGame2);
      if (btnExitGame2 == null) {
        break missingId;
      }

      name = "btnInsertCoin";
      TextView btnInsertCoin = (TextView) rootView.findViewById(R.id.btnInsertCoin);
      if (btnInsertCoin == null) {
        break missingId;
      }

      name = "btnUpSeat1P";
      LinearLayout btnUpSeat1P = (LinearLayout) rootView.findViewById(R.id.btnUpSeat1P);
      if (btnUpSeat1P == null) {
        break missingId;
      }

      name = "btnUpSeat1Ptv";
      TextView btnUpSeat1Ptv = (TextView) rootView.findViewById(R.id.btnUpSeat1Ptv);
      if (btnUpSeat1Ptv == null) {
        break missingId;
      }

      name = "btnUpSeat2P";
      LinearLayout btnUpSeat2P = (LinearLayout) rootView.findViewById(R.id.btnUpSeat2P);
      if (btnUpSeat2P == null) {
        break missingId;
      }

      name = "btnUpSeat2Ptv";
      TextView btnUpSeat2Ptv = (TextView) rootView.findViewById(R.id.btnUpSeat2Ptv);
      if (btnUpSeat2Ptv == null) {
        break missingId;
      }

      name = "content";
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      name = "directionKeyGroup";
      ConstraintLayout directionKeyGroup = (ConstraintLayout) rootView.findViewById(R.id.directionKeyGroup);
      if (directionKeyGroup == null) {
        break missingId;
      }

      name = "ivAvatar";
      AvatarView ivAvatar = (AvatarView) rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      name = "ivAvatar1P";
      AvatarView ivAvatar1P = (AvatarView) rootView.findViewById(R.id.ivAvatar1P);
      if (ivAvatar1P == null) {
        break missingId;
      }

      name = "ivAvatar2P";
      AvatarView ivAvatar2P = (AvatarView) rootView.findViewById(R.id.ivAvatar2P);
      if (ivAvatar2P == null) {
        break missingId;
      }

      name = "ivDirDown";
      ImageView ivDirDown = (ImageView) rootView.findViewById(R.id.ivDirDown);
      if (ivDirDown == null) {
        break missingId;
      }

      name = "ivDirLeft";
      ImageView ivDirLeft = (ImageView) rootView.findViewById(R.id.ivDirLeft);
      if (ivDirLeft == null) {
        break missingId;
      }

      name = "ivDirRight";
      ImageView ivDirRight = (ImageView) rootView.findViewById(R.id.ivDirRight);
      if (ivDirRight == null) {
        break missingId;
      }

      name = "ivDirUp";
      ImageView ivDirUp = (ImageView) rootView.findViewById(R.id.ivDirUp);
      if (ivDirUp == null) {
        break missingId;
      }

      name = "ivShooting";
      ImageView ivShooting = (ImageView) rootView.findViewById(R.id.ivShooting);
      if (ivShooting == null) {
        break missingId;
      }

      name = "ivUpgrade";
      ImageView ivUpgrade = (ImageView) rootView.findViewById(R.id.ivUpgrade);
      if (ivUpgrade == null) {
        break missingId;
      }

      name = "liveVideo";
      // The cast requires the view with this id to be a FlyLiveView; a plain View with the same id
      // would throw ClassCastException here.
      FlyLiveView liveVideo = (FlyLiveView) rootView.findViewById(R.id.liveVideo);
      if (liveVideo == null) {
        break missingId;
      }

      name = "llAvatars";
      RelativeLayout llAvatars = (RelativeLayout) rootView.findViewById(R.id.llAvatars);
      if (llAvatars == null) {
        break missingId;
      }

      name = "llSeat1P";
      LinearLayout llSeat1P = (LinearLayout) rootView.findViewById(R.id.llSeat1P);
      if (llSeat1P == null) {
        break missingId;
      }

      name = "llSeat2P";
      LinearLayout llSeat2P = (LinearLayout) rootView.findViewById(R.id.llSeat2P);
      if (llSeat2P == null) {
        break missingId;
      }

      name = "llSeatGroup";
      LinearLayout llSeatGroup = (LinearLayout) rootView.findViewById(R.id.llSeatGroup);
      if (llSeatGroup == null) {
        break missingId;
      }

      name = "llSpectator";
      LinearLayout llSpectator = (LinearLayout) rootView.findViewById(R.id.llSpectator);
      if (llSpectator == null) {
        break missingId;
      }

      name = "llUpSeatGroup";
      // The layout element with R.id.llUpSeatGroup must be a FlexboxLayout or a subclass, or this
      // cast throws.
      FlexboxLayout llUpSeatGroup = (FlexboxLayout) rootView.findViewById(R.id.llUpSeatGroup);
      if (llUpSeatGroup == null) {
        break missingId;
      }

      name = "loadProgress";
      ProgressBar loadProgress = (ProgressBar) rootView.findViewById(R.id.loadProgress);
      if (loadProgress == null) {
        break missingId;
      }

      name = "loadProgressTxt";
      TextView loadProgressTxt = (TextView) rootView.findViewById(R.id.loadProgressTxt);
      if (loadProgressTxt == null) {
        break missingId;
      }

      name = "loadingLayout";
      RelativeLayout loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      name = "lookTime";
      LinearLayout lookTime = (LinearLayout) rootView.findViewById(R.id.lookTime);
      if (lookTime == null) {
        break missingId;
      }

      name = "lookTimeTick";
      TextView lookTimeTick = (TextView) rootView.findViewById(R.id.lookTimeTick);
      if (lookTimeTick == null) {
        break missingId;
      }

      name = "menuAll";
      ImageView menuAll = (ImageView) rootView.findViewById(R.id.menuAll);
      if (menuAll == null) {
        break missingId;
      }

      name = "playerLayout";
      // Another field whose id differs from its name: the layout uses player_layout, and the next
      // lookup uses player_layout_avatar for playerLayoutAvatar.
      LinearLayout playerLayout = (LinearLayout) rootView.findViewById(R.id.player_layout);
      if (playerLayout == null) {
        break missingId;
      }

      name = "playerLayoutAvatar";
      FrameLayout playerLayoutAvatar = (FrameLayout) rootView.findViewById(R.id.player_layout_avatar);
      if (playerLayoutAvatar == null) {
        break missingId;
      }

      name = "rootContent";
      ConstraintLayout rootContent = (ConstraintLayout) rootView.findViewById(R.id.rootContent);
      if (rootContent == null) {
        break missingId;
      }

      name = "seatName1";
      TextView seatName1 = (TextView) rootView.findViewById(R.id.seatName1);
      if (seatName1 == null) {
        break missingId;
      }

      name = "seatName2";
      TextView seatName2 = (TextView) rootView.findViewById(R.id.seatName2);
      if (seatName2 == null) {
        break missingId;
      }

      name = "tvBalanceCoin";
      TextView tvBalanceCoin = (TextView) rootView.findViewById(R.id.tvBalanceCoin);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      name = "tvBalanceScore";
      TextView tvBalanceScore = (TextView) rootView.findViewById(R.id.tvBalanceScore);
      if (tvBalanceScore == null) {
        break missingId;
      }

      name = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      name = "tvSeatNo";
      // The view with R.id.tvSeatNo must be a ShapeTextView; a plain TextView with this id would
      // fail the cast.
      ShapeTextView tvSeatNo = (ShapeTextView) rootView.findViewById(R.id.tvSeatNo);
      if (tvSeatNo == null) {
        break missingId;
      }

      name = "tvSpectatorCount";
      TextView tvSpectatorCount = (TextView) rootView.findViewById(R.id.tvSpectatorCount);
      if (tvSpectatorCount == null) {
        break missingId;
      }

      // Reached only after all 46 lookups have returned non-null views; the cast of rootView to
      // ConstraintLayout happens only here, after every child lookup has passed.
      return new ActivityAirplaneWarLayoutBinding((ConstraintLayout) rootView, automaticFoaming,
          balance, bgLoadingImg, btnCharge, btnConvert, btnExitGame, btnExitGame2, btnInsertCoin,
          btnUpSeat1P, btnUpSeat1Ptv, btnUpSeat2P, btnUpSeat2Ptv, content, directionKeyGroup,
          ivAvatar, ivAvatar1P, ivAvatar2P, ivDirDown, ivDirLeft, ivDirRight, ivDirUp, ivShooting,
          ivUpgrade, liveVideo, llAvatars, llSeat1P, llSeat2P, llSeatGroup, llSpectator,
          llUpSeatGroup, loadProgress, loadProgressTxt, loadingLayout, lookTime, lookTimeTick,
          menuAll, playerLayout, playerLayoutAvatar, rootContent, seatName1, seatName2, tvBalanceCoin,
          tvBalanceScore, tvNickname, tvSeatNo, tvSpectatorCount);
    }
    // Only reached through a break, and each break comes after name is assigned, so name is never
    // null here and identifies the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
