/*
 * Binds the dialog_view_set_cards_to_send_friends layout to typed fields. The inflate overloads
 * produce the tree and hand it to bind, which looks up six required children in field-name order
 * and throws on the first absent one. Two names overlap here. The private root field holds the
 * inflated LinearLayout returned by getRoot, while the public rootView field holds the child found
 * under R.id.rootView.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogViewSetCardsToSendFriendsBinding implements ViewBinding {
  /**
   * The top view of the tree; getRoot returns this field, not the public rootView field below.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView editClose;

  @NonNull
  public final AppCompatEditText editStr;

  /**
   * The view found by R.id.rootView. If the top view itself carries that ID, findViewById returns
   * it, and this field refers to the same view as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tvAction;

  private DialogViewSetCardsToSendFriendsBinding(@NonNull LinearLayout root,
      @NonNull ImageView close, @NonNull ImageView editClose,
      @NonNull AppCompatEditText editStr, @NonNull LinearLayout rootView, @NonNull TextView size,
      @NonNull TextView tvAction) {
    this.root = root;
    this.close = close;
    this.editClose = editClose;
    this.editStr = editStr;
    this.rootView = rootView;
    this.size = size;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogViewSetCardsToSendFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSetCardsToSendFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_view_set_cards_to_send_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSetCardsToSendFriendsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "editClose";
      ImageView editClose = rootView.findViewById(R.id.editClose);
      if (editClose == null) {
        break missingId;
      }

      missingId = "editStr";
      AppCompatEditText editStr = rootView.findViewById(R.id.editStr);
      if (editStr == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView1 because the parameter already uses rootView; the failure message still
      // reports the field name rootView.
      LinearLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      missingId = "size";
      TextView size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(R.id.tvAction);
      if (tvAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top view is a LinearLayout.
      return new DialogViewSetCardsToSendFriendsBinding((LinearLayout) rootView, close, editClose,
          editStr, rootView1, size, tvAction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
