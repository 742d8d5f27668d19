/*
 * Holds the two child views of the activity_charge_order layout, a BarView and an
 * OrderSwipeRecyclerView, under a LinearLayout root. The inflate overloads create the layout and
 * call bind, which looks both views up by ID in that order. It throws a NullPointerException
 * naming the first one not found, so a returned binding has both fields set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;
import com.pribero.playlive.view.OrderSwipeRecyclerView;

public final class ActivityChargeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final OrderSwipeRecyclerView orders;

  private ActivityChargeOrderBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull OrderSwipeRecyclerView orders) {
    this.rootView = rootView;
    this.barView = barView;
    this.orders = orders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_order, parent, false);
    // Setting attachToParent true requires a non-null parent, since the addView call is made on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeOrderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "barView";
      BarView barView = (BarView) rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      id = "orders";
      OrderSwipeRecyclerView orders = (OrderSwipeRecyclerView) rootView.findViewById(R.id.orders);
      if (orders == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityChargeOrderBinding((LinearLayout) rootView, barView, orders);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
