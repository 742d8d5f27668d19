/*
 * Binds the item_vip_center_gift layout to typed references. inflate builds the view tree and
 * passes its root to bind. bind looks up the icon and txt views by id and wraps them, with the
 * root, in a holder of final fields. bind throws a NullPointerException naming the first id it
 * cannot find, so a holder never carries a null view.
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

public final class ItemVipCenterGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txt;

  private ItemVipCenterGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.icon = icon;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.item_vip_center_gift, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterGiftBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.icon;
      idName = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt;
      idName = "txt";
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemVipCenterGiftBinding((LinearLayout) rootView, icon, txt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
