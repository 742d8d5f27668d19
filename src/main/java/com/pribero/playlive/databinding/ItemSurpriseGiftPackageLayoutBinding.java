/*
 * Keeps references to the views of item_surprise_gift_package_layout, whose root is a
 * LinearLayout. Below it are two child LinearLayouts and five TextViews. Either inflate overload
 * builds the tree and calls bind. bind looks up all seven children in a fixed order and either
 * builds the wrapper or throws naming the first one that is missing. The references are final and
 * set only in the private constructor.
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

public final class ItemSurpriseGiftPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView price;

  /**
   * priceHint is a LinearLayout, unlike the similarly named TextViews priceHintSize and
   * tvPriceHint.
   */
  @NonNull
  public final LinearLayout priceHint;

  @NonNull
  public final TextView priceHintSize;

  @NonNull
  public final LinearLayout taskLineLayout;

  @NonNull
  public final TextView tvPriceHint;

  private ItemSurpriseGiftPackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShop, @NonNull TextView income, @NonNull TextView price,
      @NonNull LinearLayout priceHint, @NonNull TextView priceHintSize,
      @NonNull LinearLayout taskLineLayout, @NonNull TextView tvPriceHint) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.income = income;
    this.price = price;
    this.priceHint = priceHint;
    this.priceHintSize = priceHintSize;
    this.taskLineLayout = taskLineLayout;
    this.tvPriceHint = tvPriceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseGiftPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseGiftPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and addView attaches afterwards, so parent still supplies layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_surprise_gift_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseGiftPackageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      // Lookups run in this fixed order: btnShop, income, price, priceHint, priceHintSize,
      // taskLineLayout, tvPriceHint.
      id = R.id.btnShop;
      missingName = "btnShop";
      TextView btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.income;
      missingName = "income";
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.price;
      missingName = "price";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceHint;
      missingName = "priceHint";
      // This lookup is stored as a LinearLayout, so the view with the id priceHint must be a
      // LinearLayout or a subclass of it.
      LinearLayout priceHint = rootView.findViewById(id);
      if (priceHint == null) {
        break missingId;
      }

      id = R.id.priceHintSize;
      missingName = "priceHintSize";
      TextView priceHintSize = rootView.findViewById(id);
      if (priceHintSize == null) {
        break missingId;
      }

      id = R.id.taskLineLayout;
      missingName = "taskLineLayout";
      LinearLayout taskLineLayout = rootView.findViewById(id);
      if (taskLineLayout == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      missingName = "tvPriceHint";
      TextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemSurpriseGiftPackageLayoutBinding((LinearLayout) rootView, btnShop, income,
          price, priceHint, priceHintSize, taskLineLayout, tvPriceHint);
    }
    // For example, if taskLineLayout is missing, the five views before it are found, tvPriceHint
    // is never searched, and the message ends with "taskLineLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
