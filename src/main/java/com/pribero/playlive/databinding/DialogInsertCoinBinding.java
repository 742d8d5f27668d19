/*
 * Gives typed access to the views of the dialog_insert_coin layout, so callers can skip id lookups
 * and casts. An instance comes from one of the inflate overloads or from bind. The inflate
 * overloads inflate the layout and pass the root to bind, while bind can also be called on a root
 * that was already inflated. bind checks every required child first and only then calls the
 * private constructor. The root is a FrameLayout returned by getRoot, and each child field is
 * public, final and assigned exactly once.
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
import com.pribero.playlive.view.InsertCoinItemView;

public final class DialogInsertCoinBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type from View
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView close;

  /**
   * The three coin fields are InsertCoinItemView, so their layout ids must name that type; the
   * generic findViewById result is cast on assignment in bind and would throw ClassCastException
   * otherwise.
   */
  @NonNull
  public final InsertCoinItemView coin10;

  @NonNull
  public final InsertCoinItemView coin100;

  @NonNull
  public final InsertCoinItemView coin50;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceScore;

  /**
   * Private, so each instance is built by bind after every argument has passed its null check;
   * callers can rely on the public fields being non-null.
   */
  private DialogInsertCoinBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnConvert, @NonNull ImageView close, @NonNull InsertCoinItemView coin10,
      @NonNull InsertCoinItemView coin100, @NonNull InsertCoinItemView coin50,
      @NonNull FrameLayout content, @NonNull TextView tvBalanceCoin,
      @NonNull TextView tvBalanceScore) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.close = close;
    this.coin10 = coin10;
    this.coin100 = coin100;
    this.coin50 = coin50;
    this.content = content;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceScore = tvBalanceScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsertCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root is inflated without a container to build
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsertCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and attaching is done by
    // addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_insert_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsertCoinBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "btnCharge";
      LinearLayout btnCharge = rootView.findViewById(R.id.btnCharge);
      if (btnCharge == null) {
        break missingId;
      }

      missingId = "btnConvert";
      LinearLayout btnConvert = rootView.findViewById(R.id.btnConvert);
      if (btnConvert == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "coin10";
      InsertCoinItemView coin10 = rootView.findViewById(R.id.coin10);
      if (coin10 == null) {
        break missingId;
      }

      missingId = "coin100";
      InsertCoinItemView coin100 = rootView.findViewById(R.id.coin100);
      if (coin100 == null) {
        break missingId;
      }

      missingId = "coin50";
      InsertCoinItemView coin50 = rootView.findViewById(R.id.coin50);
      if (coin50 == null) {
        break missingId;
      }

      missingId = "content";
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvBalanceCoin";
      TextView tvBalanceCoin = rootView.findViewById(R.id.tvBalanceCoin);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      missingId = "tvBalanceScore";
      TextView tvBalanceScore = rootView.findViewById(R.id.tvBalanceScore);
      if (tvBalanceScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and it is reached only once all
      // nine children were found.
      return new DialogInsertCoinBinding((FrameLayout) rootView, btnCharge, btnConvert, close,
          coin10, coin100, coin50, content, tvBalanceCoin, tvBalanceScore);
    }
    // Only a break reaches this line, carrying the name set just before the failed lookup; for
    // example, with btnCharge and btnConvert found but close missing, the message ends in "close",
    // and views checked later are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
