/*
 * Binds the view_danmaku layout, whose RelativeLayout root holds a single DanmakuView. Inflation
 * goes through bind, which returns the binding only when that view is found and otherwise throws
 * naming containerView.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ViewDanmakuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DanmakuView containerView;

  private ViewDanmakuBinding(@NonNull RelativeLayout rootView, @NonNull DanmakuView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the RelativeLayout itself, matching the cast in bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDanmakuBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "containerView";
      // containerView is the only required child, so it is the only name the thrown error can
      // carry.
      DanmakuView containerView = rootView.findViewById(R.id.containerView);
      if (containerView == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the top view passed to bind is not a RelativeLayout.
      return new ViewDanmakuBinding((RelativeLayout) rootView, containerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
