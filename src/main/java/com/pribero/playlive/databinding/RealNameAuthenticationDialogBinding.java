/*
 * Inflates one layout resource whose root must be a FrameLayout and keeps direct references to
 * eight views inside it as public fields. Both inflate overloads end in bind, which looks up every
 * view by id in a fixed order and calls the private constructor only after all eight are found. No
 * other state is kept; getRoot returns the same inflated tree that the fields point into.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object.
 */
public final class RealNameAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ShapeEditText idCard;

  @NonNull
  public final ShapeEditText name;

  @NonNull
  public final ImageView noPrompt;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final ShapeTextView tvSwitchAccount;

  @NonNull
  public final LinearLayout waitFix;

  @NonNull
  public final LinearLayout waitFixNull;

  private RealNameAuthenticationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView camera, @NonNull ShapeEditText idCard, @NonNull ShapeEditText name,
      @NonNull ImageView noPrompt, @NonNull TextView toLogin, @NonNull ShapeTextView tvSwitchAccount,
      @NonNull LinearLayout waitFix, @NonNull LinearLayout waitFixNull) {
    this.rootView = rootView;
    this.camera = camera;
    this.idCard = idCard;
    this.name = name;
    this.noPrompt = noPrompt;
    this.toLogin = toLogin;
    this.tvSwitchAccount = tvSwitchAccount;
    this.waitFix = waitFix;
    this.waitFixNull = waitFixNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws.
   */
  @NonNull
  public static RealNameAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view itself, it would return parent rather than the inflated
    // root, and bind would then cast the parent. Passing false keeps the root while still letting
    // parent supply layout params.
    View root = inflater.inflate(R.layout.real_name_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameAuthenticationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with it.
    String missingId;
    // On success the block returns, so reaching the throw below means one lookup came back null.
    missingId: {
      missingId = "camera";
      ImageView camera = (ImageView) rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "idCard";
      ShapeEditText idCard = (ShapeEditText) rootView.findViewById(R.id.idCard);
      if (idCard == null) {
        break missingId;
      }

      missingId = "name";
      ShapeEditText name = (ShapeEditText) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "noPrompt";
      ImageView noPrompt = (ImageView) rootView.findViewById(R.id.noPrompt);
      if (noPrompt == null) {
        break missingId;
      }

      missingId = "toLogin";
      TextView toLogin = (TextView) rootView.findViewById(R.id.toLogin);
      if (toLogin == null) {
        break missingId;
      }

      missingId = "tvSwitchAccount";
      // The resource id is spelled tv_switch_account, but the recorded name is the field name, so
      // a failure here reports "tvSwitchAccount".
      ShapeTextView tvSwitchAccount = (ShapeTextView) rootView.findViewById(R.id.tv_switch_account);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      missingId = "waitFix";
      LinearLayout waitFix = (LinearLayout) rootView.findViewById(R.id.waitFix);
      if (waitFix == null) {
        break missingId;
      }

      missingId = "waitFixNull";
      LinearLayout waitFixNull = (LinearLayout) rootView.findViewById(R.id.waitFixNull);
      if (waitFixNull == null) {
        break missingId;
      }

      return new RealNameAuthenticationDialogBinding((FrameLayout) rootView, camera, idCard, name,
          noPrompt, toLogin, tvSwitchAccount, waitFix, waitFixNull);
    }
    // For example, a layout without the idCard view passes the camera check, stops at the second
    // check, and throws "Missing required view with ID: idCard"; the views after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
