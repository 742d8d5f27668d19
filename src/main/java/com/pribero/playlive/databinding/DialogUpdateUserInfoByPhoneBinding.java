/*
 * Wraps the inflated layout for updating user info by phone, keeping typed references to its root
 * FrameLayout and eleven child views. Among them are the phone and code EditTexts, the submit,
 * cancel and ivClose images, and several layout containers. Both inflate overloads use
 * R.layout.dialog_update_user_info_by_phone and hand the root to bind. bind is the only caller of
 * the private constructor and checks all eleven children in a fixed order, so any instance holds
 * every reference.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogUpdateUserInfoByPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type with ID bottom is accepted without a type check.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FlexboxLayout llButton;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateUserInfoByPhoneBinding(@NonNull FrameLayout rootView, @NonNull View bottom,
      @NonNull ImageView cancel, @NonNull EditText code, @NonNull TextView codeText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull FlexboxLayout llButton, @NonNull EditText phone, @NonNull ImageView submit,
      @NonNull RelativeLayout top, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.code = code;
    this.codeText = codeText;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.phone = phone;
    this.submit = submit;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUserInfoByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUserInfoByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call, so the returned view is the layout root that bind
    // expects. A given parent only shapes layout parameters until the attach below.
    View root = inflater.inflate(R.layout.dialog_update_user_info_by_phone, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUserInfoByPhoneBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its name for the error message.
    String missingId;
    missingId: {
      missingId = "bottom";
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "code";
      EditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "codeText";
      TextView codeText = rootView.findViewById(R.id.codeText);
      if (codeText == null) {
        break missingId;
      }

      missingId = "contentLayout";
      // The message names contentLayout while the lookup uses R.id.content_layout, so a reported
      // contentLayout means no content_layout ID was found under the root.
      LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llButton";
      // The same naming split applies here: llButton in the message, ll_button in the layout.
      FlexboxLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      missingId = "phone";
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "top";
      // A view with ID top that is not a RelativeLayout throws a ClassCastException at this
      // assignment rather than the missing-view error.
      RelativeLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; any other type throws a ClassCastException
      // after all lookups succeeded.
      return new DialogUpdateUserInfoByPhoneBinding((FrameLayout) rootView, bottom, cancel, code,
          codeText, contentLayout, ivClose, llButton, phone, submit, top, tvTitle);
    }
    // Example: with code and phone both missing, the search stops at code, since code is checked
    // earlier than phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
