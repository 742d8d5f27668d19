/*
 * Binds the three child views of the dialog_prop_item layout, plus its FrameLayout root, to final
 * fields. inflate builds the tree and passes it to bind. bind resolves amount, image and name in
 * order and throws at the first one missing.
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

public final class DialogPropItemBinding implements ViewBinding {
  /**
   * bind's cast requires the inflated root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private DialogPropItemBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the addView below does the attaching and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null result from any lookup breaks out with that field's name; only if all three are found
    // is the binding constructed.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        missingId = "amount";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      return new DialogPropItemBinding((FrameLayout) rootView, amount, image, name);
    }
    // For example, a missing image view gives "Missing required view with ID: image".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
