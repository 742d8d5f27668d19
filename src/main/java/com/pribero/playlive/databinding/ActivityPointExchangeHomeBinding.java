/*
 * Binds the activity_point_exchange_home layout, whose root is a LinearLayout, to typed non-null
 * fields. inflate builds the tree and passes its root to bind, which looks up each required view
 * by id, stops at the first one missing, and otherwise gives them to the private constructor to
 * store.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActivityPointExchangeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCountRecord;

  @NonNull
  public final TextView points;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPointExchangeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull NewBarView barView, @NonNull ImageView icon, @NonNull ImageView ivCountRecord,
      @NonNull TextView points, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barView = barView;
    this.icon = icon;
    this.ivCountRecord = ivCountRecord;
    this.points = points;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointExchangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointExchangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_point_exchange_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failed lookup throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPointExchangeHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each failed lookup breaks out with missingId naming the view just sought. Example: if
    // R.id.points is absent, the block exits with missingId "points", and recyclerView is never
    // looked up.
    missingId: {
      missingId = "barView";
      NewBarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "ivCountRecord";
      ImageView ivCountRecord = rootView.findViewById(R.id.ivCountRecord);
      if (ivCountRecord == null) {
        break missingId;
      }

      missingId = "points";
      TextView points = rootView.findViewById(R.id.points);
      if (points == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException at run time if the root is
      // another type.
      return new ActivityPointExchangeHomeBinding((LinearLayout) rootView, barView, icon,
          ivCountRecord, points, recyclerView);
    }
    // Only a break reaches this line, so missingId always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
