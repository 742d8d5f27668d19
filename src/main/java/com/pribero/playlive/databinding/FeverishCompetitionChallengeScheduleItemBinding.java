/*
 * Maps the challenge schedule item layout to typed references: a ConstraintLayout root, an
 * AvatarView, a ProgressBar and two TextViews. inflate creates the tree and hands its root to
 * bind. bind finds each view by ID in order, casts it to its field type, and throws naming the
 * first one that is absent. The resulting holder is immutable and only exposes the views.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class FeverishCompetitionChallengeScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * This field holds the ProgressBar; the field named progressbar below is a TextView.
   */
  @NonNull
  public final ProgressBar experience;

  /**
   * Typed as TextView despite its name, so it carries text rather than a progress value.
   */
  @NonNull
  public final TextView progressbar;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private FeverishCompetitionChallengeScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ProgressBar experience,
      @NonNull TextView progressbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.experience = experience;
    this.progressbar = progressbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionChallengeScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionChallengeScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, is used for the root's layout params only. Attachment is done by
    // addView below, and a true flag with a null parent makes that call fail.
    View root = inflater.inflate(R.layout.feverish_competition_challenge_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionChallengeScheduleItemBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "avatar";
      // Cast to the app's AvatarView. A view of another type under this ID throws
      // ClassCastException here, not the missing-view error.
      AvatarView avatar = (AvatarView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "experience";
      ProgressBar experience = (ProgressBar) rootView.findViewById(R.id.experience);
      if (experience == null) {
        break missingId;
      }

      missingId = "progressbar";
      TextView progressbar = (TextView) rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // All four views were found. The top view must be a ConstraintLayout, or this cast throws.
      return new FeverishCompetitionChallengeScheduleItemBinding((ConstraintLayout) rootView, avatar,
          experience, progressbar, tvName);
    }
    // Example: if tvName is absent, the first three lookups succeed and the message reads "Missing
    // required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
