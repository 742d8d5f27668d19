/*
 * Wraps the activity_star_moon layout in an object that holds a typed, non-null reference to each
 * required child view, so callers avoid repeated lookups. Control runs from either inflate
 * overload into bind, which looks up every id under the given root in a fixed order. If every view
 * is found, bind passes them all to the private constructor. If any is absent, bind throws at the
 * first gap and no binding is built. An instance only stores references fixed at construction; it
 * keeps no other state and does not track later changes to the view tree.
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.FlyLiveView;
import com.pribero.playlive.widget.ColorArcProgressBar;
import com.youth.banner.Banner;

/**
 * Only bind can create an instance, because the constructor is private. So every instance has
 * passed bind's null check for each view and every field below refers to a real view of the
 * declared type.
 */
public final class ActivityStarMoonBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, not a result of an id lookup. It is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the R.id constant whose name matches
   * the field. Where the resource id uses underscores, the field uses the camel-case form.
   */
  @NonNull
  public final ColorArcProgressBar autoTick;

  @NonNull
  public final LinearLayout balance;

  /**
   * Comes from R.id.bg_loading_img. The field name differs from the resource name, so search the
   * layout XML for the underscored form.
   */
  @NonNull
  public final ImageView bgLoadingImg;

  @NonNull
  public final TextView bracedWithOneHeart;

  @NonNull
  public final TextView bracedWithOneHeartUn;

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
  public final TextView btnInsertCoin;

  @NonNull
  public final ImageView btnTakeGo;

  @NonNull
  public final LinearLayout btnUpSeat1P;

  @NonNull
  public final TextView btnUpSeat1Ptv;

  @NonNull
  public final LinearLayout btnUpSeat2P;

  @NonNull
  public final TextView btnUpSeat2Ptv;

  /**
   * Comes from R.id.charge_sale, and the next two fields come from charge_sale_img and
   * charge_sale_time.
   */
  @NonNull
  public final LinearLayout chargeSale;

  @NonNull
  public final ImageView chargeSaleImg;

  @NonNull
  public final TextView chargeSaleTime;

  /**
   * Comes from R.id.content, found among the root's views by id. It is a separate reference from
   * rootView and rootContent unless the layout gives the same view more than one of these roles.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout directionKeyGroup;

  /**
   * Comes from R.id.double_challenge, and the two ImageView fields after it come from
   * double_challenge_in1 and double_challenge_in2.
   */
  @NonNull
  public final TextView doubleChallenge;

  @NonNull
  public final ImageView doubleChallengeIn1;

  @NonNull
  public final ImageView doubleChallengeIn2;

  /**
   * Comes from R.id.game_carousel_chart.
   */
  @NonNull
  public final Banner gameCarouselChart;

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
  public final ImageView ivShouchongImage;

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

  /**
   * Comes from R.id.player_layout, and the FrameLayout field after it comes from
   * player_layout_avatar.
   */
  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final FrameLayout playerLayoutAvatar;

  @NonNull
  public final ShapeFrameLayout pumpkinChest;

  @NonNull
  public final RelativeLayout pumpkinChestOpen;

  /**
   * Comes from R.id.rootContent by an id lookup, so it is not the same field as rootView, which is
   * the view bind was given.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView seatName1;

  @NonNull
  public final TextView seatName2;

  @NonNull
  public final TextView superMachineBuster;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceScore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ShapeTextView tvSeatNo;

  @NonNull
  public final TextView tvSpectatorCount;

  /**
   * Stores each argument in the field of the same name without checking it. bind is the only
   * caller, and it has already rejected nulls, so the argument order here must match bind's
   * constructor call exactly.
   */
  private ActivityStarMoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorArcProgressBar autoTick, @NonNull LinearLayout balance,
      @NonNull ImageView bgLoadingImg, @NonNull TextView bracedWithOneHeart,
      @NonNull TextView bracedWithOneHeartUn, @NonNull ImageView btnBet,
      @NonNull LinearLayout btnCharge, @NonNull LinearLayout btnConvert,
      @NonNull ImageView btnExitGame, @NonNull ImageView btnExitGame2,
      @NonNull TextView btnInsertCoin, @NonNull ImageView btnTakeGo,
      @NonNull LinearLayout btnUpSeat1P, @NonNull TextView btnUpSeat1Ptv,
      @NonNull LinearLayout btnUpSeat2P, @NonNull TextView btnUpSeat2Ptv,
      @NonNull LinearLayout chargeSale, @NonNull ImageView chargeSaleImg,
      @NonNull TextView chargeSaleTime, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout directionKeyGroup, @NonNull TextView doubleChallenge,
      @NonNull ImageView doubleChallengeIn1, @NonNull ImageView doubleChallengeIn2,
      @NonNull Banner gameCarouselChart, @NonNull AvatarView ivAvatar,
      @NonNull AvatarView ivAvatar1P, @NonNull AvatarView ivAvatar2P, @NonNull ImageView ivDirDown,
      @NonNull ImageView ivDirLeft, @NonNull ImageView ivDirRight, @NonNull ImageView ivDirUp,
      @NonNull ImageView ivShouchongImage, @NonNull FlyLiveView liveVideo,
      @NonNull RelativeLayout llAvatars, @NonNull LinearLayout llSeat1P,
      @NonNull LinearLayout llSeat2P, @NonNull LinearLayout llSeatGroup,
      @NonNull LinearLayout llSpectator, @NonNull FlexboxLayout llUpSeatGroup,
      @NonNull ProgressBar loadProgress, @NonNull TextView loadProgressTxt,
      @NonNull RelativeLayout loadingLayout, @NonNull LinearLayout lookTime,
      @NonNull TextView lookTimeTick, @NonNull ImageView menuAll,
      @NonNull LinearLayout playerLayout, @NonNull FrameLayout playerLayoutAvatar,
      @NonNull ShapeFrameLayout pumpkinChest, @NonNull RelativeLayout pumpkinChestOpen,
      @NonNull ConstraintLayout rootContent, @NonNull TextView seatName1,
      @NonNull TextView seatName2, @NonNull TextView superMachineBuster,
      @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore,
      @NonNull TextView tvNickname, @NonNull ShapeTextView tvSeatNo,
      @NonNull TextView tvSpectatorCount) {
    // The parameter list takes many arguments of the same static types, such as several TextViews
    // in a row. The compiler cannot catch swapped arguments, so a reordering would silently wire
    // fields to the wrong views.
    this.rootView = rootView;
    this.autoTick = autoTick;
    this.balance = balance;
    this.bgLoadingImg = bgLoadingImg;
    this.bracedWithOneHeart = bracedWithOneHeart;
    this.bracedWithOneHeartUn = bracedWithOneHeartUn;
    this.btnBet = btnBet;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnExitGame = btnExitGame;
    this.btnExitGame2 = btnExitGame2;
    this.btnInsertCoin = btnInsertCoin;
    this.btnTakeGo = btnTakeGo;
    this.btnUpSeat1P = btnUpSeat1P;
    this.btnUpSeat1Ptv = btnUpSeat1Ptv;
    this.btnUpSeat2P = btnUpSeat2P;
    this.btnUpSeat2Ptv = btnUpSeat2Ptv;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.content = content;
    this.directionKeyGroup = directionKeyGroup;
    this.doubleChallenge = doubleChallenge;
    this.doubleChallengeIn1 = doubleChallengeIn1;
    this.doubleChallengeIn2 = doubleChallengeIn2;
    this.gameCarouselChart = gameCarouselChart;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1P = ivAvatar1P;
    this.ivAvatar2P = ivAvatar2P;
    this.ivDirDown = ivDirDown;
    this.ivDirLeft = ivDirLeft;
    this.ivDirRight = ivDirRight;
    this.ivDirUp = ivDirUp;
    this.ivShouchongImage = ivShouchongImage;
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
    this.pumpkinChest = pumpkinChest;
    this.pumpkinChestOpen = pumpkinChestOpen;
    this.rootContent = rootContent;
    this.seatName1 = seatName1;
    this.seatName2 = seatName2;
    this.superMachineBuster = superMachineBuster;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvNickname = tvNickname;
    this.tvSeatNo = tvSeatNo;
    this.tvSpectatorCount = tvSpectatorCount;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers can, for
   * example, pass it straight to setContentView without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, then delegates to the three-argument overload.
   * With no parent, the root's own layout_ attributes have no container to build layout params
   * from, so the caller supplies positioning when adding the view.
   */
  @NonNull
  public static ActivityStarMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call below throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityStarMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching. LayoutInflater
    // returns the parent instead of the new layout when it attaches itself, but bind needs the
    // layout's own top view. Passing parent still lets the inflater build matching layout params
    // for that root.
    View root = inflater.inflate(R.layout.activity_star_moon, parent, false);
    // Attaches manually only after inflation, so root stays the layout's top view whichever flag
    // is passed. For example, inflate(inflater, container, true) adds the new view to container
    // and still binds the new view, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, so inflate can fail after parent.addView
    // has already run with attachToParent true.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, for example one created by a list adapter or a
   * fragment. The tree must contain every required id, and its top view must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityStarMoonBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when the block is left early it holds the id that
    // failed; the throw below uses only name.
    int id;
    // Field name of the first required view that is missing, for the error message
    String name;
    // The labeled block turns the chain of checks into one exit. Each lookup that returns null
    // breaks out to the single throw, and falling off the end is impossible because the block ends
    // in a return.
    missingId: {
      // Lookups run in alphabetical field order. Only the first missing view is reported, so
      // adding it back may expose the next missing one on the next run.
      id = R.id.autoTick;
      name = "autoTick";
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local's type on assignment. A view with this id but another class therefore throws
      // ClassCastException here, not the missing-view exception.
      ColorArcProgressBar autoTick = rootView.findViewById(id);
      // Null means no view in this tree carries the id, for example because a layout variant for
      // another screen size or orientation omits it. Every view is required, so one gap aborts the
      // whole bind.
      if (autoTick == null) {
        break missingId;
      }

      id = R.id.balance;
      name = "balance";
      LinearLayout balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      // The message label is set by hand to the field name, so for this view a failure reads
      // bgLoadingImg even though the resource is bg_loading_img.
      id = R.id.bg_loading_img;
      name = "bgLoadingImg";
      ImageView bgLoadingImg = rootView.findViewById(id);
      if (bgLoadingImg == null) {
        break missingId;
      }

      id = R.id.bracedWithOneHeart;
      name = "bracedWithOneHeart";
      TextView bracedWithOneHeart = rootView.findViewById(id);
      if (bracedWithOneHeart == null) {
        break missingId;
      }

      id = R.id.bracedWithOneHeartUn;
      name = "bracedWithOneHeartUn";
      TextView bracedWithOneHeartUn = rootView.findViewById(id);
      if (bracedWithOneHeartUn == null) {
        break missingId;
      }

      id = R.id.btnBet;
      name = "btnBet";
      ImageView btnBet = rootView.findViewById(id);
      if (btnBet == null) {
        break missingId;
      }

      id = R.id.btnCharge;
      name = "btnCharge";
      LinearLayout btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      name = "btnConvert";
      LinearLayout btnConvert = rootView.findViewById(id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnExitGame;
      name = "btnExitGame";
      ImageView btnExitGame = rootView.findViewById(id);
      if (btnExitGame == null) {
        break missingId;
      }

      id = R.id.btnExitGame2;
      name = "btnExitGame2";
      ImageView btnExitGame2 = rootView.findViewById(id);
      if (btnExitGame2 == null) {
        break missingId;
      }

      id = R.id.btnInsertCoin;
      name = "btnInsertCoin";
      TextView btnInsertCoin = rootView.findViewById(id);
      if (btnInsertCoin == null) {
        break missingId;
      }

      id = R.id.btnTakeGo;
      name = "btnTakeGo";
      ImageView btnTakeGo = rootView.findViewById(id);
      if (btnTakeGo == null) {
        break missingId;
      }

      id = R.id.btnUpSeat1P;
      name = "btnUpSeat1P";
      LinearLayout btnUpSeat1P = rootView.findViewById(id);
      if (btnUpSeat1P == null) {
        break missingId;
      }

      id = R.id.btnUpSeat1Ptv;
      name = "btnUpSeat1Ptv";
      TextView btnUpSeat1Ptv = rootView.findViewById(id);
      if (btnUpSeat1Ptv == null) {
        break missingId;
      }

      id = R.id.btnUpSeat2P;
      name = "btnUpSeat2P";
      LinearLayout btnUpSeat2P = rootView.findViewById(id);
      if (btnUpSeat2P == null) {
        break missingId;
      }

      id = R.id.btnUpSeat2Ptv;
      name = "btnUpSeat2Ptv";
      TextView btnUpSeat2Ptv = rootView.findViewById(id);
      if (btnUpSeat2Ptv == null) {
        break missingId;
      }

      id = R.id.charge_sale;
      name = "chargeSale";
      LinearLayout chargeSale = rootView.findViewById(id);
      if (chargeSale == null) {
        break missingId;
      }

      id = R.id.charge_sale_img;
      name = "chargeSaleImg";
      ImageView chargeSaleImg = rootView.findViewById(id);
      if (chargeSaleImg == null) {
        break missingId;
      }

      id = R.id.charge_sale_time;
      name = "chargeSaleTime";
      TextView chargeSaleTime = rootView.findViewById(id);
      if (chargeSaleTime == null) {
        break missingId;
      }

      // Found by id like the rest; it need not be the root passed in, which is typed separately at
      // the final cast.
      id = R.id.content;
      name = "content";
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.directionKeyGroup;
      name = "directionKeyGroup";
      ConstraintLayout directionKeyGroup = rootView.findViewById(id);
      if (directionKeyGroup == null) {
        break missingId;
      }

      id = R.id.double_challenge;
      name = "doubleChallenge";
      TextView doubleChallenge = rootView.findViewById(id);
      if (doubleChallenge == null) {
        break missingId;
      }

      id = R.id.double_challenge_in1;
      name = "doubleChallengeIn1";
      ImageView doubleChallengeIn1 = rootView.findViewById(id);
      if (doubleChallengeIn1 == null) {
        break missingId;
      }

      id = R.id.double_challenge_in2;
      name = "doubleChallengeIn2";
      ImageView doubleChallengeIn2 = rootView.findViewById(id);
      if (doubleChallengeIn2 == null) {
        break missingId;
      }

      id = R.id.game_carousel_chart;
      name = "gameCarouselChart";
      Banner gameCarouselChart = rootView.findViewById(id);
      if (gameCarouselChart == null) {
        break missingId;
      }

      // The three AvatarView lookups each need their own id. If ids ever clash, findViewById
      // returns the first match it reaches in the tree.
      id = R.id.ivAvatar;
      name = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar1P;
      name = "ivAvatar1P";
      AvatarView ivAvatar1P = rootView.findViewById(id);
      if (ivAvatar1P == null) {
        break missingId;
      }

      id = R.id.ivAvatar2P;
      name = "ivAvatar2P";
      AvatarView ivAvatar2P = rootView.findViewById(id);
      if (ivAvatar2P == null) {
        break missingId;
      }

      id = R.id.ivDirDown;
      name = "ivDirDown";
      ImageView ivDirDown = rootView.findViewById(id);
      if (ivDirDown == null) {
        break missingId;
      }

      id = R.id.ivDirLeft;
      name = "ivDirLeft";
      ImageView ivDirLeft = rootView.findViewById(id);
      if (ivDirLeft == null) {
        break missingId;
      }

      id = R.id.ivDirRight;
      name = "ivDirRight";
      ImageView ivDirRight = rootView.findViewById(id);
      if (ivDirRight == null) {
        break missingId;
      }

      id = R.id.ivDirUp;
      name = "ivDirUp";
      ImageView ivDirUp = rootView.findViewById(id);
      if (ivDirUp == null) {
        break missingId;
      }

      id = R.id.ivShouchongImage;
      name = "ivShouchongImage";
      ImageView ivShouchongImage = rootView.findViewById(id);
      if (ivShouchongImage == null) {
        break missingId;
      }

      // A FlyLiveView is resolved only by id, like every other view here. Finding it does not
      // check anything about its state or configuration.
      id = R.id.liveVideo;
      name = "liveVideo";
      FlyLiveView liveVideo = rootView.findViewById(id);
      if (liveVideo == null) {
        break missingId;
      }

      id = R.id.llAvatars;
      name = "llAvatars";
      RelativeLayout llAvatars = rootView.findViewById(id);
      if (llAvatars == null) {
        break missingId;
      }

      id = R.id.llSeat1P;
      name = "llSeat1P";
      LinearLayout llSeat1P = rootView.findViewById(id);
      if (llSeat1P == null) {
        break missingId;
      }

      id = R.id.llSeat2P;
      name = "llSeat2P";
      LinearLayout llSeat2P = rootView.findViewById(id);
      if (llSeat2P == null) {
        break missingId;
      }

      id = R.id.llSeatGroup;
      name = "llSeatGroup";
      LinearLayout llSeatGroup = rootView.findViewById(id);
      if (llSeatGroup == null) {
        break missingId;
      }

      id = R.id.llSpectator;
      name = "llSpectator";
      LinearLayout llSpectator = rootView.findViewById(id);
      if (llSpectator == null) {
        break missingId;
      }

      id = R.id.llUpSeatGroup;
      name = "llUpSeatGroup";
      FlexboxLayout llUpSeatGroup = rootView.findViewById(id);
      if (llUpSeatGroup == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      name = "loadProgress";
      ProgressBar loadProgress = rootView.findViewById(id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.loadProgressTxt;
      name = "loadProgressTxt";
      TextView loadProgressTxt = rootView.findViewById(id);
      if (loadProgressTxt == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      name = "loadingLayout";
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lookTime;
      name = "lookTime";
      LinearLayout lookTime = rootView.findViewById(id);
      if (lookTime == null) {
        break missingId;
      }

      id = R.id.lookTimeTick;
      name = "lookTimeTick";
      TextView lookTimeTick = rootView.findViewById(id);
      if (lookTimeTick == null) {
        break missingId;
      }

      id = R.id.menuAll;
      name = "menuAll";
      ImageView menuAll = rootView.findViewById(id);
      if (menuAll == null) {
        break missingId;
      }

      id = R.id.player_layout;
      name = "playerLayout";
      LinearLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_layout_avatar;
      name = "playerLayoutAvatar";
      FrameLayout playerLayoutAvatar = rootView.findViewById(id);
      if (playerLayoutAvatar == null) {
        break missingId;
      }

      id = R.id.pumpkinChest;
      name = "pumpkinChest";
      ShapeFrameLayout pumpkinChest = rootView.findViewById(id);
      if (pumpkinChest == null) {
        break missingId;
      }

      id = R.id.pumpkinChestOpen;
      name = "pumpkinChestOpen";
      RelativeLayout pumpkinChestOpen = rootView.findViewById(id);
      if (pumpkinChestOpen == null) {
        break missingId;
      }

      id = R.id.rootContent;
      name = "rootContent";
      ConstraintLayout rootContent = rootView.findViewById(id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.seatName1;
      name = "seatName1";
      TextView seatName1 = rootView.findViewById(id);
      if (seatName1 == null) {
        break missingId;
      }

      id = R.id.seatName2;
      name = "seatName2";
      TextView seatName2 = rootView.findViewById(id);
      if (seatName2 == null) {
        break missingId;
      }

      id = R.id.superMachineBuster;
      name = "superMachineBuster";
      TextView superMachineBuster = rootView.findViewById(id);
      if (superMachineBuster == null) {
        break missingId;
      }

      id = R.id.tvBalanceCoin;
      name = "tvBalanceCoin";
      TextView tvBalanceCoin = rootView.findViewById(id);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      id = R.id.tvBalanceScore;
      name = "tvBalanceScore";
      TextView tvBalanceScore = rootView.findViewById(id);
      if (tvBalanceScore == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      name = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSeatNo;
      name = "tvSeatNo";
      ShapeTextView tvSeatNo = rootView.findViewById(id);
      if (tvSeatNo == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local below is known to be non-null, which
      // lets the constructor call proceed with no further checks.
      id = R.id.tvSpectatorCount;
      name = "tvSpectatorCount";
      TextView tvSpectatorCount = rootView.findViewById(id);
      if (tvSpectatorCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only after all lookups succeed. A tree whose top
      // view is of another class fails here with ClassCastException, not with the missing-view
      // exception.
      return new ActivityStarMoonBinding((ConstraintLayout) rootView, autoTick, balance,
          bgLoadingImg, bracedWithOneHeart, bracedWithOneHeartUn, btnBet, btnCharge, btnConvert,
          btnExitGame, btnExitGame2, btnInsertCoin, btnTakeGo, btnUpSeat1P, btnUpSeat1Ptv,
          btnUpSeat2P, btnUpSeat2Ptv, chargeSale, chargeSaleImg, chargeSaleTime, content,
          directionKeyGroup, doubleChallenge, doubleChallengeIn1, doubleChallengeIn2,
          gameCarouselChart, ivAvatar, ivAvatar1P, ivAvatar2P, ivDirDown, ivDirLeft, ivDirRight,
          ivDirUp, ivShouchongImage, liveVideo, llAvatars, llSeat1P, llSeat2P, llSeatGroup,
          llSpectator, llUpSeatGroup, loadProgress, loadProgressTxt, loadingLayout, lookTime,
          lookTimeTick, menuAll, playerLayout, playerLayoutAvatar, pumpkinChest, pumpkinChestOpen,
          rootContent, seatName1, seatName2, superMachineBuster, tvBalanceCoin, tvBalanceScore,
          tvNickname, tvSeatNo, tvSpectatorCount);
    }
    // Reached only by a break. For example, if autoTick exists but balance does not, id is
    // R.id.balance and name is "balance", so the message is "Missing required view with ID:
    // balance" and the views found so far are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
