/*
 * Binds one row of the activity_bill_item layout: amount, createTime and goodsName text views, a
 * content container, a hidden container and a delete text view. inflate builds the row from
 * R.layout.activity_bill_item, optionally adds it to a parent, and calls bind. bind looks up the
 * six ids in field order and throws NullPointerException naming the first one missing, so a row is
 * never built with a null field.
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

public final class ActivityBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemHidden;

  private ActivityBillItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout content, @NonNull TextView createTime, @NonNull TextView goodsName,
      @NonNull TextView itemDelete, @NonNull LinearLayout itemHidden) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.createTime = createTime;
    this.goodsName = goodsName;
    this.itemDelete = itemDelete;
    this.itemHidden = itemHidden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the row gets layout params matching that parent but is not attached;
    // it is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String name;
    // Same labeled-block pattern: a failed lookup breaks to the throw with name set to that field,
    // e.g. no R.id.itemDelete gives "Missing required view with ID: itemDelete".
    missingId: {
      name = "amount";
      TextView amount = (TextView) rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      name = "content";
      // R.id.content is also the id of a ConstraintLayout in the airplane-war layout; findViewById
      // searches only under this row's root, so here it must resolve to a LinearLayout or the cast
      // throws.
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      name = "createTime";
      TextView createTime = (TextView) rootView.findViewById(R.id.createTime);
      if (createTime == null) {
        break missingId;
      }

      name = "goodsName";
      TextView goodsName = (TextView) rootView.findViewById(R.id.goodsName);
      if (goodsName == null) {
        break missingId;
      }

      name = "itemDelete";
      TextView itemDelete = (TextView) rootView.findViewById(R.id.itemDelete);
      if (itemDelete == null) {
        break missingId;
      }

      name = "itemHidden";
      LinearLayout itemHidden = (LinearLayout) rootView.findViewById(R.id.itemHidden);
      if (itemHidden == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded; the root is cast to LinearLayout, so a row
      // layout whose root is another type fails here with ClassCastException.
      return new ActivityBillItemBinding((LinearLayout) rootView, amount, content, createTime,
          goodsName, itemDelete, itemHidden);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
