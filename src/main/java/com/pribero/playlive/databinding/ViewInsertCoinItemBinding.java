/*
 * Binds the view_insert_coin_item layout, a LinearLayout root with one required TextView, into a
 * typed wrapper. Inflation passes through bind, which throws naming value if that view is absent.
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

import com.pribero.playlive.R;

public final class ViewInsertCoinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView value;

  private ViewInsertCoinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsertCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsertCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the item's own LinearLayout root. Attaching then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_insert_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsertCoinItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "value";
      // This is the only required child, so any failure message reads "Missing required view with
      // ID: value".
      TextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      // A root of another type than LinearLayout throws ClassCastException here.
      return new ViewInsertCoinItemBinding((LinearLayout) rootView, value);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
