/*
 * Keeps references to the views of item_sign, whose root is a FrameLayout. Inside it are a second
 * FrameLayout child (itemLayout), two ImageViews and two TextViews. inflate builds the tree and
 * defers to bind, which finds the five required children by id and returns the wrapper or throws.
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

public final class ItemSignBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; this is not the same view as the itemLayout field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView dayNum;

  /**
   * A child FrameLayout found by R.id.item_layout, held separately from the root.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView signed;

  private ItemSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView coinImg,
      @NonNull TextView coinText, @NonNull TextView dayNum, @NonNull FrameLayout itemLayout,
      @NonNull ImageView signed) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.coinText = coinText;
    this.dayNum = dayNum;
    this.itemLayout = itemLayout;
    this.signed = signed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; addView attaches afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.coinImg;
      missingName = "coinImg";
      ImageView coinImg = rootView.findViewById(id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coinText;
      missingName = "coinText";
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.dayNum;
      missingName = "dayNum";
      TextView dayNum = rootView.findViewById(id);
      if (dayNum == null) {
        break missingId;
      }

      id = R.id.item_layout;
      missingName = "itemLayout";
      FrameLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.signed;
      missingName = "signed";
      ImageView signed = rootView.findViewById(id);
      if (signed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ItemSignBinding((FrameLayout) rootView, coinImg, coinText, dayNum, itemLayout,
          signed);
    }
    // For example, if dayNum is absent, the message ends with "dayNum" and itemLayout and signed
    // are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
