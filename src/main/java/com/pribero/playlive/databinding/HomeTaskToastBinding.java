/*
 * Binds the home_task_toast layout, whose root is a ShapeLinearLayout from the com.hjq.shape
 * library. It exposes three children: camera and tvHint as TextViews, and numberOfCoins as a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * three views in that order and stops at the first absent one, throwing NullPointerException with
 * its name.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribero.playlive.R;

public final class HomeTaskToastBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot gives callers the library type without a cast. The cast
   * in bind requires the layout's root to be that class or a subclass.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final LinearLayout numberOfCoins;

  @NonNull
  public final TextView tvHint;

  private HomeTaskToastBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView camera,
      @NonNull LinearLayout numberOfCoins, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.camera = camera;
    this.numberOfCoins = numberOfCoins;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView,
    // so the returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.home_task_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Order matters for the error: if both camera and tvHint are absent, only "camera" is
      // reported.
      missingId = "camera";
      TextView camera = (TextView) rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "numberOfCoins";
      LinearLayout numberOfCoins = (LinearLayout) rootView.findViewById(R.id.numberOfCoins);
      if (numberOfCoins == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = (TextView) rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      return new HomeTaskToastBinding((ShapeLinearLayout) rootView, camera, numberOfCoins, tvHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
