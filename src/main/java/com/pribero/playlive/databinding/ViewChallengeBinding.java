/*
 * Binds the view_challenge layout, with a FrameLayout root, to typed fields for its image,
 * countdown, time and score views. The inflate overloads build the view tree and delegate to bind.
 * bind checks the nine children in declaration order and builds the binding only when all of them
 * are found. The fields are final, so each binding stays tied to the tree it was built from, and
 * callers reach the top view through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ViewChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundGif;

  @NonNull
  public final LinearLayout countDownImgLayout;

  @NonNull
  public final FrameLayout countDownLayout;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final TextView second;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Private, so a binding can only come from bind, after every reference has been checked as
   * non-null.
   */
  private ViewChallengeBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundGif,
      @NonNull LinearLayout countDownImgLayout, @NonNull FrameLayout countDownLayout,
      @NonNull TextView hour, @NonNull TextView minute, @NonNull TextView score,
      @NonNull ImageView scoreImg, @NonNull TextView second, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.backgroundGif = backgroundGif;
    this.countDownImgLayout = countDownImgLayout;
    this.countDownLayout = countDownLayout;
    this.hour = hour;
    this.minute = minute;
    this.score = score;
    this.scoreImg = scoreImg;
    this.second = second;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated view gets no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so inflate returns the inflated top view and
    // not the parent it was added to.
    View root = inflater.inflate(R.layout.view_challenge, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // findViewById searches the root and all of its descendants. Because the checks are in order,
    // if hour, minute and second are all absent the error names only hour.
    missingId: {
      missingId = "backgroundGif";
      ImageView backgroundGif = rootView.findViewById(R.id.backgroundGif);
      if (backgroundGif == null) {
        break missingId;
      }

      missingId = "countDownImgLayout";
      LinearLayout countDownImgLayout = rootView.findViewById(R.id.countDownImgLayout);
      if (countDownImgLayout == null) {
        break missingId;
      }

      missingId = "countDownLayout";
      FrameLayout countDownLayout = rootView.findViewById(R.id.countDownLayout);
      if (countDownLayout == null) {
        break missingId;
      }

      missingId = "hour";
      TextView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      missingId = "minute";
      TextView minute = rootView.findViewById(R.id.minute);
      if (minute == null) {
        break missingId;
      }

      missingId = "score";
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }

      missingId = "scoreImg";
      ImageView scoreImg = rootView.findViewById(R.id.scoreImg);
      if (scoreImg == null) {
        break missingId;
      }

      missingId = "second";
      TextView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      missingId = "timeLayout";
      LinearLayout timeLayout = rootView.findViewById(R.id.timeLayout);
      if (timeLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type gives ClassCastException rather
      // than the missing-view error.
      return new ViewChallengeBinding((FrameLayout) rootView, backgroundGif, countDownImgLayout,
          countDownLayout, hour, minute, score, scoreImg, second, timeLayout);
    }
    // Only reached through a break, so missingId always holds the name of the child that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
