/*
 * Binds the views of the activity_fishing layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes a root it already inflated straight to bind. bind
 * looks up each view by its resource ID in a fixed order, stops at the first one that is absent
 * and throws. So every returned instance holds a non-null reference in each field. Instances
 * cannot be changed after construction, and they only refer to views that belong to the inflated
 * hierarchy.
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
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The layout's root
 * must be a ConstraintLayout, because bind casts the given root to that type.
 */
public final class ActivityFishingBinding implements ViewBinding {

  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot. It is the exact
   * View that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView automaticFoaming;

  @NonNull
  public final LinearLayout balance;

  /**
   * Looked up from R.id.bg_loading_img. The field name is the camelCase form of the underscored
   * ID, as with chargeSale, chargeSaleImg, chargeSaleTime, doubleChallenge, doubleChallengeIn1,
   * doubleChallengeIn2, gameCarouselChart, playerLayout and playerLayoutAvatar. Every other field
   * uses an ID spelled exactly like the field.
   */
  @NonNull
  public final ImageView bgLoadingImg;

  /**
   * bracedWithOneHeart and bracedWithOneHeartUn are two distinct TextViews with their own IDs.
   * This class sets no text or visibility on either one; it only holds the references.
   */
  @NonNull
  public final TextView bracedWithOneHeart;

  @NonNull
  public final TextView bracedWithOneHeartUn;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  /**
   * btnExitGame and btnExitGame2 are separate ImageViews with separate IDs, and bind fails unless
   * both are present.
   */
  @NonNull
  public final ImageView btnExitGame;

  @NonNull
  public final ImageView btnExitGame2;

  @NonNull
  public final TextView btnInsertCoin;

  /**
   * The four btnUpSeatNP LinearLayouts each have a matching btnUpSeatNPtv TextView, where N runs
   * from 1 to 4. bind looks the pairs up in that order, container first, so a missing container is
   * reported before its TextView.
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
  public final LinearLayout btnUpSeat3P;

  @NonNull
  public final TextView btnUpSeat3Ptv;

  @NonNull
  public final LinearLayout btnUpSeat4P;

  @NonNull
  public final TextView btnUpSeat4Ptv;

  @NonNull
  public final LinearLayout chargeSale;

  @NonNull
  public final ImageView chargeSaleImg;

  @NonNull
  public final TextView chargeSaleTime;

  /**
   * content and rootContent are ConstraintLayouts looked up by their own IDs, separate from
   * rootView. Code that needs the outermost view should use getRoot rather than either of these.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout directionKeyGroup;

  @NonNull
  public final TextView doubleChallenge;

  @NonNull
  public final ImageView doubleChallengeIn1;

  @NonNull
  public final ImageView doubleChallengeIn2;

  /**
   * Banner comes from the com.youth.banner library and is bound from R.id.game_carousel_chart.
   * This class does no setup on it.
   */
  @NonNull
  public final Banner gameCarouselChart;

  /**
   * ivAvatar is a single AvatarView, separate from the four numbered avatars ivAvatar1P to
   * ivAvatar4P that follow it.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AvatarView ivAvatar1P;

  @NonNull
  public final AvatarView ivAvatar2P;

  @NonNull
  public final AvatarView ivAvatar3P;

  @NonNull
  public final AvatarView ivAvatar4P;

  /**
   * ivDirUp, ivDirDown, ivDirLeft, ivDirRight, ivDirDownReload and ivShooting are plain
   * ImageViews. bind searches the whole hierarchy from the root and finds directionKeyGroup
   * independently, so the binding does not require these images to sit inside that group.
   */
  @NonNull
  public final ImageView ivDirDown;

  @NonNull
  public final ImageView ivDirDownReload;

  @NonNull
  public final ImageView ivDirLeft;

  @NonNull
  public final ImageView ivDirRight;

  @NonNull
  public final ImageView ivDirUp;

  @NonNull
  public final ImageView ivShooting;

  @NonNull
  public final ImageView ivShouchongImage;

  @NonNull
  public final ImageView ivUpgrade;

