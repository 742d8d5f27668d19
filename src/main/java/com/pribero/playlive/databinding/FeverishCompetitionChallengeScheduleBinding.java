/*
 * Maps the challenge schedule layout to typed references: its FrameLayout root, a RelativeLayout,
 * a RecyclerView, and a second FrameLayout found by the ID rootView. inflate builds the tree from
 * the layout resource, and bind looks up the three children in order, throwing with the first
 * missing name. The two FrameLayout fields have similar names but come from different sources, so
 * keep them distinct when editing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FeverishCompetitionChallengeScheduleBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. It is separate from the public
   * rootView below, which is found by ID.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with ID rootView. If the tree's top view itself carries that ID, findViewById returns
   * it, and both FrameLayout fields refer to the same object.
   */
  @NonNull
  public final FrameLayout rootView;

  private FeverishCompetitionChallengeScheduleBinding(@NonNull FrameLayout rootView_,
      @NonNull RelativeLayout content, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.content = content;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FeverishCompetitionChallengeScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionChallengeScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params. Attachment happens in the
    // following addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feverish_competition_challenge_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionChallengeScheduleBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "content";
      RelativeLayout content = (RelativeLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rootView";
      // Inside bind the names are swapped: the parameter rootView is the tree's top view, and this
      // local holds the child found by ID. The constructor call below stores each into the
      // opposite-named field.
      FrameLayout rootView_ = (FrameLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the top view to be a FrameLayout. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new FeverishCompetitionChallengeScheduleBinding((FrameLayout) rootView, content,
          recyclerView, rootView_);
    }
    // Example: a layout without recyclerView stops after content is found and reports
    // "recyclerView"; the rootView lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
