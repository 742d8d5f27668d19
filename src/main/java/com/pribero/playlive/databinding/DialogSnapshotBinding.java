/*
 * Wraps the inflated snapshot dialog layout, keeping typed references to its root LinearLayout and
 * eight child views. Both inflate overloads use R.layout.dialog_snapshot and end in bind, which
 * alone calls the private constructor. bind searches the root for each child in a fixed order and
 * stops with a NullPointerException at the first one absent, so a built instance never holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogSnapshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FlexboxLayout llButton;

  /**
   * tvCancel and tvSure are typed as ImageView, while tvMessage, tvRemain and tvTitle are
   * TextView.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final ImageView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSnapshotBinding(@NonNull LinearLayout rootView, @NonNull ImageView capture,
      @NonNull LinearLayout content, @NonNull FlexboxLayout llButton, @NonNull ImageView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvRemain, @NonNull ImageView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.capture = capture;
    this.content = content;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvRemain = tvRemain;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case, so the view handed to bind is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_snapshot, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSnapshotBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its name for the error message.
    String missingId;
    missingId: {
      missingId = "capture";
      ImageView capture = rootView.findViewById(R.id.capture);
      if (capture == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "llButton";
      // The message uses llButton while the lookup uses R.id.ll_button, so search the layout for
      // ll_button when this name is reported.
      FlexboxLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // Finding a view with ID tvCancel that is not an ImageView throws a ClassCastException at
      // this assignment, not the missing-view error.
      ImageView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvRemain";
      TextView tvRemain = rootView.findViewById(R.id.tvRemain);
      if (tvRemain == null) {
        break missingId;
      }

      missingId = "tvSure";
      ImageView tvSure = rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // after every lookup succeeded.
      return new DialogSnapshotBinding((LinearLayout) rootView, capture, content, llButton,
          tvCancel, tvMessage, tvRemain, tvSure, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
