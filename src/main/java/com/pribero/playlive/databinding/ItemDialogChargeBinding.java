/*
 * Binds the views of the item_dialog_charge layout to typed fields, so callers can reach the
 * amount, price, tag and limit views without looking each one up. Both inflate overloads create
 * the layout and pass its root to bind. bind finds every child by ID, casts it to its declared
 * widget type and hands them all to the private constructor. The fields are final, so one binding
 * stays tied to the one view tree it was built from.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemDialogChargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout, so bind throws
   * ClassCastException when a different root type is passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView chargeWelfareGiftBag;

  @NonNull
  public final TextView freeAmount;

  @NonNull
  public final TextView invalidAmt;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final TextView limitBut;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Private, so every instance comes from bind, after each of the nine views was found non-null.
   */
  private ItemDialogChargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView chargeWelfareGiftBag, @NonNull TextView freeAmount,
      @NonNull TextView invalidAmt, @NonNull LinearLayout itemLayout,
      @NonNull RelativeLayout itemParent, @NonNull TextView limitBut, @NonNull TextView price,
      @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.chargeWelfareGiftBag = chargeWelfareGiftBag;
    this.freeAmount = freeAmount;
    this.invalidAmt = invalidAmt;
    this.itemLayout = itemLayout;
    this.itemParent = itemParent;
    this.limitBut = limitBut;
    this.price = price;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params for the root; attaching is
    // left to the next step, so inflate returns the new root rather than the parent, and bind gets
    // the view it expects.
    View root = inflater.inflate(R.layout.item_dialog_charge, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a failure can report which view is missing.
    String missingId;
    // Any break skips the return and lands on the throw, so the constructor runs only when all
    // lookups succeed, and only the first missing view in this order is reported.
    missingId: {
      missingId = "amount";
      TextView amount = (TextView) rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "chargeWelfareGiftBag";
      ImageView chargeWelfareGiftBag = (ImageView) rootView.findViewById(R.id.charge_welfare_gift_bag);
      if (chargeWelfareGiftBag == null) {
        break missingId;
      }

      missingId = "freeAmount";
      TextView freeAmount = (TextView) rootView.findViewById(R.id.free_amount);
      if (freeAmount == null) {
        break missingId;
      }

      missingId = "invalidAmt";
      TextView invalidAmt = (TextView) rootView.findViewById(R.id.invalid_amt);
      if (invalidAmt == null) {
        break missingId;
      }

      missingId = "itemLayout";
      LinearLayout itemLayout = (LinearLayout) rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemParent";
      RelativeLayout itemParent = (RelativeLayout) rootView.findViewById(R.id.item_parent);
      if (itemParent == null) {
        break missingId;
      }

      missingId = "limitBut";
      TextView limitBut = (TextView) rootView.findViewById(R.id.limit_but);
      if (limitBut == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = (TextView) rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "tagLayout";
      LinearLayout tagLayout = (LinearLayout) rootView.findViewById(R.id.tag_layout);
      if (tagLayout == null) {
        break missingId;
      }

      return new ItemDialogChargeBinding((RelativeLayout) rootView, amount, chargeWelfareGiftBag,
          freeAmount, invalidAmt, itemLayout, itemParent, limitBut, price, tagLayout);
    }
    // For example, if the layout lacks free_amount, amount and the gift bag are found, missingId
    // is then set to freeAmount, and the break produces the message Missing required view with ID:
    // freeAmount; the name is the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
