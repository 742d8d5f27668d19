/*
 * Binds the four child views of the dialog_play_prop_item layout, plus its LinearLayout root, to
 * final public fields. The two inflate overloads funnel into bind. bind looks up btnUse, expire,
 * image and name in that order and throws naming the first one it cannot find. Otherwise it wraps
 * them all in an immutable instance.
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

import com.pribero.playlive.R;

public final class DialogPlayPropItemBinding implements ViewBinding {
  /**
   * Type comes from bind's cast of the view it is given, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnUse;

  @NonNull
  public final TextView expire;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private DialogPlayPropItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnUse,
      @NonNull TextView expire, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.expire = expire;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout params from a container; use the three-argument
    // form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent shapes the layout params but the view is
    // not added, leaving attachment to whatever owns the container.
    View root = inflater.inflate(R.layout.dialog_play_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayPropItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block gives one exit for all failures: the first null lookup records its field
    // name and breaks, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.btnUse;
      ImageView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        missingId = "btnUse";
        break missingId;
      }

      id = R.id.expire;
      TextView expire = rootView.findViewById(id);
      if (expire == null) {
        missingId = "expire";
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

      return new DialogPlayPropItemBinding((LinearLayout) rootView, btnUse, expire, image, name);
    }
    // missingId holds the field name, so a missing expire view reports "expire" rather than a
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
