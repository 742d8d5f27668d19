/*
 * Binds the item_achievement_task layout: a LinearLayout root plus seven required children. These
 * are five TextViews (btn, coin, desc, name, progress), the ImageView img and the LinearLayout
 * itemParent. Both inflate overloads inflate the layout and hand its root to bind. bind resolves
 * the children in field order and builds the binding, or throws NullPointerException naming the
 * first absent one.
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

public final class ItemAchievementTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn is a TextView rather than a Button, so click listeners attach to it as to any View.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  /**
   * Found by R.id.item_parent under the root. It is a separate view from rootView unless the root
   * itself carries that ID.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  /**
   * bind fills all seven fields after its null checks. Five of them share the TextView type, so
   * argument order alone keeps btn, coin, desc, name and progress apart.
   */
  private ItemAchievementTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView coin, @NonNull TextView desc, @NonNull ImageView img,
      @NonNull LinearLayout itemParent, @NonNull TextView name, @NonNull TextView progress) {
    this.rootView = rootView;
    this.btn = btn;
    this.coin = coin;
    this.desc = desc;
    this.img = img;
    this.itemParent = itemParent;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_achievement_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "btn";
      TextView btn = (TextView) rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "coin";
      TextView coin = (TextView) rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = (TextView) rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "itemParent";
      // The field name itemParent is recorded before looking up R.id.item_parent, so the error
      // names the field, not the resource.
      LinearLayout itemParent = (LinearLayout) rootView.findViewById(R.id.item_parent);
      if (itemParent == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "progress";
      TextView progress = (TextView) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      return new ItemAchievementTaskBinding((LinearLayout) rootView, btn, coin, desc, img,
          itemParent, name, progress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
