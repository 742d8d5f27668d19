/*
 * Binds the view_dialog_the_slaughter_list_is_won layout, with a FrameLayout root, to typed fields
 * for its content, a ShapeLinearLayout, a RecyclerView, a submit image and a return label. Both
 * inflate overloads end in bind, which looks up the six children in order. bind throws with the
 * first absent child's field name, or returns a binding whose final fields keep those views for
 * its lifetime.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribero.playlive.R;

public final class ViewDialogTheSlaughterListIsWonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final ShapeLinearLayout llLeaderboard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tvReturn;

  /**
   * Private and reached only through bind, so no binding exists with a null view.
   */
  private ViewDialogTheSlaughterListIsWonBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout linearLayout4,
      @NonNull ShapeLinearLayout llLeaderboard, @NonNull RecyclerView recyclerView,
      @NonNull ImageView submit, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.llLeaderboard = llLeaderboard;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTheSlaughterListIsWonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving an unattached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTheSlaughterListIsWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated FrameLayout root rather than the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.view_dialog_the_slaughter_list_is_won, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTheSlaughterListIsWonBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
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

      missingId = "llLeaderboard";
      // The id is ll_Leaderboard, with mixed case, but the message names llLeaderboard. A view of
      // another class under this id throws ClassCastException on assignment.
      ShapeLinearLayout llLeaderboard = rootView.findViewById(R.id.ll_Leaderboard);
      if (llLeaderboard == null) {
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
      // Here tvReturn is a plain TextView, so any TextView subclass under tv_return satisfies the
      // lookup.
      TextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewDialogTheSlaughterListIsWonBinding((FrameLayout) rootView, content, linearLayout4,
          llLeaderboard, recyclerView, submit, tvReturn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
