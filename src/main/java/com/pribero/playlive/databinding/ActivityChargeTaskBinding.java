/*
 * Binds the four children of the activity_charge_task layout, among them a plain View, to final
 * fields under a LinearLayout root. The inflate overloads create the layout and pass it to bind,
 * which looks the children up by ID in field order. It throws a NullPointerException naming the
 * first one missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;

public final class ActivityChargeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerView chargeTasks;

  @NonNull
  public final FrameLayout fullProgress;

  @NonNull
  public final View progress;

  private ActivityChargeTaskBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull RecyclerView chargeTasks, @NonNull FrameLayout fullProgress,
      @NonNull View progress) {
    this.rootView = rootView;
    this.barView = barView;
    this.chargeTasks = chargeTasks;
    this.fullProgress = fullProgress;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.activity_charge_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeTaskBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "barView";
      BarView barView = (BarView) rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      id = "chargeTasks";
      RecyclerView chargeTasks = (RecyclerView) rootView.findViewById(R.id.chargeTasks);
      if (chargeTasks == null) {
        break missingId;
      }

      id = "fullProgress";
      FrameLayout fullProgress = (FrameLayout) rootView.findViewById(R.id.fullProgress);
      if (fullProgress == null) {
        break missingId;
      }

      id = "progress";
      // Unlike the other lookups this one has no cast, since the field is typed as View, so any
      // view class with this ID is accepted and the only failure is a null result.
      View progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root cast throws
      // ClassCastException if bind got a view that is not a LinearLayout.
      return new ActivityChargeTaskBinding((LinearLayout) rootView, barView, chargeTasks,
          fullProgress, progress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
