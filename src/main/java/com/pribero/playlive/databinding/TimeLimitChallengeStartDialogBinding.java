/*
 * Binds the time-limit challenge start dialog layout to typed references for its two image views,
 * with a ConstraintLayout as the root. Both inflate overloads end in bind, which looks up the two
 * views in order. bind throws on the first one that is missing, so a binding is never built with a
 * null field.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class TimeLimitChallengeStartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doubleChallengeIn1;

  @NonNull
  public final ImageView doubleChallengeIn2;

  /**
   * Reachable only from bind, after both image views have been found.
   */
  private TimeLimitChallengeStartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doubleChallengeIn1, @NonNull ImageView doubleChallengeIn2) {
    this.rootView = rootView;
    this.doubleChallengeIn1 = doubleChallengeIn1;
    this.doubleChallengeIn2 = doubleChallengeIn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLimitChallengeStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitChallengeStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent is used only for layout params;
    // attachToParent then decides whether it is added, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.time_limit_challenge_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLimitChallengeStartDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The resource id uses underscores, while the field and any error message use the camelCase
      // form.
      id = R.id.double_challenge_in1;
      ImageView doubleChallengeIn1 = (ImageView) rootView.findViewById(id);
      if (doubleChallengeIn1 == null) {
        missingId = "doubleChallengeIn1";
        break missingId;
      }

      id = R.id.double_challenge_in2;
      ImageView doubleChallengeIn2 = (ImageView) rootView.findViewById(id);
      if (doubleChallengeIn2 == null) {
        missingId = "doubleChallengeIn2";
        break missingId;
      }

      // bind needs the root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new TimeLimitChallengeStartDialogBinding((ConstraintLayout) rootView,
          doubleChallengeIn1, doubleChallengeIn2);
    }
    // If double_challenge_in1 is missing, the message reads "Missing required view with ID:
    // doubleChallengeIn1", and the second id is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
