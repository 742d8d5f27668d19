/*
 * Binds the item_floor_display_root_view layout, whose root is a single ImageView, exposing it
 * through getRoot and the image field.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemFloorDisplayRootViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemFloorDisplayRootViewBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloorDisplayRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorDisplayRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_floor_display_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorDisplayRootViewBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so this lookup can only match the root itself carrying
    // R.id.image; on success image and rootView are then the same view, and otherwise the error
    // below is thrown.
    ImageView image = (ImageView) rootView.findViewById(R.id.image);
    if (image == null) {
      // With only one view to check, no labeled block is needed, and the name is written inline.
      throw new NullPointerException("Missing required view with ID: ".concat("image"));
    }

    return new ItemFloorDisplayRootViewBinding((ImageView) rootView, image);
  }
}
