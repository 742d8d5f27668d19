/*
 * Binds the view_dialog_super_machine_buster_top layout, with a FrameLayout root, to typed fields
 * for its content container, list, submit image and two StrokeTextView labels. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the six children in
 * declaration order and throws on the first one absent. Field names differ from some resource ids,
 * so error messages use the field names.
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
import com.pribero.playlive.widget.StrokeTextView;

public final class ViewDialogSuperMachineBusterTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final StrokeTextView tvReturn;

  @NonNull
  public final StrokeTextView tvTitle;

  private ViewDialogSuperMachineBusterTopBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout linearLayout4,
      @NonNull RecyclerView recyclerView, @NonNull ImageView submit,
      @NonNull StrokeTextView tvReturn, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSuperMachineBusterTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params, suitable for adding to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSuperMachineBusterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own FrameLayout root rather than the
    // parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_dialog_super_machine_buster_top, parent, false);
    // Attaching is done here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSuperMachineBusterTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "content";
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      // The field is typed by the view's class, RelativeLayout, not by its id name, and a view of
      // another class under this id throws ClassCastException at this assignment.
      RelativeLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "tvReturn";
      // The resource id is tv_return, but the error message uses the field name. A missing view
      // here reads "Missing required view with ID: tvReturn".
      StrokeTextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      missingId = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a FrameLayout root.
      return new ViewDialogSuperMachineBusterTopBinding((FrameLayout) rootView, content,
          linearLayout4, recyclerView, submit, tvReturn, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
