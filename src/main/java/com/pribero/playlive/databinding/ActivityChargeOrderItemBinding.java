/*
 * Gives direct references to six views of the activity_charge_order_item layout under a
 * LinearLayout root. The inflate overloads create the layout and call bind, which finds each child
 * by ID in a fixed order, amount first and itemHidden last. It builds the binding only when all
 * are found. A failed lookup ends bind with a NullPointerException naming that view, so later
 * views are not searched and no partial binding is returned.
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

public final class ActivityChargeOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Child LinearLayout found under R.id.content; separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView itemDelete;

  /**
   * Looked up last in bind, so a layout missing both this view and an earlier one reports the
   * earlier one.
   */
  @NonNull
  public final LinearLayout itemHidden;

  private ActivityChargeOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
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
  public static ActivityChargeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment happens below only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_charge_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeOrderItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // id is set just before each lookup; if amount and content are found but createTime is absent,
    // the break leaves id as "createTime" and the message names it.
    missingId: {
      id = "amount";
      TextView amount = (TextView) rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = "content";
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = "createTime";
      TextView createTime = (TextView) rootView.findViewById(R.id.createTime);
      if (createTime == null) {
        break missingId;
      }

      id = "goodsName";
      TextView goodsName = (TextView) rootView.findViewById(R.id.goodsName);
      if (goodsName == null) {
        break missingId;
      }

      id = "itemDelete";
      TextView itemDelete = (TextView) rootView.findViewById(R.id.itemDelete);
      if (itemDelete == null) {
        break missingId;
      }

      id = "itemHidden";
      LinearLayout itemHidden = (LinearLayout) rootView.findViewById(R.id.itemHidden);
      if (itemHidden == null) {
        break missingId;
      }

      // The root argument is cast rather than looked up, so bind must receive the layout's top
      // LinearLayout; any other view type throws ClassCastException.
      return new ActivityChargeOrderItemBinding((LinearLayout) rootView, amount, content,
          createTime, goodsName, itemDelete, itemHidden);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
