/*
 * Wraps the inflated sign dialog layout, keeping typed references to its root FrameLayout and the
 * four child views it needs. Inflation goes through R.layout.dialog_sign and ends in bind, which
 * is the only place that calls the private constructor. bind checks the children in a fixed order
 * and throws on the first one not found, so a finished instance always has every field set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FlexboxLayout itemLayout;

  /**
   * Holds the view with ID parent. It is unrelated to the ViewGroup parameter named parent in
   * inflate, which is a static method and never touches this field.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView submit;

  private DialogSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull FlexboxLayout itemLayout, @NonNull LinearLayout parent, @NonNull ImageView submit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemLayout = itemLayout;
    this.parent = parent;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its name for the error message.
    String missingId;
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "itemLayout";
      FlexboxLayout itemLayout = rootView.findViewById(R.id.itemLayout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass; otherwise a ClassCastException
      // follows even though every child was found.
      return new DialogSignBinding((FrameLayout) rootView, btnClose, itemLayout, parent, submit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
