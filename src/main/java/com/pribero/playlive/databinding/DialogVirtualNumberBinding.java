/*
 * Binds the dialog_virtual_number layout to typed fields: a ConstraintLayout root with btnClose,
 * title and tvVirtualNumber. The inflate overloads build the tree and hand it to bind, which looks
 * up the three children in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogVirtualNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVirtualNumber;

  /**
   * Private; bind is the only caller, and it passes references already checked for null.
   */
  private DialogVirtualNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull TextView title, @NonNull TextView tvVirtualNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.title = title;
    this.tvVirtualNumber = tvVirtualNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only lends layout parameters, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_virtual_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualNumberBinding bind(@NonNull View rootView) {
    String missingId;
    // Setting missingId before each lookup means a missing tvVirtualNumber, with the others
    // present, yields "Missing required view with ID: tvVirtualNumber".
    missingId: {
      missingId = "btnClose";
      Button btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvVirtualNumber";
      TextView tvVirtualNumber = rootView.findViewById(R.id.tvVirtualNumber);
      if (tvVirtualNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogVirtualNumberBinding((ConstraintLayout) rootView, btnClose, title,
          tvVirtualNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
