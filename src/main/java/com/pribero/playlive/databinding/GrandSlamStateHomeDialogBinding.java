/*
 * Binds the grand_slam_state_home_dialog layout, whose LinearLayout root holds one required
 * ImageView, start. Both inflate overloads inflate the layout and route through bind. bind finds
 * start, checks it for null, and builds the instance through the private constructor.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class GrandSlamStateHomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView start;

  private GrandSlamStateHomeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView start) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrandSlamStateHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrandSlamStateHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. When attachToParent
    // is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.grand_slam_state_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrandSlamStateHomeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "start";
      ImageView start = (ImageView) rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      // If start is absent, the message names "start". Otherwise the root is cast to LinearLayout,
      // and ClassCastException follows if it is another type.
      return new GrandSlamStateHomeDialogBinding((LinearLayout) rootView, start);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
