/*
 * Ties the activity_bill layout to three typed fields: a BarView, a BillSwipeRecyclerView and a
 * TabLayout. inflate builds the tree from R.layout.activity_bill, optionally adds it to a parent,
 * and calls bind. bind looks up the three ids under the root and builds the binding only if all
 * are present; otherwise it throws NullPointerException naming the first one missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;
import com.pribero.playlive.view.BillSwipeRecyclerView;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final BillSwipeRecyclerView bills;

  @NonNull
  public final TabLayout tabs;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull BillSwipeRecyclerView bills, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.barView = barView;
    this.bills = bills;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so the parent only supplies layout params; when
    // attachToParent is true the parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String name;
    // Lookups run barView, bills, tabs; the break from a failed lookup carries the current name to
    // the throw, e.g. a missing R.id.tabs gives "Missing required view with ID: tabs".
    missingId: {
      name = "barView";
      BarView barView = (BarView) rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      name = "bills";
      BillSwipeRecyclerView bills = (BillSwipeRecyclerView) rootView.findViewById(R.id.bills);
      if (bills == null) {
        break missingId;
      }

      name = "tabs";
      TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException even when all three children exist.
      return new ActivityBillBinding((LinearLayout) rootView, barView, bills, tabs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
