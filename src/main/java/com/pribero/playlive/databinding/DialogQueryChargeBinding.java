/*
 * Holds typed references to the dialog_query_charge layout: a FrameLayout root plus two text views
 * and three image views found by id. inflate creates the tree and bind validates it, so an
 * instance exists only when all five ids resolved. The fields are final and stay tied to that one
 * tree.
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

public final class DialogQueryChargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView treasureBox;

  private DialogQueryChargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSure,
      @NonNull TextView content, @NonNull ImageView ivClose, @NonNull TextView title,
      @NonNull ImageView treasureBox) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.content = content;
    this.ivClose = ivClose;
    this.title = title;
    this.treasureBox = treasureBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogQueryChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQueryChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflater's return value as the
    // inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_query_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQueryChargeBinding bind(@NonNull View rootView) {
    // The exception names the first required view that is missing.
    String missingId;
    // Lookups run btnSure, content, ivClose, title, treasureBox. If several are absent, only the
    // first in this order is reported.
    missingId: {
      missingId = "btnSure";
      ImageView btnSure = rootView.findViewById(R.id.btnSure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "treasureBox";
      ImageView treasureBox = rootView.findViewById(R.id.treasureBox);
      if (treasureBox == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, and the root must also be a
      // FrameLayout for the cast to succeed.
      return new DialogQueryChargeBinding((FrameLayout) rootView, btnSure, content, ivClose, title,
          treasureBox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
