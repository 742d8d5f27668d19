/*
 * Holds references to the five required views of braced_with_one_heart_open_chest_view under a
 * FrameLayout root, including a RecyclerView. Both inflate overloads produce the root and pass it
 * to bind. bind checks camera, content, linearLayout4, recyclerView and submit in that order and
 * throws on the first one it cannot find.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class BracedWithOneHeartOpenChestViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submit;

  private BracedWithOneHeartOpenChestViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView camera, @NonNull ConstraintLayout content,
      @NonNull RelativeLayout linearLayout4, @NonNull RecyclerView recyclerView,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.camera = camera;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracedWithOneHeartOpenChestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracedWithOneHeartOpenChestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params to the root
    // without adding it. Attachment is left to the explicit addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.braced_with_one_heart_open_chest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracedWithOneHeartOpenChestViewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception naming its field.
    int id;
    String idName;
    missingId: {
      id = R.id.camera;
      idName = "camera";
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.content;
      idName = "content";
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      idName = "linearLayout4";
      RelativeLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      idName = "recyclerView";
      // bind only locates the RecyclerView; nothing here sets an adapter on it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      idName = "submit";
      ImageView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The holder is built only when every lookup returned non-null. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new BracedWithOneHeartOpenChestViewBinding((FrameLayout) rootView, camera, content,
          linearLayout4, recyclerView, submit);
    }
    // idName holds the field name. For example, a missing submit view yields "Missing required
    // view with ID: submit".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
