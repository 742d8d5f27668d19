/*
 * Binds a LinearLayout-rooted dialog layout that holds two image views, close and imageBg. Both
 * inflate overloads pass the inflated root to bind. bind looks up both children by ID and returns
 * a binding with fixed references, or throws naming the first one not found.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ContactCustomerServiceDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageBg;

  private ContactCustomerServiceDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView imageBg) {
    this.rootView = rootView;
    this.close = close;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCustomerServiceDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCustomerServiceDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; only the next line does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_customer_service_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCustomerServiceDialogueBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Lookups run close first, then imageBg, so if both are absent the exception names close.
    missing: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missing;
      }

      missingId = "imageBg";
      ImageView imageBg = rootView.findViewById(R.id.imageBg);
      if (imageBg == null) {
        break missing;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContactCustomerServiceDialogueBinding((LinearLayout) rootView, close, imageBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
