/*
 * Binds the item_enduring_task layout's button, coin, name and progress text views and its
 * item_parent container to typed fields on a LinearLayout root. The inflate overloads create the
 * tree and delegate to bind, which checks each view in turn and throws before any binding exists
 * if one is absent.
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

public final class ItemEnduringTaskBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and the constructor call casts it to
   * LinearLayout, so another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  private ItemEnduringTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView coin, @NonNull LinearLayout itemParent, @NonNull TextView name,
      @NonNull TextView progress) {
    this.rootView = rootView;
    this.btn = btn;
    this.coin = coin;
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
  public static ItemEnduringTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnduringTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the root itself, with layout params
    // from that parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_enduring_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnduringTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a failure can report which view is missing.
    String missingId;
    // The five lookups run in field order; if both coin and name were missing, only coin would
    // appear in the message, because the first break ends the block.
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

      missingId = "progress";
      TextView progress = (TextView) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      return new ItemEnduringTaskBinding((LinearLayout) rootView, btn, coin, itemParent, name,
          progress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
