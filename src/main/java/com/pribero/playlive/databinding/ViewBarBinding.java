/*
 * Wraps the view_bar layout so callers get typed references to its title bar views. Both inflate
 * overloads build the layout and pass its top view to bind. bind looks up each required child by
 * id, stores them in final fields and returns the binding. If any child is missing, bind throws
 * and no partial binding is returned.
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

public final class ViewBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final FrameLayout barLayout;

  @NonNull
  public final ImageView barRightImage;

  @NonNull
  public final TextView barRightTitle;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout layoutRight;

  private ViewBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView barBack,
      @NonNull FrameLayout barLayout, @NonNull ImageView barRightImage,
      @NonNull TextView barRightTitle, @NonNull TextView barTitle,
      @NonNull LinearLayout layoutRight) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barLayout = barLayout;
    this.barRightImage = barRightImage;
    this.barRightTitle = barRightTitle;
    this.barTitle = barTitle;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, which
    // bind must cast as the root. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_bar, parent, false);
    // Attaching is done by hand here instead. A true flag with a null parent fails at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "barBack";
      ImageView barBack = rootView.findViewById(R.id.barBack);
      if (barBack == null) {
        break missingId;
      }

      missingId = "barLayout";
      FrameLayout barLayout = rootView.findViewById(R.id.barLayout);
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

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      // The cast assumes the top view is a FrameLayout. Any other root type passed to bind throws
      // ClassCastException here.
      return new ViewBarBinding((FrameLayout) rootView, barBack, barLayout, barRightImage,
          barRightTitle, barTitle, layoutRight);
    }
    // The message carries the field name. For example, it reads "Missing required view with ID:
    // barLayout" when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
