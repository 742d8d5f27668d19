/*
 * Keeps direct references to the views of the item_luck_ranking layout, so callers read them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds every required child by id and hands them all to the private
 * constructor, and it can also be called alone on a tree that already exists. Every reference is
 * final and set once, and getRoot returns the outer RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class ItemLuckRankingBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSort;

  private ItemLuckRankingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull RelativeLayout itemParent, @NonNull AvatarView ivAvatar, @NonNull ImageView ivMedal,
      @NonNull ImageView level, @NonNull TextView tvAward, @NonNull TextView tvNickname,
      @NonNull TextView tvScore, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemParent = itemParent;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.level = level;
    this.tvAward = tvAward;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here and attachment happens below with addView. This lets the
    // inflater still use parent for layout params while the caller's flag decides attachment. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_luck_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckRankingBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its name.
    int id;
    // missingName is set before each lookup, so after a break it names the view whose lookup just
    // failed; id is assigned alongside it but the message uses only missingName.
    String missingName;
    missingId: {
      id = R.id.item_layout;
      missingName = "itemLayout";
      // findViewById searches rootView and all of its descendants, so item_layout may sit at any
      // depth below the root.
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_parent;
      missingName = "itemParent";
      RelativeLayout itemParent = rootView.findViewById(id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      missingName = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      missingName = "ivMedal";
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.level;
      missingName = "level";
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvAward;
      missingName = "tvAward";
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      missingName = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvScore;
      missingName = "tvScore";
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSort;
      missingName = "tvSort";
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLuckRankingBinding((RelativeLayout) rootView, itemLayout, itemParent, ivAvatar,
          ivMedal, level, tvAward, tvNickname, tvScore, tvSort);
    }
    // Reached only through a break. For example, if tvAward's lookup returns null, the message
    // ends with "tvAward" and the lookups for tvNickname, tvScore and tvSort are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
