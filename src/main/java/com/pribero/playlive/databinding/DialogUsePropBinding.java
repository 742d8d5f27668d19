/*
 * Binds the dialog_use_prop layout to typed fields. The inflate overloads build the tree and pass
 * it to bind, which looks up five required children by ID and throws a NullPointerException naming
 * the first absent one. Otherwise it wraps the FrameLayout root and the found views in an instance
 * whose fields never change.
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

public final class DialogUsePropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private DialogUsePropBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull ImageView close, @NonNull ImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.close = close;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only lends layout parameters, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_use_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsePropBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out names the view that failed. If btnSure
    // and name are both missing, the message reports btnSure because it is checked first.
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnSure";
      TextView btnSure = rootView.findViewById(R.id.btnSure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new DialogUsePropBinding((FrameLayout) rootView, btnCancel, btnSure, close, image,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
