/*
 * Binds the dialog_select_img layout, whose root is a LinearLayout rather than the FrameLayout
 * used by the other dialogs here, to three TextViews and a nested LinearLayout. inflate builds the
 * tree and bind checks the four ids in order, returning an instance only when all exist.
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

public final class DialogSelectImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final LinearLayout layout;

  private DialogSelectImgBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView gallery, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
    this.layout = layout;
  }

  /**
   * Returns LinearLayout, a narrower type than the View that ViewBinding declares, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static DialogSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImgBinding bind(@NonNull View rootView) {
    // The exception names the first required view that is missing.
    String missingId;
    // Order is camera, cancel, gallery, layout. The first null ends the search and is the one
    // reported.
    missingId: {
      missingId = "camera";
      TextView camera = rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "gallery";
      TextView gallery = rootView.findViewById(R.id.gallery);
      if (gallery == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so bind fails with ClassCastException for any other
      // root type.
      return new DialogSelectImgBinding((LinearLayout) rootView, camera, cancel, gallery, layout);
    }
    // For example, if camera and cancel exist but gallery does not, the message ends in "gallery".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
