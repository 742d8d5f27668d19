/*
 * Binds the login screen layout to six typed view references under a FrameLayout root. The inflate
 * overloads inflate R.layout.activity_login and pass the root to bind. bind checks each id in turn
 * and builds the object only when all six are present; otherwise it throws naming the first absent
 * one.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSmsLogin;

  @NonNull
  public final TextView btnWechatLogin;

  @NonNull
  public final ImageView cbxAgree;

  @NonNull
  public final ImageView contactCustomerService;

  @NonNull
  public final TextView tip;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSmsLogin, @NonNull TextView btnWechatLogin, @NonNull ImageView cbxAgree,
      @NonNull ImageView contactCustomerService, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSmsLogin = btnSmsLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.cbxAgree = cbxAgree;
    this.contactCustomerService = contactCustomerService;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the layout's own
    // FrameLayout. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by name.
    String missingId;
    // Same labelled-block scheme: each name is recorded before its lookup, so if the cbxAgree
    // lookup fails, the exception names "cbxAgree".
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnSmsLogin";
      TextView btnSmsLogin = rootView.findViewById(R.id.btnSmsLogin);
      if (btnSmsLogin == null) {
        break missingId;
      }

      missingId = "btnWechatLogin";
      TextView btnWechatLogin = rootView.findViewById(R.id.btnWechatLogin);
      if (btnWechatLogin == null) {
        break missingId;
      }

      missingId = "cbxAgree";
      ImageView cbxAgree = rootView.findViewById(R.id.cbxAgree);
      if (cbxAgree == null) {
        break missingId;
      }

      missingId = "contactCustomerService";
      ImageView contactCustomerService = rootView.findViewById(R.id.contactCustomerService);
      if (contactCustomerService == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout. The argument order must
      // match the constructor, where two pairs share a type.
      return new ActivityLoginBinding((FrameLayout) rootView, btnClose, btnSmsLogin, btnWechatLogin,
          cbxAgree, contactCustomerService, tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
