/*
 * Binds the six child views of the dialog_new_user_award layout, plus its RelativeLayout root, to
 * final fields. Both inflate paths build the view tree and hand it to bind. bind checks each ID in
 * field order and stops at the first absent one. No binding exists unless every view was found.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogNewUserAwardBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind's cast of its argument fixes its type, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView giftBoxes;

  @NonNull
  public final ImageView giftCoin;

  @NonNull
  public final ImageView head;

  private DialogNewUserAwardBinding(@NonNull RelativeLayout rootView, @NonNull TextView award,
      @NonNull ImageView close, @NonNull ImageView confirm, @NonNull ImageView giftBoxes,
      @NonNull ImageView giftCoin, @NonNull ImageView head) {
    this.rootView = rootView;
    this.award = award;
    this.close = close;
    this.confirm = confirm;
    this.giftBoxes = giftBoxes;
    this.giftCoin = giftCoin;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means a null parent with attachToParent
    // true throws when addView is called on it.
    View root = inflater.inflate(R.layout.dialog_new_user_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserAwardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run award, close, confirm, giftBoxes, giftCoin, head; if both close and head are
    // absent, only close is reported because the block exits at the first miss.
    missingId: {
      id = R.id.award;
      TextView award = rootView.findViewById(id);
      if (award == null) {
        missingId = "award";
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        missingId = "confirm";
        break missingId;
      }

      id = R.id.gift_boxes;
      ImageView giftBoxes = rootView.findViewById(id);
      if (giftBoxes == null) {
        missingId = "giftBoxes";
        break missingId;
      }

      id = R.id.gift_coin;
      ImageView giftCoin = rootView.findViewById(id);
      if (giftCoin == null) {
        missingId = "giftCoin";
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        missingId = "head";
        break missingId;
      }

      return new DialogNewUserAwardBinding((RelativeLayout) rootView, award, close, confirm,
          giftBoxes, giftCoin, head);
    }
    // Thrown only after a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
