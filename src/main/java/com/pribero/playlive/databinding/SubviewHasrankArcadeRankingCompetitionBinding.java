/*
 * Inflates a layout whose root is a ConstraintLayout and binds twelve of its views to public
 * fields: three ImageViews, three LinearLayouts and six TextViews. Both inflate overloads delegate
 * to bind, which looks up the ids from ivIcon1 through title3 in a fixed order and stops at the
 * first one that is missing. Only when all twelve are found does the private constructor store
 * them, so the fields and getRoot always refer to one inflated tree.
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

import com.pribero.playlive.R;

/**
 * An instance exists only after bind has found all twelve views, so none of the fields is null.
 */
public final class SubviewHasrankArcadeRankingCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  /**
   * Resolved from the id linearLayout; linearLayout2 and linearLayout3 map to the ids with the
   * same names.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView size1;

  @NonNull
  public final TextView size2;

  @NonNull
  public final TextView size3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Several parameters share a type, so arguments passed in the wrong order would still compile;
   * the call in bind must keep the same order as this list.
   */
  private SubviewHasrankArcadeRankingCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView size1, @NonNull TextView size2,
      @NonNull TextView size3, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.size1 = size1;
    this.size2 = size2;
    this.size3 = size3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewHasrankArcadeRankingCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHasrankArcadeRankingCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent, which bind needs for
    // its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.subview_hasrank_arcade_ranking_competition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewHasrankArcadeRankingCompetitionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with it.
    String missingId;
    // The lookups run in field order, and each one overwrites missingId before it searches, so the
    // label always names the current view.
    missingId: {
      missingId = "ivIcon1";
      ImageView ivIcon1 = (ImageView) rootView.findViewById(R.id.ivIcon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      missingId = "ivIcon2";
      ImageView ivIcon2 = (ImageView) rootView.findViewById(R.id.ivIcon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      missingId = "ivIcon3";
      ImageView ivIcon3 = (ImageView) rootView.findViewById(R.id.ivIcon3);
      if (ivIcon3 == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      missingId = "linearLayout3";
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      missingId = "size1";
      TextView size1 = (TextView) rootView.findViewById(R.id.size1);
      if (size1 == null) {
        break missingId;
      }

      missingId = "size2";
      TextView size2 = (TextView) rootView.findViewById(R.id.size2);
      if (size2 == null) {
        break missingId;
      }

      missingId = "size3";
      TextView size3 = (TextView) rootView.findViewById(R.id.size3);
      if (size3 == null) {
        break missingId;
      }

      missingId = "title1";
      TextView title1 = (TextView) rootView.findViewById(R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      missingId = "title2";
      TextView title2 = (TextView) rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      missingId = "title3";
      TextView title3 = (TextView) rootView.findViewById(R.id.title3);
      if (title3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two same-typed views
      // here, such as size1 and title1, would bind the fields to the wrong views without any
      // error.
      return new SubviewHasrankArcadeRankingCompetitionBinding((ConstraintLayout) rootView, ivIcon1,
          ivIcon2, ivIcon3, linearLayout, linearLayout2, linearLayout3, size1, size2, size3, title1,
          title2, title3);
    }
    // For example, if title2 is missing, ten lookups succeed before it, and the message becomes
    // "Missing required view with ID: title2"; title3 is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
