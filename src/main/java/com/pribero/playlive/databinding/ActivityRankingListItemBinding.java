/*
 * Gives typed access to the views of the ranking list item layout, whose root is a LinearLayout.
 * inflate builds the layout from XML and hands it to bind. bind looks up the seven child views by
 * ID in a fixed order and builds the binding only when all of them are found. getRoot returns the
 * root view, so callers can use it as a list row.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.widget.RoundImageView;

public final class ActivityRankingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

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

  private ActivityRankingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivMedal, @NonNull TextView tvAward,
      @NonNull TextView tvNickname, @NonNull TextView tvPlayerTitle, @NonNull TextView tvScore,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand afterwards, so the layout
    // root rather than the parent is passed to bind; passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each lookup stores its view name before it searches, so breaking out of the labelled block
    // leaves missingId naming the first view not found. For example, if ivAvatar and ivMedal are
    // found but tvAward is missing, the exception names tvAward.
    missingId: {
      missingId = "ivAvatar";
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivMedal";
      ImageView ivMedal = (ImageView) rootView.findViewById(R.id.ivMedal);
      if (ivMedal == null) {
        break missingId;
      }

      missingId = "tvAward";
      TextView tvAward = (TextView) rootView.findViewById(R.id.tvAward);
      if (tvAward == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvPlayerTitle";
      TextView tvPlayerTitle = (TextView) rootView.findViewById(R.id.tvPlayerTitle);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = (TextView) rootView.findViewById(R.id.tvScore);
      if (tvScore == null) {
        break missingId;
      }

      missingId = "tvSort";
      TextView tvSort = (TextView) rootView.findViewById(R.id.tvSort);
      if (tvSort == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is of another type throws
      // ClassCastException.
      return new ActivityRankingListItemBinding((LinearLayout) rootView, ivAvatar, ivMedal,
          tvAward, tvNickname, tvPlayerTitle, tvScore, tvSort);
    }
    // Reached only through a break, that is, when some required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
