/*
 * Binds the item_vip_center_menu layout. inflate creates the tree without attaching it, optionally
 * adds it to a parent, then hands the root to bind. bind looks up icon, info and txt in that order
 * and builds the holder only once all three are found, so its public fields are never null.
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

public final class ItemVipCenterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView txt;

  private ItemVipCenterMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull TextView txt) {
    this.rootView = rootView;
    this.icon = icon;
    this.info = info;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterMenuBinding bind(@NonNull View rootView) {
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

      id = R.id.info;
      idName = "info";
      TextView info = rootView.findViewById(id);
      // Lookups stop at the first miss. If icon exists but info does not, idName is already "info"
      // when the break runs, and txt is never searched.
      if (info == null) {
        break missingId;
      }

      id = R.id.txt;
      idName = "txt";
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemVipCenterMenuBinding((LinearLayout) rootView, icon, info, txt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
