/*
 * Holds direct references to the views of the currency top-up layout: an agreement checkbox, six
 * button containers and the balance label and value. Both inflate overloads end in bind, which can
 * also be called on an already inflated root. bind resolves every view by ID in a fixed order and
 * throws on the first one that is absent, so a binding exists only when all ten references are
 * set. The root must be a LinearLayout, because bind casts it.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FragmentChargeCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxAgree;

  /**
   * llBtn1 to llBtn6 are six containers resolved in numeric order. A layout lacking any one of
   * them fails binding, even if the other five are present.
   */
  @NonNull
  public final LinearLayout llBtn1;

  @NonNull
  public final LinearLayout llBtn2;

  @NonNull
  public final LinearLayout llBtn3;

  @NonNull
  public final LinearLayout llBtn4;

  @NonNull
  public final LinearLayout llBtn5;

  @NonNull
  public final LinearLayout llBtn6;

  @NonNull
  public final TextView tvCurrencyBalance;

  @NonNull
  public final TextView tvCurrencyBalanceLabel;

  private FragmentChargeCurrencyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxAgree,
      @NonNull LinearLayout llBtn1, @NonNull LinearLayout llBtn2, @NonNull LinearLayout llBtn3,
      @NonNull LinearLayout llBtn4, @NonNull LinearLayout llBtn5, @NonNull LinearLayout llBtn6,
      @NonNull TextView tvCurrencyBalance, @NonNull TextView tvCurrencyBalanceLabel) {
    this.rootView = rootView;
    this.cbxAgree = cbxAgree;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llBtn3 = llBtn3;
    this.llBtn4 = llBtn4;
    this.llBtn5 = llBtn5;
    this.llBtn6 = llBtn6;
    this.tvCurrencyBalance = tvCurrencyBalance;
    this.tvCurrencyBalanceLabel = tvCurrencyBalanceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view, and only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_charge_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeCurrencyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its ID in missingId before the lookup. If llBtn3 is absent, for example,
    // the break leaves missingId as "llBtn3" and the later views are never searched.
    missingView: {
      missingId = "cbxAgree";
      CheckBox cbxAgree = rootView.findViewById(R.id.cbxAgree);
      if (cbxAgree == null) {
        break missingView;
      }

      missingId = "llBtn1";
      LinearLayout llBtn1 = rootView.findViewById(R.id.llBtn1);
      if (llBtn1 == null) {
        break missingView;
      }

      missingId = "llBtn2";
      LinearLayout llBtn2 = rootView.findViewById(R.id.llBtn2);
      if (llBtn2 == null) {
        break missingView;
      }

      missingId = "llBtn3";
      LinearLayout llBtn3 = rootView.findViewById(R.id.llBtn3);
      if (llBtn3 == null) {
        break missingView;
      }

      missingId = "llBtn4";
      LinearLayout llBtn4 = rootView.findViewById(R.id.llBtn4);
      if (llBtn4 == null) {
        break missingView;
      }

      missingId = "llBtn5";
      LinearLayout llBtn5 = rootView.findViewById(R.id.llBtn5);
      if (llBtn5 == null) {
        break missingView;
      }

      missingId = "llBtn6";
      LinearLayout llBtn6 = rootView.findViewById(R.id.llBtn6);
      if (llBtn6 == null) {
        break missingView;
      }

      missingId = "tvCurrencyBalance";
      TextView tvCurrencyBalance = rootView.findViewById(R.id.tvCurrencyBalance);
      if (tvCurrencyBalance == null) {
        break missingView;
      }

      missingId = "tvCurrencyBalanceLabel";
      TextView tvCurrencyBalanceLabel = rootView.findViewById(R.id.tvCurrencyBalanceLabel);
      if (tvCurrencyBalanceLabel == null) {
        break missingView;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentChargeCurrencyBinding((LinearLayout) rootView, cbxAgree, llBtn1, llBtn2,
          llBtn3, llBtn4, llBtn5, llBtn6, tvCurrencyBalance, tvCurrencyBalanceLabel);
    }
    // Reached only through a break, because a successful bind returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
