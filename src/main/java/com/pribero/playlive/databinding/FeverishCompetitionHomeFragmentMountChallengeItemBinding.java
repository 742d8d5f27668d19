/*
 * Holds the inflated feverish_competition_home_fragment_mount_challenge_item layout, with a
 * ShapeConstraintLayout root and eleven required child views. Both inflate overloads end in bind,
 * which resolves the children one by one in the order the fields are declared. bind constructs the
 * object only when every child is present, and throws a NullPointerException naming the first
 * absent one otherwise. Several lookups use snake_case resource ids but report camelCase names in
 * that exception. Each field is final and points into the single tree passed to bind.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.VipView;

public final class FeverishCompetitionHomeFragmentMountChallengeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AvatarView avatarChallenger1;

  @NonNull
  public final AvatarView avatarChallenger2;

  @NonNull
  public final AvatarView avatarChallenger3;

  @NonNull
  public final ConstraintLayout battleInProgress;

  @NonNull
  public final LinearLayout challenger;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VipView vip;

  @NonNull
  public final ImageView vs;

  @NonNull
  public final TextView winningPercentage;

  /**
   * Reachable only from bind, so all eleven children and the root are non-null when this runs.
   */
  private FeverishCompetitionHomeFragmentMountChallengeItemBinding(
      @NonNull ShapeConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull AvatarView avatarChallenger1, @NonNull AvatarView avatarChallenger2,
      @NonNull AvatarView avatarChallenger3, @NonNull ConstraintLayout battleInProgress,
      @NonNull LinearLayout challenger, @NonNull TextView initiator, @NonNull TextView tvName,
      @NonNull VipView vip, @NonNull ImageView vs, @NonNull TextView winningPercentage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarChallenger1 = avatarChallenger1;
    this.avatarChallenger2 = avatarChallenger2;
    this.avatarChallenger3 = avatarChallenger3;
    this.battleInProgress = battleInProgress;
    this.challenger = challenger;
    this.initiator = initiator;
    this.tvName = tvName;
    this.vip = vip;
    this.vs = vs;
    this.winningPercentage = winningPercentage;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the outer view given to bind, typed as ShapeConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentMountChallengeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentMountChallengeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back. parent contributes only
    // LayoutParams here.
    View root = inflater.inflate(R.layout.feverish_competition_home_fragment_mount_challenge_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentMountChallengeItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Each step stores the next name before looking it up, so breaking out reports exactly that
    // view. If several views are absent, the earliest one in this sequence is named. For example,
    // with both vip and vs absent the message ends in "vip".
    missingId: {
      missingId = "avatar";
      AvatarView avatar = (AvatarView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "avatarChallenger1";
      // The reported name follows the field spelling. A missing R.id.avatar_challenger1 therefore
      // appears in the message as "avatarChallenger1", not as the resource name.
      AvatarView avatarChallenger1 = (AvatarView) rootView.findViewById(R.id.avatar_challenger1);
      if (avatarChallenger1 == null) {
        break missingId;
      }

      missingId = "avatarChallenger2";
      AvatarView avatarChallenger2 = (AvatarView) rootView.findViewById(R.id.avatar_challenger2);
      if (avatarChallenger2 == null) {
        break missingId;
      }

      missingId = "avatarChallenger3";
      AvatarView avatarChallenger3 = (AvatarView) rootView.findViewById(R.id.avatar_challenger3);
      if (avatarChallenger3 == null) {
        break missingId;
      }

      missingId = "battleInProgress";
      // If a view with this id exists but is not a ConstraintLayout, the cast throws
      // ClassCastException before the null check is reached.
      ConstraintLayout battleInProgress = (ConstraintLayout) rootView.findViewById(R.id.battleInProgress);
      if (battleInProgress == null) {
        break missingId;
      }

      missingId = "challenger";
      LinearLayout challenger = (LinearLayout) rootView.findViewById(R.id.challenger);
      if (challenger == null) {
        break missingId;
      }

      missingId = "initiator";
      TextView initiator = (TextView) rootView.findViewById(R.id.initiator);
      if (initiator == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "vip";
      VipView vip = (VipView) rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      missingId = "vs";
      ImageView vs = (ImageView) rootView.findViewById(R.id.vs);
      if (vs == null) {
        break missingId;
      }

      missingId = "winningPercentage";
      TextView winningPercentage = (TextView) rootView.findViewById(R.id.winningPercentage);
      if (winningPercentage == null) {
        break missingId;
      }

      // The outer view is cast last, after every child check. The cast throws ClassCastException
      // if the layout's top view is not a ShapeConstraintLayout.
      return new FeverishCompetitionHomeFragmentMountChallengeItemBinding((ShapeConstraintLayout) rootView,
          avatar, avatarChallenger1, avatarChallenger2, avatarChallenger3, battleInProgress,
          challenger, initiator, tvName, vip, vs, winningPercentage);
    }
    // Only a break from the block above gets here, because the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
