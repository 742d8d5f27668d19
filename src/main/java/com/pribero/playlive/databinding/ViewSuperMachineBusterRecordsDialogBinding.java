/*
 * Inflates or wraps view_super_machine_buster_records_dialog and keeps its root FrameLayout plus
 * six descendants, including a RecyclerView and two StrokeTextView widgets from the app's own
 * widget package, as public final fields. Lookup happens only in bind, which both inflate
 * overloads call after inflating, so callers get either a complete binding or an exception.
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

/**
 * Holds only references into the inflated tree; the fields are fixed at construction and the
 * binding adds no state of its own.
 */
public final class ViewSuperMachineBusterRecordsDialogBinding implements ViewBinding {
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

  private ViewSuperMachineBusterRecordsDialogBinding(@NonNull FrameLayout rootView,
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
  public static ViewSuperMachineBusterRecordsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperMachineBusterRecordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the parent shape the root's
    // layout params; the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.view_super_machine_buster_records_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperMachineBusterRecordsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Views are checked in field order, so if both tv_return and tv_title are absent the exception
    // names "tvReturn", the earlier one.
    missingId: {
      missingId = "content";
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "linearLayout4";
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
      // The generic findViewById takes StrokeTextView from the variable type, so a view with this
      // ID of another class throws ClassCastException rather than returning null.
      StrokeTextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      missingId = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws otherwise, after all six child lookups
      // have already passed.
      return new ViewSuperMachineBusterRecordsDialogBinding((FrameLayout) rootView, content,
          linearLayout4, recyclerView, submit, tvReturn, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
