/*
 * Binds the dialog_base layout: a LinearLayout root with a RelativeLayout top bar, a title text, a
 * close icon, a content container, an inner LinearLayout with the ID parent, and a bottom view.
 * inflate delegates to bind. bind resolves the six children in field order and builds the binding
 * only when all are present; otherwise it throws naming the first missing one.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the view found under R.id.parent inside this layout. It has nothing to do with the
   * ViewGroup parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivClose, @NonNull LinearLayout parent,
      @NonNull RelativeLayout top, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.parent = parent;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method's ViewGroup argument, the container to add into, not the parent
    // field. Attaching is done by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missing: {
      missingId = "bottom";
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missing;
      }

      missingId = "contentLayout";
      // The field name contentLayout differs from the resource ID content_layout, and missingId
      // reports the field name, not the ID.
      LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missing;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missing;
      }

      missingId = "parent";
      // This local shadows nothing from inflate; it is the child view that becomes the public
      // parent field.
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missing;
      }

      missingId = "top";
      RelativeLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missing;
      }

      // Argument order must match the constructor's, because several arguments share the
      // LinearLayout type and a swap would still compile.
      return new DialogBaseBinding((LinearLayout) rootView, bottom, contentLayout, ivClose, parent,
          top, tvTitle);
    }
    // missingId holds the field name of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
