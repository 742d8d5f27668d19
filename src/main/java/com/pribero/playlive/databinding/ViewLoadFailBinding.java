/*
 * Inflates or wraps the view_load_fail layout and exposes three of its child views as typed final
 * fields next to the root LinearLayout. Both inflate overloads end in bind, which is the only
 * place where views are looked up, so a binding exists only once every required view has been
 * found. Callers either inflate a fresh tree or pass an already inflated root to bind.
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

public final class ViewLoadFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bvRefresh;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  private ViewLoadFailBinding(@NonNull LinearLayout rootView, @NonNull TextView bvRefresh,
      @NonNull ImageView ivImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bvRefresh = bvRefresh;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without attaching; attaching happens separately below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "bvRefresh";
      TextView bvRefresh = rootView.findViewById(R.id.bvRefresh);
      if (bvRefresh == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewLoadFailBinding((LinearLayout) rootView, bvRefresh, ivImg, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
