/*
 * Gives direct references to the four views of the activity_blind_box_item layout, whose root is a
 * FrameLayout. The inflate overloads create that layout and pass it to bind, which looks up image,
 * profit, residue and total by ID in that order. It builds the binding only when all four are
 * found. A missing view ends bind with a NullPointerException naming it, so a returned binding
 * never has a null field.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivityBlindBoxItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView residue;

  @NonNull
  public final TextView total;

  private ActivityBlindBoxItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView profit, @NonNull TextView residue, @NonNull TextView total) {
    this.rootView = rootView;
    this.image = image;
    this.profit = profit;
    this.residue = residue;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blind_box_item, parent, false);
    // Adding to the parent happens here rather than in the inflate call; passing true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // Breaking out of this block skips the constructor and reaches the throw, with id still
    // holding the name of the view just looked up.
    missingId: {
      id = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = "profit";
      TextView profit = (TextView) rootView.findViewById(R.id.profit);
      if (profit == null) {
        break missingId;
      }

      id = "residue";
      TextView residue = (TextView) rootView.findViewById(R.id.residue);
      if (residue == null) {
        break missingId;
      }

      id = "total";
      TextView total = (TextView) rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if bind is handed a view of
      // another type.
      return new ActivityBlindBoxItemBinding((FrameLayout) rootView, image, profit, residue, total);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
