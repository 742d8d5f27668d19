/*
 * Binds the item_game_coin_winning_record layout, a LinearLayout row with coin, name, time and
 * type text views and an item_parent container, to typed fields. The inflate overloads build the
 * row and delegate to bind, whose lookups must all succeed before the private constructor runs.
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

import com.pribero.playlive.R;

public final class ItemGameCoinWinningRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Private, so a binding can only be created by bind, with views already checked non-null.
   */
  private ItemGameCoinWinningRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull LinearLayout itemParent, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.coin = coin;
    this.itemParent = itemParent;
    this.name = name;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCoinWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCoinWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached separately below so that bind
    // receives the row itself, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_coin_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCoinWinningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a failure can report which view is missing.
    String missingId;
    // Lookups follow field order, so a row missing both time and type reports time; reported names
    // are field names, for example item_parent is reported as itemParent.
    missingId: {
      missingId = "coin";
      TextView coin = (TextView) rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "itemParent";
      LinearLayout itemParent = (LinearLayout) rootView.findViewById(R.id.item_parent);
      if (itemParent == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "type";
      TextView type = (TextView) rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      return new ItemGameCoinWinningRecordBinding((LinearLayout) rootView, coin, itemParent, name,
          time, type);
    }
    // Reached only through a break, with missingId holding the last name assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
