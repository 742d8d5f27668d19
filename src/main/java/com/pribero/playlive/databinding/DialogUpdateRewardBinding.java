/*
 * Wraps the inflated update reward dialog layout, keeping typed references to its root FrameLayout
 * and the close, coin and waitFix views. Both inflate overloads use R.layout.dialog_update_reward
 * and pass the root to bind, which alone calls the private constructor after finding all three
 * children.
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

public final class DialogUpdateRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout waitFix;

  private DialogUpdateRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView coin, @NonNull LinearLayout waitFix) {
    this.rootView = rootView;
    this.close = close;
    this.coin = coin;
    this.waitFix = waitFix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root passed to bind is the layout's own root;
    // attaching is done next.
    View root = inflater.inflate(R.layout.dialog_update_reward, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRewardBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its name for the error message.
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "coin";
      TextView coin = rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "waitFix";
      LinearLayout waitFix = rootView.findViewById(R.id.waitFix);
      if (waitFix == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new DialogUpdateRewardBinding((FrameLayout) rootView, close, coin, waitFix);
    }
    // Only the first missing view is named: with coin and waitFix both absent, the message ends in
    // coin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
