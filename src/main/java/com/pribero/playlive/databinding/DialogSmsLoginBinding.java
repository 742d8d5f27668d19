/*
 * Wraps the inflated SMS login dialog layout, keeping typed references to its root FrameLayout and
 * eight child views. These are the phone and code EditTexts, the graphic verification code image,
 * input and container, and the send, submit and cancel views. Both inflate overloads use
 * R.layout.dialog_sms_login and pass the root to bind, the sole caller of the private constructor.
 * bind looks each child up in a fixed order, so an instance exists only when all eight were found
 * and the root is a FrameLayout.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogSmsLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView imgGraphicVerificationCode;

  @NonNull
  public final EditText inputGraphicVerificationCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout rootGraphicVerificationCode;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView submit;

  private DialogSmsLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull EditText code, @NonNull ImageView imgGraphicVerificationCode,
      @NonNull EditText inputGraphicVerificationCode, @NonNull EditText phone,
      @NonNull LinearLayout rootGraphicVerificationCode, @NonNull TextView send,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.code = code;
    this.imgGraphicVerificationCode = imgGraphicVerificationCode;
    this.inputGraphicVerificationCode = inputGraphicVerificationCode;
    this.phone = phone;
    this.rootGraphicVerificationCode = rootGraphicVerificationCode;
    this.send = send;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: attachToRoot is false, so the returned view is the
    // layout root that bind expects, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_sms_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its name for the error message.
    String missingId;
    // The names in the message are the field names, not the XML IDs. For example, a missing
    // R.id.img_graphic_verification_code is reported as imgGraphicVerificationCode.
    missingId: {
      missingId = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "code";
      // The assignment also checks the type, so a view with ID code that is not an EditText throws
      // a ClassCastException rather than the missing-view error.
      EditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "imgGraphicVerificationCode";
      ImageView imgGraphicVerificationCode = rootView.findViewById(R.id.img_graphic_verification_code);
      if (imgGraphicVerificationCode == null) {
        break missingId;
      }

      missingId = "inputGraphicVerificationCode";
      EditText inputGraphicVerificationCode = rootView.findViewById(R.id.input_graphic_verification_code);
      if (inputGraphicVerificationCode == null) {
        break missingId;
      }

      missingId = "phone";
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "rootGraphicVerificationCode";
      LinearLayout rootGraphicVerificationCode = rootView.findViewById(R.id.root_graphic_verification_code);
      if (rootGraphicVerificationCode == null) {
        break missingId;
      }

      missingId = "send";
      TextView send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the root is not a FrameLayout, after all eight lookups
      // succeeded.
      return new DialogSmsLoginBinding((FrameLayout) rootView, cancel, code,
          imgGraphicVerificationCode, inputGraphicVerificationCode, phone,
          rootGraphicVerificationCode, send, submit);
    }
    // Only the first missing view is reported; for example, with phone and send both absent, the
    // message ends in phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
