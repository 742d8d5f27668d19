/*
 * Wraps the views of the dialog_update_user_info_by_user_name layout so callers reach each child
 * through a typed field. Either inflate overload builds the view tree and hands it to bind, which
 * looks up nine required children by ID and throws if any is absent. bind can also be called
 * directly on a tree inflated elsewhere. A successful bind keeps the FrameLayout root for getRoot,
 * and no field changes afterward.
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

public final class DialogUpdateUserInfoByUserNameBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FlexboxLayout llButton;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText userName;

  /**
   * Private, so bind is the only caller, and it passes references it has already checked for null.
   */
  private DialogUpdateUserInfoByUserNameBinding(@NonNull FrameLayout rootView,
      @NonNull View bottom, @NonNull ImageView cancel, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull FlexboxLayout llButton, @NonNull ImageView submit,
      @NonNull RelativeLayout top, @NonNull TextView tvTitle, @NonNull EditText userName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.submit = submit;
    this.top = top;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUserInfoByUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached, with no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUserInfoByUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and addView below
    // attaches the root when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_user_info_by_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUserInfoByUserNameBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first view not found.
    // Lookups run in field-name order, so if cancel and submit are both absent the message names
    // cancel.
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

      missingId = "contentLayout";
      // Failures report the field name, not the resource name: an absent content_layout view is
      // reported as contentLayout.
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
      FlexboxLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "top";
      RelativeLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "userName";
      EditText userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new DialogUpdateUserInfoByUserNameBinding((FrameLayout) rootView, bottom, cancel,
          contentLayout, ivClose, llButton, submit, top, tvTitle, userName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
