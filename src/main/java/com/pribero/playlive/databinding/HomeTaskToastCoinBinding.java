/*
 * Binds the home_task_toast_coin layout over a ShapeLinearLayout root. It exposes the same three
 * views, with the same IDs and types, as the binding for home_task_toast. The same field names
 * therefore apply to either layout, though the two binding classes share no type besides
 * ViewBinding.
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

public final class HomeTaskToastCoinBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final LinearLayout numberOfCoins;

  @NonNull
  public final TextView tvHint;

  private HomeTaskToastCoinBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView camera,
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
  public static HomeTaskToastCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskToastCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.home_task_toast_coin. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.home_task_toast_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskToastCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "camera";
      TextView camera = (TextView) rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "numberOfCoins";
      // R.id.numberOfCoins is looked up only after camera was found. If both are absent, only
      // "camera" is reported.
      LinearLayout numberOfCoins = (LinearLayout) rootView.findViewById(R.id.numberOfCoins);
      if (numberOfCoins == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = (TextView) rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast to ShapeLinearLayout happens after all three checks, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new HomeTaskToastCoinBinding((ShapeLinearLayout) rootView, camera, numberOfCoins,
          tvHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
