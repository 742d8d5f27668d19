/*
 * Binds the award layout, a RelativeLayout root with an award text and an image. inflate creates
 * it detached, optionally attaches it, and passes the root to bind. bind finds both children in
 * order, or throws naming the first one missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class ViewAwardBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final ImageView img;

  private ViewAwardBinding(@NonNull RelativeLayout rootView, @NonNull TextView award,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.award = award;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching depends only on
    // attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.award;
      TextView award = (TextView) rootView.findViewById(id);
      if (award == null) {
        missingId = "award";
        break missingId;
      }

      // Looked up only after award was found, so a null here reports img.
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      return new ViewAwardBinding((RelativeLayout) rootView, award, img);
    }
    // With award absent, the message is "Missing required view with ID: award", and img is not
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