  /**
   * FlyLiveView is a class from the app's own view package. The binding only keeps the reference
   * and sets no state on it.
   */
  @NonNull
  public final FlyLiveView liveVideo;

  @NonNull
  public final RelativeLayout llAvatars;

  /**
   * llSeat1P to llSeat4P share only a number with seatName1 to seatName4, ivAvatar1P to ivAvatar4P
   * and btnUpSeat1P to btnUpSeat4P. Nothing here ties these fields together, so code that updates
   * one seat must pick the matching fields itself.
   */
  @NonNull
  public final LinearLayout llSeat1P;

  @NonNull
  public final LinearLayout llSeat2P;

  @NonNull
  public final LinearLayout llSeat3P;

  @NonNull
  public final LinearLayout llSeat4P;

  @NonNull
  public final LinearLayout llSeatGroup;

  @NonNull
  public final LinearLayout llSpectator;

  /**
   * llUpSeatGroup is a FlexboxLayout from the Google flexbox library, unlike the seat containers
   * around it, which are LinearLayouts.
   */
  @NonNull
  public final FlexboxLayout llUpSeatGroup;

  /**
   * loadProgress, loadProgressTxt and loadingLayout are bound like every other field. This class
   * sets no progress value or visibility on them.
   */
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

  /**
   * ShapeFrameLayout here, and ShapeTextView at tvSeatNo, come from the com.hjq.shape library. The
   * layout must declare these views with compatible types, because the typed assignment of a
   * findViewById result throws ClassCastException otherwise.
   */
  @NonNull
  public final ShapeFrameLayout pumpkinChest;

  @NonNull
  public final RelativeLayout pumpkinChestOpen;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView seatName1;

  @NonNull
  public final TextView seatName2;

  @NonNull
  public final TextView seatName3;

  @NonNull
  public final TextView seatName4;

  @NonNull
  public final TextView superMachineBuster;

  @NonNull
  public final TextView theSupremeButcher;

