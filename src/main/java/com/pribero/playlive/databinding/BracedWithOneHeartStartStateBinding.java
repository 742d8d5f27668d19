/*
 * Holds the three required views of braced_with_one_heart_start_state under a LinearLayout root: a
 * TextView, a ConstraintLayout and an ImageView. Both inflate overloads end in bind, which looks
 * them up by id in order and returns a holder only when all three are found.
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

public final class BracedWithOneHeartStartStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final ConstraintLayout phaseState;

  @NonNull
  public final ImageView start;

  private BracedWithOneHeartStartStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView number, @NonNull ConstraintLayout phaseState, @NonNull ImageView start) {
    this.rootView = rootView;
    this.number = number;
    this.phaseState = phaseState;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracedWithOneHeartStartStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracedWithOneHeartStartStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.braced_with_one_heart_start_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracedWithOneHeartStartStateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception naming its field.
    int id;
    String idName;
    missingId: {
      id = R.id.number;
      idName = "number";
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phaseState;
      idName = "phaseState";
      // The view under R.id.phaseState must be a ConstraintLayout, or the assignment throws
      // ClassCastException.
      ConstraintLayout phaseState = rootView.findViewById(id);
      if (phaseState == null) {
        break missingId;
      }

      id = R.id.start;
      idName = "start";
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // This line is reached only after number, phaseState and start are all found. The root must
      // be a LinearLayout.
      return new BracedWithOneHeartStartStateBinding((LinearLayout) rootView, number, phaseState,
          start);
    }
    // Only the first missing view is named. For example, with number and start both absent, the
    // message ends in "number".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
