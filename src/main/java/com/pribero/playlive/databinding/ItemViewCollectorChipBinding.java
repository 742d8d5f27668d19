/*
 * Binds the item_view_collector_chip layout, a FrameLayout root with a required image and a size
 * text. Both inflate overloads end in bind, which finds the two children by ID and builds the
 * holder, or throws a NullPointerException naming the first one missing.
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

public final class ItemViewCollectorChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView size;

  private ItemViewCollectorChipBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.image = image;
    this.size = size;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCollectorChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCollectorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the chip's own FrameLayout. Attachment, if
    // requested, is done separately with addView.
    View root = inflater.inflate(R.layout.item_view_collector_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCollectorChipBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // If both children are missing, the error names image, because it is checked first and the
      // size lookup is skipped.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        missingId = "size";
        break missingId;
      }

      // Both children were found. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ItemViewCollectorChipBinding((FrameLayout) rootView, image, size);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
