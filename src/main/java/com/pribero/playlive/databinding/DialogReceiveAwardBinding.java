/*
 * Holds the dialog_receive_award layout's award and num texts, close and coin images, and confirm
 * text as fields under a LinearLayout root. inflate creates the view tree and passes it to bind,
 * which finds the five views in declaration order. bind returns a filled binding, or throws a
 * NullPointerException that names the first absent view.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogReceiveAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView num;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private DialogReceiveAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView award,
      @NonNull ImageView close, @NonNull ImageView coin, @NonNull TextView confirm,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.award = award;
    this.close = close;
    this.coin = coin;
    this.confirm = confirm;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. With attachToParent true, addView does the attach, and a
    // null parent makes it throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receive_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveAwardBinding bind(@NonNull View rootView) {
    // For each view, the name is stored in missingId first, then the search runs, then a null
    // result breaks out of the block. If coin is missing, award and close were already found, but
    // the exception still ends in "coin".
    String missingId;
    missingId: {
      missingId = "award";
      TextView award = (TextView) rootView.findViewById(R.id.award);
      if (award == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "coin";
      ImageView coin = (ImageView) rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = (TextView) rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "num";
      TextView num = (TextView) rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast requires a LinearLayout at the top of
      // the layout.
      return new DialogReceiveAwardBinding((LinearLayout) rootView, award, close, coin, confirm,
          num);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
