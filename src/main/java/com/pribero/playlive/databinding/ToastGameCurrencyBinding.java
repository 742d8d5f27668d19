/*
 * Binds the game-currency toast layout: a ShapeLinearLayout root holding a text view and a linear
 * layout. The inflate overloads create the layout and hand its root to bind. bind resolves both
 * children by id, or throws on the first one missing, so callers get either a complete binding or
 * an exception.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class ToastGameCurrencyBinding implements ViewBinding {
  /**
   * Its type is ShapeLinearLayout, not a plain LinearLayout, because bind casts the root to that
   * class.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView insertCoins;

  @NonNull
  public final LinearLayout numberOfCoins;

  private ToastGameCurrencyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView insertCoins, @NonNull LinearLayout numberOfCoins) {
    this.rootView = rootView;
    this.insertCoins = insertCoins;
    this.numberOfCoins = numberOfCoins;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastGameCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached; the caller adds getRoot wherever the toast content
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGameCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_game_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGameCurrencyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.insertCoins;
      TextView insertCoins = (TextView) rootView.findViewById(id);
      if (insertCoins == null) {
        missingId = "insertCoins";
        break missingId;
      }

      id = R.id.numberOfCoins;
      LinearLayout numberOfCoins = (LinearLayout) rootView.findViewById(id);
      // insertCoins has already been found at this point, so a null here reports numberOfCoins as
      // the missing view.
      if (numberOfCoins == null) {
        missingId = "numberOfCoins";
        break missingId;
      }

      return new ToastGameCurrencyBinding((ShapeLinearLayout) rootView, insertCoins,
          numberOfCoins);
    }
    // The message carries the field name, for example "Missing required view with ID: insertCoins"
    // when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
