/*
 * Binds the dialog_prop layout, a FrameLayout root with two TextView buttons, a close ImageView, a
 * RecyclerView and a title, to typed fields. Instances come only from bind, which inflate calls
 * after building the views. Lookups run in a fixed order and stop at the first miss with an
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogPropBinding implements ViewBinding {
  /**
   * Must be a FrameLayout at runtime because bind casts the incoming view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivClose;

  /**
   * Resolved by ID only; populating it is left to callers.
   */
  @NonNull
  public final RecyclerView props;

  @NonNull
  public final TextView title;

  private DialogPropBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull ImageView ivClose, @NonNull RecyclerView props,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.props = props;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation; the explicit addView does it, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order of checks is btnCancel, btnSure, ivClose, props, title, so with several views absent
    // the message names the earliest in this sequence.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        missingId = "btnSure";
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.props;
      RecyclerView props = rootView.findViewById(id);
      if (props == null) {
        missingId = "props";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      return new DialogPropBinding((FrameLayout) rootView, btnCancel, btnSure, ivClose, props,
          title);
    }
    // Reached only through a break, which always sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
