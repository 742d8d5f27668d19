/*
 * Binds the jet variant of the game-currency toast layout, which has a ShapeLinearLayout root with
 * two text views and a linear layout. inflate creates the layout, attaches it only if asked, and
 * passes the root to bind. bind resolves camera, numberOfCoins and tvHint in that order and throws
 * on the first one it cannot find.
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
public final class ToastGameCurrencyJetBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final LinearLayout numberOfCoins;

  @NonNull
  public final TextView tvHint;

  private ToastGameCurrencyJetBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView camera, @NonNull LinearLayout numberOfCoins, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.camera = camera;
    this.numberOfCoins = numberOfCoins;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastGameCurrencyJetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGameCurrencyJetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so it returns the layout's root; attaching
    // depends only on attachToParent.
    View root = inflater.inflate(R.layout.toast_game_currency_jet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGameCurrencyJetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.camera;
      TextView camera = (TextView) rootView.findViewById(id);
      if (camera == null) {
        missingId = "camera";
        break missingId;
      }

      id = R.id.numberOfCoins;
      LinearLayout numberOfCoins = (LinearLayout) rootView.findViewById(id);
      if (numberOfCoins == null) {
        missingId = "numberOfCoins";
        break missingId;
      }

      // tvHint is checked last, so it is reported only when camera and numberOfCoins were both
      // found.
      id = R.id.tvHint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        missingId = "tvHint";
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or the cast throws ClassCastException.
      return new ToastGameCurrencyJetBinding((ShapeLinearLayout) rootView, camera, numberOfCoins,
          tvHint);
    }
    // The message uses the field name, for example "Missing required view with ID: tvHint", not
    // the underscore-free resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
