/*
 * Holds the inflated feverish_competition_home_fragment_select_user_item layout, with a
 * ConstraintLayout root and nine required children. One of those children has the id rootView. Its
 * public field therefore takes that name, and the outer view moves to a private field named
 * rootView_. inflate creates the tree and passes it to bind. bind looks up every child in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.VipView;

public final class FeverishCompetitionHomeFragmentSelectUserItemBinding implements ViewBinding {
  /**
   * Holds the outermost view, the one getRoot returns. It is named with a trailing underscore
   * because the public field rootView is already taken by a child.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The child with id R.id.rootView, not the layout's top-level view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout userRoot;

  @NonNull
  public final VipView vip;

  @NonNull
  public final TextView winningPercentage;

  private FeverishCompetitionHomeFragmentSelectUserItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView initiator, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout rootView_, @NonNull TextView state, @NonNull TextView tvName,
      @NonNull ConstraintLayout userRoot, @NonNull VipView vip,
      @NonNull TextView winningPercentage) {
    // The assignments cross over. The parameter rootView (the outer view) goes into rootView_, and
    // the parameter rootView_ (the child) goes into the public rootView. Swapping them would make
    // getRoot return the child.
    this.rootView_ = rootView;
    this.avatar = avatar;
    this.initiator = initiator;
    this.ivSelect = ivSelect;
    this.rootView = rootView_;
    this.state = state;
    this.tvName = tvName;
    this.userRoot = userRoot;
    this.vip = vip;
    this.winningPercentage = winningPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer view passed to bind, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentSelectUserItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentSelectUserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root is returned. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feverish_competition_home_fragment_select_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentSelectUserItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Each name is set before its lookup, so a break reports the view that failed. When several
    // views are absent, the earliest in this order wins; for example, with both ivSelect and vip
    // missing, the message names "ivSelect".
    missingId: {
      missingId = "avatar";
      AvatarView avatar = (AvatarView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "initiator";
      TextView initiator = (TextView) rootView.findViewById(R.id.initiator);
      if (initiator == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = (ImageView) rootView.findViewById(R.id.ivSelect);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "rootView";
      // findViewById also checks the view it is called on. If the outer view itself carries the id
      // rootView, this finds it, and both fields then hold the same object.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "state";
      TextView state = (TextView) rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "userRoot";
      // The resource id is user_root, but a failure is reported as "userRoot".
      ConstraintLayout userRoot = (ConstraintLayout) rootView.findViewById(R.id.user_root);
      if (userRoot == null) {
        break missingId;
      }

      missingId = "vip";
      VipView vip = (VipView) rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      missingId = "winningPercentage";
      TextView winningPercentage = (TextView) rootView.findViewById(R.id.winningPercentage);
      if (winningPercentage == null) {
        break missingId;
      }

      // The outer view is cast here and stored privately. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FeverishCompetitionHomeFragmentSelectUserItemBinding((ConstraintLayout) rootView,
          avatar, initiator, ivSelect, rootView_, state, tvName, userRoot, vip, winningPercentage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
