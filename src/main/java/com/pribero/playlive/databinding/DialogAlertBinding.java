/*
 * Binds an alert dialog layout rooted at a FrameLayout, exposing a button row, an inner content
 * frame and two text views. inflate hands the root to bind. bind resolves the four children in a
 * fixed order and either returns a binding or throws with the first missing name. Callers reach
 * the root through getRoot and the children through the public final fields.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Typed as FrameLayout, so whatever view the lookup under R.id.content returns must be a
   * FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSure;

  private DialogAlertBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull FrameLayout content, @NonNull TextView tvDescription, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.content = content;
    this.tvDescription = tvDescription;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching happens on the next line only, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Checks run btnLayout, content, tvDescription, tvSure, and the first null ends the block. A
    // layout missing both tvDescription and tvSure reports tvDescription.
    missing: {
      missingId = "btnLayout";
      LinearLayout btnLayout = rootView.findViewById(R.id.btnLayout);
      if (btnLayout == null) {
        break missing;
      }

      missingId = "content";
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missing;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missing;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new DialogAlertBinding((FrameLayout) rootView, btnLayout, content, tvDescription,
          tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
