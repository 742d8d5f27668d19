/*
 * Binds the actvity_count_record_view layout, holding its root LinearLayout, a NewBarView and a
 * RecyclerView. inflate produces the root, and bind looks up the two views, throwing if either is
 * absent, so a returned instance has both set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActvityCountRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind constructs an instance, and only after both lookups succeed.
   */
  private ActvityCountRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull NewBarView barView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barView = barView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityCountRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityCountRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.actvity_count_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityCountRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // barView is checked first, so if both views are missing the message names barView and
    // recyclerView is never searched.
    missingId: {
      missingId = "barView";
      NewBarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActvityCountRecordViewBinding((LinearLayout) rootView, barView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
