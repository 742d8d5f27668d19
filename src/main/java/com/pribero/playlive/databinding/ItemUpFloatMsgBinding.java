/*
 * Binds the item_up_float_msg layout, a LinearLayout root that must contain a nested LinearLayout
 * with the ID parent. inflate creates the root detached, optionally adds it to the supplied
 * container, and hands it to bind. bind checks for the single child before building the holder.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemUpFloatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child LinearLayout found by R.id.parent. It is unrelated to the ViewGroup parameter of the
   * same name in inflate, which is the external container.
   */
  @NonNull
  public final LinearLayout parent;

  private ItemUpFloatMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpFloatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpFloatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_up_float_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpFloatMsgBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        missingId = "parent";
        break missingId;
      }

      // The root cast requires a LinearLayout, because the child lookup does not check the root's
      // own type.
      return new ItemUpFloatMsgBinding((LinearLayout) rootView, parent);
    }
    // Thrown with "parent" in the message when the nested layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
