/*
 * Gives typed access to the views of the dialog_live_config layout, whose root is a LinearLayout
 * returned by getRoot. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves five required children and builds the object only if none is missing. The fields are
 * public, final and assigned once by the private constructor.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogLiveConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView fidelity;

  @NonNull
  public final TextView full;

  @NonNull
  public final LinearLayout screen;

  @NonNull
  public final FrameLayout title;

  /**
   * Private, so the object is built only by bind after each child passed its null check.
   */
  private DialogLiveConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView fidelity, @NonNull TextView full, @NonNull LinearLayout screen,
      @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fidelity = fidelity;
    this.full = full;
    this.screen = screen;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root is inflated without a container to build
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveConfigBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "fidelity";
      TextView fidelity = rootView.findViewById(R.id.fidelity);
      if (fidelity == null) {
        break missingId;
      }

      missingId = "full";
      TextView full = rootView.findViewById(R.id.full);
      if (full == null) {
        break missingId;
      }

      missingId = "screen";
      LinearLayout screen = rootView.findViewById(R.id.screen);
      if (screen == null) {
        break missingId;
      }

      missingId = "title";
      FrameLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs after all five
      // children were found.
      return new DialogLiveConfigBinding((LinearLayout) rootView, btnClose, fidelity, full, screen,
          title);
    }
    // missingId holds the name set just before the failing lookup; for example, if fidelity is
    // present but full is absent, the message ends in "full".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
