/*
 * Holds the six required views of braced_with_one_heart_records_dialog_layout under a FrameLayout
 * root, including a RecyclerView and a receiveState TextView. Either inflate overload creates the
 * root, optionally adds it to a parent, and passes it to bind. bind resolves camera, content,
 * linearLayout4, receiveState, recyclerView and submit in that order, and builds the holder only
 * when none is missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class BracedWithOneHeartRecordsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView receiveState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submit;

  private BracedWithOneHeartRecordsDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView camera, @NonNull ConstraintLayout content,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView receiveState,
      @NonNull RecyclerView recyclerView, @NonNull ImageView submit) {
    this.rootView = rootView;
    this.camera = camera;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.receiveState = receiveState;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracedWithOneHeartRecordsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracedWithOneHeartRecordsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets its layout params apply to the root. The
    // attach decision stays with the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.braced_with_one_heart_records_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracedWithOneHeartRecordsDialogLayoutBinding bind(@NonNull View rootView) {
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

      // The XML id receive_state maps to the field name receiveState, which is what a failure
      // reports, e.g. "Missing required view with ID: receiveState".
      id = R.id.receive_state;
      idName = "receiveState";
      TextView receiveState = rootView.findViewById(id);
      if (receiveState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      idName = "recyclerView";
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

      // All six lookups succeeded by this point. The root cast throws ClassCastException unless
      // the layout's root is a FrameLayout.
      return new BracedWithOneHeartRecordsDialogLayoutBinding((FrameLayout) rootView, camera,
          content, linearLayout4, receiveState, recyclerView, submit);
    }
    // Only one name is ever reported, the first missing view in lookup order. A layout lacking
    // both content and submit yields "content".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
