/*
 * Wraps the inflated share dialog layout and keeps typed references to its root LinearLayout and
 * three child views. Both inflate overloads inflate R.layout.dialog_share_qr and pass the root to
 * bind, which is the only caller of the private constructor. bind looks up each child by ID in a
 * fixed order. It either builds the holder or throws, naming the first child it could not find.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogShareQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnShareByDefault;

  @NonNull
  public final LinearLayout btnShareByWeixin;

  @NonNull
  public final ImageView ivClose;

  private DialogShareQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnShareByDefault, @NonNull LinearLayout btnShareByWeixin,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnShareByDefault = btnShareByDefault;
    this.btnShareByWeixin = btnShareByWeixin;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root. The parent, if
    // any, only supplies layout parameters and is attached on the lines below.
    View root = inflater.inflate(R.layout.dialog_share_qr, parent, false);
    // Passing true with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its name for the error message.
    String missingId;
    missingId: {
      missingId = "btnShareByDefault";
      LinearLayout btnShareByDefault = rootView.findViewById(R.id.btnShareByDefault);
      if (btnShareByDefault == null) {
        break missingId;
      }

      missingId = "btnShareByWeixin";
      LinearLayout btnShareByWeixin = rootView.findViewById(R.id.btnShareByWeixin);
      if (btnShareByWeixin == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogShareQrBinding((LinearLayout) rootView, btnShareByDefault,
          btnShareByWeixin, ivClose);
    }
    // Example: with btnShareByWeixin and ivClose both absent, the lookup stops at
    // btnShareByWeixin, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
