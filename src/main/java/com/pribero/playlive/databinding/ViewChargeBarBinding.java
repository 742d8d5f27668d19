/*
 * Binds the view_charge_bar layout to typed fields for a title bar with back, right-side image and
 * title, and help views. Either inflate overload creates the view tree and passes its top view to
 * bind. bind resolves every child by id, throws naming the first absent one, and otherwise wraps
 * them with the FrameLayout root in an immutable binding.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ViewChargeBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final ImageView barRightImage;

  @NonNull
  public final TextView barRightTitle;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView help;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Reached only from bind, which has already ensured that all eight arguments are non-null.
   */
  private ViewChargeBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView barBack,
      @NonNull RelativeLayout barLayout, @NonNull ImageView barRightImage,
      @NonNull TextView barRightTitle, @NonNull TextView barTitle, @NonNull ImageView help,
      @NonNull LinearLayout layoutRight) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barLayout = barLayout;
    this.barRightImage = barRightImage;
    this.barRightTitle = barRightTitle;
    this.barTitle = barTitle;
    this.help = help;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root, so bind
    // receives the expected FrameLayout. The parent only shapes layout params.
    View root = inflater.inflate(R.layout.view_charge_bar, parent, false);
    // Attaching manually requires a non-null parent; a null parent with true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargeBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "barBack";
      ImageView barBack = rootView.findViewById(R.id.barBack);
      if (barBack == null) {
        break missingId;
      }

      missingId = "barLayout";
      // Under this id the view is expected to be a RelativeLayout. findViewById is generic, so a
      // view of another type here throws ClassCastException at this assignment rather than a
      // missing-view error.
      RelativeLayout barLayout = rootView.findViewById(R.id.barLayout);
      if (barLayout == null) {
        break missingId;
      }

      missingId = "barRightImage";
      ImageView barRightImage = rootView.findViewById(R.id.barRightImage);
      if (barRightImage == null) {
        break missingId;
      }

      missingId = "barRightTitle";
      TextView barRightTitle = rootView.findViewById(R.id.barRightTitle);
      if (barRightTitle == null) {
        break missingId;
      }

      missingId = "barTitle";
      TextView barTitle = rootView.findViewById(R.id.barTitle);
      if (barTitle == null) {
        break missingId;
      }

      // A layout lacking help but holding every earlier child fails at this step with the message
      // "Missing required view with ID: help".
      missingId = "help";
      ImageView help = rootView.findViewById(R.id.help);
      if (help == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ViewChargeBarBinding((FrameLayout) rootView, barBack, barLayout, barRightImage,
          barRightTitle, barTitle, help, layoutRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
