/*
 * Wraps the activity_charge_item layout, rooted at a FrameLayout, with one final field per child
 * view it uses. Either inflate overload creates the layout and hands the root to bind, which looks
 * up eight children by ID, amount through wall, and passes them to the private constructor. bind
 * returns a binding only after every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing ID, and views after that one are never searched for.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivityChargeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView freeAmount;

  /**
   * Container found under R.id.itemLayout; it is a separate view from the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final ImageView wall;

  private ActivityChargeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull ImageView cover, @NonNull TextView freeAmount, @NonNull LinearLayout itemLayout,
      @NonNull TextView price, @NonNull LinearLayout tagLayout, @NonNull TextView tagName,
      @NonNull ImageView wall) {
    this.rootView = rootView;
    this.amount = amount;
    this.cover = cover;
    this.freeAmount = freeAmount;
    this.itemLayout = itemLayout;
    this.price = price;
    this.tagLayout = tagLayout;
    this.tagName = tagName;
    this.wall = wall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so attachment is decided by attachToParent below; when that flag is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // The labeled block gives one exit for every failed lookup: a break jumps past the return to
    // the throw, with id naming the failed view; if cover is the first missing one, the message
    // reads "Missing required view with ID: cover".
    missingId: {
      id = "amount";
      TextView amount = (TextView) rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = "cover";
      ImageView cover = (ImageView) rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = "freeAmount";
      TextView freeAmount = (TextView) rootView.findViewById(R.id.freeAmount);
      if (freeAmount == null) {
        break missingId;
      }

      id = "itemLayout";
      LinearLayout itemLayout = (LinearLayout) rootView.findViewById(R.id.itemLayout);
      if (itemLayout == null) {
        break missingId;
      }

      id = "price";
      TextView price = (TextView) rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = "tagLayout";
      LinearLayout tagLayout = (LinearLayout) rootView.findViewById(R.id.tagLayout);
      if (tagLayout == null) {
        break missingId;
      }

      id = "tagName";
      TextView tagName = (TextView) rootView.findViewById(R.id.tagName);
      if (tagName == null) {
        break missingId;
      }

      id = "wall";
      ImageView wall = (ImageView) rootView.findViewById(R.id.wall);
      if (wall == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the passed-in root; handing bind any other view type
      // throws ClassCastException here after all eight lookups.
      return new ActivityChargeItemBinding((FrameLayout) rootView, amount, cover, freeAmount,
          itemLayout, price, tagLayout, tagName, wall);
    }
    // concat joins the fixed prefix with the recorded ID name; id is assigned before every break,
    // so it is never null here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
