/*
 * Keeps references to the views of the item_lucky_bag_stacking_game_layout layout, whose root is a
 * ConstraintLayout. inflate builds the tree and defers to bind, which looks up the five required
 * children by id and either returns the wrapper or throws. The layout's real root lives in the
 * private field root. The public field rootView is a separate LinearLayout child, so getRoot and
 * rootView refer to different views.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemLuckyBagStackingGameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final TextView btnYield;

  @NonNull
  public final ImageView ivBigAndSmallLuckyBags;

  @NonNull
  public final TextView price;

  /**
   * Despite its name, this is a child LinearLayout found by R.id.root_view, not the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemLuckyBagStackingGameLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnShop, @NonNull TextView btnYield,
      @NonNull ImageView ivBigAndSmallLuckyBags, @NonNull TextView price,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.btnShop = btnShop;
    this.btnYield = btnYield;
    this.ivBigAndSmallLuckyBags = ivBigAndSmallLuckyBags;
    this.price = price;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLuckyBagStackingGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyBagStackingGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lucky_bag_stacking_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyBagStackingGameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btnShop;
      missingName = "btnShop";
      TextView btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btnYield;
      missingName = "btnYield";
      TextView btnYield = rootView.findViewById(id);
      if (btnYield == null) {
        break missingId;
      }

      id = R.id.ivBigAndSmallLuckyBags;
      missingName = "ivBigAndSmallLuckyBags";
      ImageView ivBigAndSmallLuckyBags = rootView.findViewById(id);
      if (ivBigAndSmallLuckyBags == null) {
        break missingId;
      }

      id = R.id.price;
      missingName = "price";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      // Named rootView_ because the parameter rootView is still in scope as the tree being
      // searched; this child becomes the public rootView field.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ItemLuckyBagStackingGameLayoutBinding((ConstraintLayout) rootView, btnShop,
          btnYield, ivBigAndSmallLuckyBags, price, rootView_);
    }
    // For example, a layout without a price view fails after btnShop, btnYield and the image are
    // found, and the message ends with "price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
