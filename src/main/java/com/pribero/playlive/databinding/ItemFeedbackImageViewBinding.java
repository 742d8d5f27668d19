/*
 * Binds the item_feedback_image_view layout, an image with a delete icon, to typed fields. The
 * layout's own R.id.rootView view is exposed as the public rootView field, so the root returned by
 * getRoot is kept under the name rootView_ to avoid a clash.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemFeedbackImageViewBinding implements ViewBinding {
  /**
   * Holds the view handed to bind and backs getRoot; the public rootView field instead holds
   * whatever view carries R.id.rootView, which findViewById may match on that root itself.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootView;

  private ItemFeedbackImageViewBinding(@NonNull LinearLayout rootView_, @NonNull ImageView delete,
      @NonNull ImageView imageView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.delete = delete;
    this.imageView = imageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFeedbackImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a failure can report which view is missing.
    String missingId;
    missingId: {
      missingId = "delete";
      ImageView delete = (ImageView) rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "rootView";
      // Inside bind the names swap: the parameter rootView is the tree root, while the local
      // rootView_ is the looked-up view, and the constructor below pairs them back to the fields
      // of opposite names.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      return new ItemFeedbackImageViewBinding((LinearLayout) rootView, delete, imageView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
