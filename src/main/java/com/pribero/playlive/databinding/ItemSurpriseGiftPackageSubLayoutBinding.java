/*
 * Inflates the item_surprise_gift_package_sub_layout resource, or wraps a view already inflated
 * from it, and exposes its ConstraintLayout root and nine child views as final fields. Both
 * inflate overloads end in bind. bind resolves every child by ID and only then calls the private
 * constructor, so a returned instance never holds a null view. A missing child aborts with a
 * NullPointerException that names it.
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

/**
 * Instances come only from bind, because the constructor is private. Callers read the child views
 * directly from the public fields and the whole hierarchy through getRoot.
 */
public final class ItemSurpriseGiftPackageSubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final TextView groupSize;

  @NonNull
  public final TextView groupSize2;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivGroup2;

  @NonNull
  public final LinearLayout rootGroupLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView state;

  @NonNull
  public final ConstraintLayout taskConstLayout;

  /**
   * Stores the references that bind hands over without checking them, since bind has already
   * rejected any null lookup.
   */
  private ItemSurpriseGiftPackageSubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div, @NonNull TextView groupSize, @NonNull TextView groupSize2,
      @NonNull ImageView ivGroup, @NonNull ImageView ivGroup2,
      @NonNull LinearLayout rootGroupLayout, @NonNull TextView size, @NonNull TextView state,
      @NonNull ConstraintLayout taskConstLayout) {
    this.rootView = rootView;
    this.div = div;
    this.groupSize = groupSize;
    this.groupSize2 = groupSize2;
    this.ivGroup = ivGroup;
    this.ivGroup2 = ivGroup2;
    this.rootGroupLayout = rootGroupLayout;
    this.size = size;
    this.state = state;
    this.taskConstLayout = taskConstLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseGiftPackageSubLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are generated for the root, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseGiftPackageSubLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind casts. The parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_surprise_gift_package_sub_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseGiftPackageSubLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    // Lookups run in the same order as the fields, so when several views are missing the error
    // reports the earliest one. For example, with both size and state absent, it names size.
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        missingId = "div";
        break missingId;
      }

      id = R.id.groupSize;
      TextView groupSize = rootView.findViewById(id);
      if (groupSize == null) {
        missingId = "groupSize";
        break missingId;
      }

      id = R.id.groupSize2;
      TextView groupSize2 = rootView.findViewById(id);
      if (groupSize2 == null) {
        missingId = "groupSize2";
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        missingId = "ivGroup";
        break missingId;
      }

      id = R.id.ivGroup2;
      ImageView ivGroup2 = rootView.findViewById(id);
      if (ivGroup2 == null) {
        missingId = "ivGroup2";
        break missingId;
      }

      id = R.id.rootGroupLayout;
      LinearLayout rootGroupLayout = rootView.findViewById(id);
      if (rootGroupLayout == null) {
        missingId = "rootGroupLayout";
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        missingId = "size";
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        missingId = "state";
        break missingId;
      }

      id = R.id.taskConstLayout;
      ConstraintLayout taskConstLayout = rootView.findViewById(id);
      if (taskConstLayout == null) {
        missingId = "taskConstLayout";
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException for any other view type.
      return new ItemSurpriseGiftPackageSubLayoutBinding((ConstraintLayout) rootView, div,
          groupSize, groupSize2, ivGroup, ivGroup2, rootGroupLayout, size, state, taskConstLayout);
    }
    // Reached only through a break, with missingId set to the field name of the view that
    // findViewById returned null for. The message names that field, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
