/*
 * Keeps references to the views of the item_ranking layout, whose root is a RelativeLayout. The
 * layout has a row container, avatar, medal and five TextViews, one of them tvPlayerTitle. Either
 * inflate overload builds the tree and defers to bind. bind finds the nine required children by
 * id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. All references are final and fixed at construction.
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

public final class ItemRankingBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot.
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
  public final TextView tvAward;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSort;

  private ItemRankingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull RelativeLayout itemParent, @NonNull AvatarView ivAvatar, @NonNull ImageView ivMedal,
      @NonNull TextView tvAward, @NonNull TextView tvNickname, @NonNull TextView tvPlayerTitle,
      @NonNull TextView tvScore, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemParent = itemParent;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.tvAward = tvAward;
    this.tvNickname = tvNickname;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvScore = tvScore;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false and addView attaches afterwards, so parent still shapes the
    // layout params. If attachToParent is true, parent must be non-null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      // missingName changes before each lookup, so on a break it holds the name of the view that
      // was not found.
      id = R.id.item_layout;
      missingName = "itemLayout";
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

      // tvPlayerTitle is looked up between tvNickname and tvScore; a layout lacking it fails here
      // even if the later views exist.
      id = R.id.tvPlayerTitle;
      missingName = "tvPlayerTitle";
      TextView tvPlayerTitle = rootView.findViewById(id);
      if (tvPlayerTitle == null) {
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

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ItemRankingBinding((RelativeLayout) rootView, itemLayout, itemParent, ivAvatar,
          ivMedal, tvAward, tvNickname, tvPlayerTitle, tvScore, tvSort);
    }
    // Reached only through a break. For example, if ivMedal is missing, the message ends with
    // "ivMedal" and none of the TextViews are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
