/*
 * Holds direct references to the four views of the coin top-up layout so callers need not look
 * each one up by ID. Both inflate overloads end in bind, and a caller with an already inflated
 * root can call bind directly. bind looks the views up in a fixed order and throws on the first
 * one it cannot find. The root must be a LinearLayout, because bind casts it.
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

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class FragmentChargeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxAgree;

  @NonNull
  public final FlexboxLayout chargePlanBox;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvCoinBalanceLabel;

  private FragmentChargeCoinBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxAgree,
      @NonNull FlexboxLayout chargePlanBox, @NonNull TextView tvCoinBalance,
      @NonNull TextView tvCoinBalanceLabel) {
    this.rootView = rootView;
    this.cbxAgree = cbxAgree;
    this.chargePlanBox = chargePlanBox;
    this.tvCoinBalance = tvCoinBalance;
    this.tvCoinBalanceLabel = tvCoinBalanceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is left to addView below and
    // happens only when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeCoinBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so a break out of the block leaves it naming the first
    // view that was not found. The throw after the block runs only on that path, since a complete
    // lookup returns from inside the block.
    String missingId;
    missingView: {
      missingId = "cbxAgree";
      CheckBox cbxAgree = rootView.findViewById(R.id.cbxAgree);
      if (cbxAgree == null) {
        break missingView;
      }

      missingId = "chargePlanBox";
      FlexboxLayout chargePlanBox = rootView.findViewById(R.id.chargePlanBox);
      if (chargePlanBox == null) {
        break missingView;
      }

      missingId = "tvCoinBalance";
      TextView tvCoinBalance = rootView.findViewById(R.id.tvCoinBalance);
      if (tvCoinBalance == null) {
        break missingView;
      }

      missingId = "tvCoinBalanceLabel";
      TextView tvCoinBalanceLabel = rootView.findViewById(R.id.tvCoinBalanceLabel);
      if (tvCoinBalanceLabel == null) {
        break missingView;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentChargeCoinBinding((LinearLayout) rootView, cbxAgree, chargePlanBox,
          tvCoinBalance, tvCoinBalanceLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