  /**
   * tvBalanceCoin and tvBalanceScore are plain TextViews. Any values shown in them are written by
   * callers, not by this class.
   */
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
   * Private, so bind is the only way to obtain an instance. It stores each argument without
   * checking it, relying on bind having rejected every null first. The parameter order must match
   * the argument list in bind exactly: many neighbouring parameters share a type, so a swap would
   * still compile and silently bind the wrong view.
   */
  private ActivityFishingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView automaticFoaming, @NonNull LinearLayout balance,
      @NonNull ImageView bgLoadingImg, @NonNull TextView bracedWithOneHeart,
      @NonNull TextView bracedWithOneHeartUn, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnConvert, @NonNull ImageView btnExitGame,
      @NonNull ImageView btnExitGame2, @NonNull TextView btnInsertCoin,
      @NonNull LinearLayout btnUpSeat1P, @NonNull TextView btnUpSeat1Ptv,
      @NonNull LinearLayout btnUpSeat2P, @NonNull TextView btnUpSeat2Ptv,
      @NonNull LinearLayout btnUpSeat3P, @NonNull TextView btnUpSeat3Ptv,
      @NonNull LinearLayout btnUpSeat4P, @NonNull TextView btnUpSeat4Ptv,
      @NonNull LinearLayout chargeSale, @NonNull ImageView chargeSaleImg,
      @NonNull TextView chargeSaleTime, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout directionKeyGroup, @NonNull TextView doubleChallenge,
      @NonNull ImageView doubleChallengeIn1, @NonNull ImageView doubleChallengeIn2,
      @NonNull Banner gameCarouselChart, @NonNull AvatarView ivAvatar,
      @NonNull AvatarView ivAvatar1P, @NonNull AvatarView ivAvatar2P,
      @NonNull AvatarView ivAvatar3P, @NonNull AvatarView ivAvatar4P, @NonNull ImageView ivDirDown,
      @NonNull ImageView ivDirDownReload, @NonNull ImageView ivDirLeft,
      @NonNull ImageView ivDirRight, @NonNull ImageView ivDirUp, @NonNull ImageView ivShooting,
      @NonNull ImageView ivShouchongImage, @NonNull ImageView ivUpgrade,
      @NonNull FlyLiveView liveVideo, @NonNull RelativeLayout llAvatars,
      @NonNull LinearLayout llSeat1P, @NonNull LinearLayout llSeat2P,
      @NonNull LinearLayout llSeat3P, @NonNull LinearLayout llSeat4P,
      @NonNull LinearLayout llSeatGroup, @NonNull LinearLayout llSpectator,
      @NonNull FlexboxLayout llUpSeatGroup, @NonNull ProgressBar loadProgress,
      @NonNull TextView loadProgressTxt, @NonNull RelativeLayout loadingLayout,
      @NonNull LinearLayout lookTime, @NonNull TextView lookTimeTick, @NonNull ImageView menuAll,
      @NonNull LinearLayout playerLayout, @NonNull FrameLayout playerLayoutAvatar,
      @NonNull ShapeFrameLayout pumpkinChest, @NonNull RelativeLayout pumpkinChestOpen,
      @NonNull ConstraintLayout rootContent, @NonNull TextView seatName1,
      @NonNull TextView seatName2, @NonNull TextView seatName3, @NonNull TextView seatName4,
      @NonNull TextView superMachineBuster, @NonNull TextView theSupremeButcher,
      @NonNull TextView tvBalanceCoin, @NonNull TextView tvBalanceScore, @NonNull TextView tvNickname,
      @NonNull ShapeTextView tvSeatNo, @NonNull TextView tvSpectatorCount) {
    this.rootView = rootView;
    this.automaticFoaming = automaticFoaming;
    this.balance = balance;
    this.bgLoadingImg = bgLoadingImg;
    this.bracedWithOneHeart = bracedWithOneHeart;
    this.bracedWithOneHeartUn = bracedWithOneHeartUn;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnExitGame = btnExitGame;
    this.btnExitGame2 = btnExitGame2;
    this.btnInsertCoin = btnInsertCoin;
    this.btnUpSeat1P = btnUpSeat1P;
    this.btnUpSeat1Ptv = btnUpSeat1Ptv;
    this.btnUpSeat2P = btnUpSeat2P;
    this.btnUpSeat2Ptv = btnUpSeat2Ptv;
    this.btnUpSeat3P = btnUpSeat3P;
    this.btnUpSeat3Ptv = btnUpSeat3Ptv;
    this.btnUpSeat4P = btnUpSeat4P;
    this.btnUpSeat4Ptv = btnUpSeat4Ptv;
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
    this.ivAvatar3P = ivAvatar3P;
    this.ivAvatar4P = ivAvatar4P;
    this.ivDirDown = ivDirDown;
    this.ivDirDownReload = ivDirDownReload;
    this.ivDirLeft = ivDirLeft;
    this.ivDirRight = ivDirRight;
    this.ivDirUp = ivDirUp;
    this.ivShooting = ivShooting;
    this.ivShouchongImage = ivShouchongImage;
    this.ivUpgrade = ivUpgrade;
    this.liveVideo = liveVideo;
    this.llAvatars = llAvatars;
    this.llSeat1P = llSeat1P;
    this.llSeat2P = llSeat2P;
    this.llSeat3P = llSeat3P;
    this.llSeat4P = llSeat4P;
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
    this.seatName3 = seatName3;
    this.seatName4 = seatName4;
    this.superMachineBuster = superMachineBuster;
    this.theSupremeButcher = theSupremeButcher;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
    this.tvNickname = tvNickname;
    this.tvSeatNo = tvSeatNo;
    this.tvSpectatorCount = tvSpectatorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root's XML layout attributes are
    // therefore not resolved against any container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build the root's layout params from its XML
    // attributes, but attachment is always false in this call. Attaching separately below means
    // inflate returns the layout's own root. The three-argument call with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_fishing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent with true throws NullPointerException after the layout has already
    // been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required ID fails with the exception
    // from bind. When attachToParent was true, that happens after the root has been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, as long as it is a ConstraintLayout that contains every ID
   * below. Each lookup searches rootView and its descendants and returns the first match. If an ID
   * appears more than once in the layout, the field gets whichever view findViewById reaches
   * first.
   */
  @NonNull
  public static ActivityFishingBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Labeled block. Any failed lookup breaks out of it to the throw at the end of the method,
    // skipping the remaining lookups and the constructor. Reaching the return inside the block
    // means every check passed.
    missingId: {
      // Each step sets missingId before its lookup, so at a break it already names the view that
      // failed. Moving the assignment after findViewById would report the previous view's name
      // instead.
      missingId = "automaticFoaming";
      ImageView automaticFoaming = rootView.findViewById(R.id.automaticFoaming);
      if (automaticFoaming == null) {
        break missingId;
      }

      missingId = "balance";
      LinearLayout balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      missingId = "bgLoadingImg";
      // missingId holds the field name, not the resource ID name. For example, a missing
      // R.id.bg_loading_img is reported as bgLoadingImg.
      ImageView bgLoadingImg = rootView.findViewById(R.id.bg_loading_img);
      if (bgLoadingImg == null) {
        break missingId;
      }

      missingId = "bracedWithOneHeart";
      TextView bracedWithOneHeart = rootView.findViewById(R.id.bracedWithOneHeart);
      if (bracedWithOneHeart == null) {
        break missingId;
      }

      missingId = "bracedWithOneHeartUn";
      TextView bracedWithOneHeartUn = rootView.findViewById(R.id.bracedWithOneHeartUn);
      if (bracedWithOneHeartUn == null) {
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
      TextView btnInsertCoin = rootView.findViewById(R.id.btnInsertCoin);
      if (btnInsertCoin == null) {
        break missingId;
      }

      missingId = "btnUpSeat1P";
      LinearLayout btnUpSeat1P = rootView.findViewById(R.id.btnUpSeat1P);
      if (btnUpSeat1P == null) {
        break missingId;
      }

      missingId = "btnUpSeat1Ptv";
      TextView btnUpSeat1Ptv = rootView.findViewById(R.id.btnUpSeat1Ptv);
      if (btnUpSeat1Ptv == null) {
        break missingId;
      }

      missingId = "btnUpSeat2P";
      LinearLayout btnUpSeat2P = rootView.findViewById(R.id.btnUpSeat2P);
      if (btnUpSeat2P == null) {
        break missingId;
      }

      missingId = "btnUpSeat2Ptv";
      TextView btnUpSeat2Ptv = rootView.findViewById(R.id.btnUpSeat2Ptv);
      if (btnUpSeat2Ptv == null) {
        break missingId;
      }

      missingId = "btnUpSeat3P";
      LinearLayout btnUpSeat3P = rootView.findViewById(R.id.btnUpSeat3P);
      if (btnUpSeat3P == null) {
        break missingId;
      }

      missingId = "btnUpSeat3Ptv";
      TextView btnUpSeat3Ptv = rootView.findViewById(R.id.btnUpSeat3Ptv);
      if (btnUpSeat3Ptv == null) {
        break missingId;
      }

      missingId = "btnUpSeat4P";
      LinearLayout btnUpSeat4P = rootView.findViewById(R.id.btnUpSeat4P);
      if (btnUpSeat4P == null) {
        break missingId;
      }

      missingId = "btnUpSeat4Ptv";
      TextView btnUpSeat4Ptv = rootView.findViewById(R.id.btnUpSeat4Ptv);
      if (btnUpSeat4Ptv == null) {
        break missingId;
      }

      missingId = "chargeSale";
      // Example: if R.id.charge_sale is absent, missingId holds chargeSale when the break runs.
      // The lookups from chargeSaleImg onward are then skipped, and the thrown message reads:
      // Missing required view with ID: chargeSale.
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

      missingId = "directionKeyGroup";
      ConstraintLayout directionKeyGroup = rootView.findViewById(R.id.directionKeyGroup);
      if (directionKeyGroup == null) {
        break missingId;
      }

      missingId = "doubleChallenge";
      TextView doubleChallenge = rootView.findViewById(R.id.double_challenge);
      if (doubleChallenge == null) {
        break missingId;
      }

      missingId = "doubleChallengeIn1";
      ImageView doubleChallengeIn1 = rootView.findViewById(R.id.double_challenge_in1);
      if (doubleChallengeIn1 == null) {
        break missingId;
      }

      missingId = "doubleChallengeIn2";
      ImageView doubleChallengeIn2 = rootView.findViewById(R.id.double_challenge_in2);
      if (doubleChallengeIn2 == null) {
        break missingId;
      }

      missingId = "gameCarouselChart";
      Banner gameCarouselChart = rootView.findViewById(R.id.game_carousel_chart);
      if (gameCarouselChart == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivAvatar1P";
      AvatarView ivAvatar1P = rootView.findViewById(R.id.ivAvatar1P);
      if (ivAvatar1P == null) {
        break missingId;
      }

      missingId = "ivAvatar2P";
      AvatarView ivAvatar2P = rootView.findViewById(R.id.ivAvatar2P);
      if (ivAvatar2P == null) {
        break missingId;
      }

      missingId = "ivAvatar3P";
      AvatarView ivAvatar3P = rootView.findViewById(R.id.ivAvatar3P);
      if (ivAvatar3P == null) {
        break missingId;
      }

      missingId = "ivAvatar4P";
      AvatarView ivAvatar4P = rootView.findViewById(R.id.ivAvatar4P);
      if (ivAvatar4P == null) {
        break missingId;
      }

      missingId = "ivDirDown";
      ImageView ivDirDown = rootView.findViewById(R.id.ivDirDown);
      if (ivDirDown == null) {
        break missingId;
      }

      missingId = "ivDirDownReload";
      ImageView ivDirDownReload = rootView.findViewById(R.id.ivDirDownReload);
      if (ivDirDownReload == null) {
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

      missingId = "ivShouchongImage";
      ImageView ivShouchongImage = rootView.findViewById(R.id.ivShouchongImage);
      if (ivShouchongImage == null) {
        break missingId;
      }

      missingId = "ivUpgrade";
      ImageView ivUpgrade = rootView.findViewById(R.id.ivUpgrade);
      if (ivUpgrade == null) {
        break missingId;
      }

      missingId = "liveVideo";
      // A FlyLiveView found by this ID is only stored in the binding; bind does not start or
      // configure it. Any view under this ID whose type is not assignable to FlyLiveView fails the
      // typed assignment.
      FlyLiveView liveVideo = rootView.findViewById(R.id.liveVideo);
      if (liveVideo == null) {
        break missingId;
      }

      missingId = "llAvatars";
      RelativeLayout llAvatars = rootView.findViewById(R.id.llAvatars);
      if (llAvatars == null) {
        break missingId;
      }

      missingId = "llSeat1P";
      LinearLayout llSeat1P = rootView.findViewById(R.id.llSeat1P);
      if (llSeat1P == null) {
        break missingId;
      }

      missingId = "llSeat2P";
      LinearLayout llSeat2P = rootView.findViewById(R.id.llSeat2P);
      if (llSeat2P == null) {
        break missingId;
      }

      missingId = "llSeat3P";
      LinearLayout llSeat3P = rootView.findViewById(R.id.llSeat3P);
      if (llSeat3P == null) {
        break missingId;
      }

      missingId = "llSeat4P";
      LinearLayout llSeat4P = rootView.findViewById(R.id.llSeat4P);
      if (llSeat4P == null) {
        break missingId;
      }

      missingId = "llSeatGroup";
      LinearLayout llSeatGroup = rootView.findViewById(R.id.llSeatGroup);
      if (llSeatGroup == null) {
        break missingId;
      }

      missingId = "llSpectator";
      LinearLayout llSpectator = rootView.findViewById(R.id.llSpectator);
      if (llSpectator == null) {
        break missingId;
      }

      missingId = "llUpSeatGroup";
      FlexboxLayout llUpSeatGroup = rootView.findViewById(R.id.llUpSeatGroup);
      if (llUpSeatGroup == null) {
        break missingId;
      }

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

      missingId = "playerLayout";
      LinearLayout playerLayout = rootView.findViewById(R.id.player_layout);
      if (playerLayout == null) {
        break missingId;
      }

      missingId = "playerLayoutAvatar";
      FrameLayout playerLayoutAvatar = rootView.findViewById(R.id.player_layout_avatar);
      if (playerLayoutAvatar == null) {
        break missingId;
      }

      missingId = "pumpkinChest";
      ShapeFrameLayout pumpkinChest = rootView.findViewById(R.id.pumpkinChest);
      if (pumpkinChest == null) {
        break missingId;
      }

      missingId = "pumpkinChestOpen";
      RelativeLayout pumpkinChestOpen = rootView.findViewById(R.id.pumpkinChestOpen);
      if (pumpkinChestOpen == null) {
        break missingId;
      }

      missingId = "rootContent";
      // Looked up like every other ID. If the root itself carried this ID, findViewById would
      // return the root, and rootContent and rootView would then refer to the same view.
      ConstraintLayout rootContent = rootView.findViewById(R.id.rootContent);
      if (rootContent == null) {
        break missingId;
      }

      missingId = "seatName1";
      TextView seatName1 = rootView.findViewById(R.id.seatName1);
      if (seatName1 == null) {
        break missingId;
      }

      missingId = "seatName2";
      TextView seatName2 = rootView.findViewById(R.id.seatName2);
      if (seatName2 == null) {
        break missingId;
      }

      missingId = "seatName3";
      TextView seatName3 = rootView.findViewById(R.id.seatName3);
      if (seatName3 == null) {
        break missingId;
      }

      missingId = "seatName4";
      TextView seatName4 = rootView.findViewById(R.id.seatName4);
      if (seatName4 == null) {
        break missingId;
      }

      missingId = "superMachineBuster";
      TextView superMachineBuster = rootView.findViewById(R.id.superMachineBuster);
      if (superMachineBuster == null) {
        break missingId;
      }

      missingId = "theSupremeButcher";
      TextView theSupremeButcher = rootView.findViewById(R.id.theSupremeButcher);
      if (theSupremeButcher == null) {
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

      missingId = "tvSeatNo";
      ShapeTextView tvSeatNo = rootView.findViewById(R.id.tvSeatNo);
      if (tvSeatNo == null) {
        break missingId;
      }

      missingId = "tvSpectatorCount";
      // Last lookup in the sequence. Only a root that passes all of the lookups above, in this
      // fixed order, gets here, so the order of steps sets which missing view is reported when
      // several are absent.
      TextView tvSpectatorCount = rootView.findViewById(R.id.tvSpectatorCount);
      if (tvSpectatorCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type. A root of another
      // type throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityFishingBinding((ConstraintLayout) rootView, automaticFoaming, balance,
          bgLoadingImg, bracedWithOneHeart, bracedWithOneHeartUn, btnCharge, btnConvert,
          btnExitGame, btnExitGame2, btnInsertCoin, btnUpSeat1P, btnUpSeat1Ptv, btnUpSeat2P,
          btnUpSeat2Ptv, btnUpSeat3P, btnUpSeat3Ptv, btnUpSeat4P, btnUpSeat4Ptv, chargeSale,
          chargeSaleImg, chargeSaleTime, content, directionKeyGroup, doubleChallenge,
          doubleChallengeIn1, doubleChallengeIn2, gameCarouselChart, ivAvatar, ivAvatar1P, ivAvatar2P,
          ivAvatar3P, ivAvatar4P, ivDirDown, ivDirDownReload, ivDirLeft, ivDirRight, ivDirUp,
          ivShooting, ivShouchongImage, ivUpgrade, liveVideo, llAvatars, llSeat1P, llSeat2P,
          llSeat3P, llSeat4P, llSeatGroup, llSpectator, llUpSeatGroup, loadProgress, loadProgressTxt,
          loadingLayout, lookTime, lookTimeTick, menuAll, playerLayout, playerLayoutAvatar,
          pumpkinChest, pumpkinChestOpen, rootContent, seatName1, seatName2, seatName3, seatName4,
          superMachineBuster, theSupremeButcher, tvBalanceCoin, tvBalanceScore, tvNickname,
          tvSeatNo, tvSpectatorCount);
    }
    // Reached only through a break, so missingId is always set to the name of the first view that
    // failed. concat appends that name to the fixed prefix. The failure surfaces as a
    // NullPointerException, so callers that catch by type must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
