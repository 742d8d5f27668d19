/*
 * Binds the dialog_first_charge layout. inflate builds the tree from that layout and passes its
 * root to bind, which finds six child views by id, casts the root to FrameLayout and keeps them in
 * final fields. Here content is a ConstraintLayout and submit an ImageButton, and those field
 * types must match the views in the layout. getRoot returns the root for attaching to a window or
 * container.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogFirstChargeBinding implements ViewBinding {
  /**
   * Private root, handed back by getRoot and set in bind through a cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView chain;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageButton submit;

  private DialogFirstChargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView chain, @NonNull ConstraintLayout content,
      @NonNull LinearLayout linearLayout4, @NonNull TextView price,
      @NonNull ImageButton submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chain = chain;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.price = price;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container and no attaching, so the root's own layout params are not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container only supplies layout params here; the actual attach happens through addView
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstChargeBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order (cancel, chain, content, linearLayout4, price, submit), and
    // missingId is updated before each one so it names whichever lookup fails first.
    String missingId;
    missingId: {
      missingId = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "chain";
      TextView chain = rootView.findViewById(R.id.chain);
      if (chain == null) {
        break missingId;
      }

      missingId = "content";
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      // The field and the resource share the name linearLayout4, so the error text for this view
      // matches the id in the layout.
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "submit";
      ImageButton submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a FrameLayout, even though
      // every child was found.
      return new DialogFirstChargeBinding((FrameLayout) rootView, cancel, chain, content,
          linearLayout4, price, submit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
