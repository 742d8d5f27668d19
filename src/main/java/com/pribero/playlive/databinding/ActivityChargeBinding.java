/*
 * Binds the six child views of the activity_charge layout, including paired normal and sale
 * containers and lists, to final fields on an object rooted at a LinearLayout. The inflate
 * overloads create the layout and call bind, which looks up the children by ID in the order the
 * fields are declared. It builds the binding once all are present. The first lookup that returns
 * null stops bind with a NullPointerException carrying that view's ID name.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final LinearLayout chargeNormal;

  @NonNull
  public final LinearLayout chargeSale;

  @NonNull
  public final RecyclerView plansNormal;

  @NonNull
  public final RecyclerView plansSale;

  @NonNull
  public final TextView pleaseRechargeWithCaution;

  private ActivityChargeBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull LinearLayout chargeNormal, @NonNull LinearLayout chargeSale,
      @NonNull RecyclerView plansNormal, @NonNull RecyclerView plansSale,
      @NonNull TextView pleaseRechargeWithCaution) {
    this.rootView = rootView;
    this.barView = barView;
    this.chargeNormal = chargeNormal;
    this.chargeSale = chargeSale;
    this.plansNormal = plansNormal;
    this.plansSale = plansSale;
    this.pleaseRechargeWithCaution = pleaseRechargeWithCaution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself while still using parent,
    // when given, for its layout parameters; attachment then happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // id is reassigned before every lookup, so on a break it names the view that failed; a layout
    // lacking plansSale yields "Missing required view with ID: plansSale" even though barView
    // through plansNormal were found.
    missingId: {
      id = "barView";
      BarView barView = (BarView) rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      id = "chargeNormal";
      LinearLayout chargeNormal = (LinearLayout) rootView.findViewById(R.id.chargeNormal);
      if (chargeNormal == null) {
        break missingId;
      }

      id = "chargeSale";
      LinearLayout chargeSale = (LinearLayout) rootView.findViewById(R.id.chargeSale);
      if (chargeSale == null) {
        break missingId;
      }

      id = "plansNormal";
      RecyclerView plansNormal = (RecyclerView) rootView.findViewById(R.id.plansNormal);
      if (plansNormal == null) {
        break missingId;
      }

      id = "plansSale";
      RecyclerView plansSale = (RecyclerView) rootView.findViewById(R.id.plansSale);
      if (plansSale == null) {
        break missingId;
      }

      id = "pleaseRechargeWithCaution";
      // A view with this ID but another class would fail this cast with ClassCastException instead
      // of reaching the null check.
      TextView pleaseRechargeWithCaution =
          (TextView) rootView.findViewById(R.id.pleaseRechargeWithCaution);
      if (pleaseRechargeWithCaution == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast from the argument, so bind must be given the
      // top LinearLayout of the layout, not one of its children.
      return new ActivityChargeBinding((LinearLayout) rootView, barView, chargeNormal, chargeSale,
          plansNormal, plansSale, pleaseRechargeWithCaution);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
