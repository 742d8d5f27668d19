/*
 * Maps the challenge success dialog layout to typed, final references: the root LinearLayout and
 * nine descendants covering a current award group and a next-award group, each with coin text and
 * an image or label. inflate creates the tree from the layout resource, then bind looks up every
 * view by resource ID, casts it, and either builds the holder or throws with the first missing
 * view's name. The binding only exposes these views and changes none of their content or state.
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

public final class FeverishCompetitionChallengeSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout award;

  @NonNull
  public final TextView awardCoin;

  @NonNull
  public final TextView awardText;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout nextAward;

  @NonNull
  public final TextView nextAwardCoin;

  @NonNull
  public final ImageView nextAwardImage;

  /**
   * Typed as TextView, so it holds text despite its name.
   */
  @NonNull
  public final TextView playerLayoutAvatar;

  /**
   * Private. bind is its only caller, and it passes views already checked for null.
   */
  private FeverishCompetitionChallengeSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout award, @NonNull TextView awardCoin, @NonNull TextView awardText,
      @NonNull ImageView cancel, @NonNull LinearLayout content, @NonNull LinearLayout nextAward,
      @NonNull TextView nextAwardCoin, @NonNull ImageView nextAwardImage,
      @NonNull TextView playerLayoutAvatar) {
    this.rootView = rootView;
    this.award = award;
    this.awardCoin = awardCoin;
    this.awardText = awardText;
    this.cancel = cancel;
    this.content = content;
    this.nextAward = nextAward;
    this.nextAwardCoin = nextAwardCoin;
    this.nextAwardImage = nextAwardImage;
    this.playerLayoutAvatar = playerLayoutAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionChallengeSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false. The returned root is detached,
    // and its layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionChallengeSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. It is added to the parent in the next
    // step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feverish_competition_challenge_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionChallengeSuccessDialogBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A null lookup jumps straight to the throw after the block. missingId then holds the name
    // assigned just before that lookup.
    missingId: {
      missingId = "award";
      LinearLayout award = (LinearLayout) rootView.findViewById(R.id.award);
      if (award == null) {
        break missingId;
      }

      missingId = "awardCoin";
      // Reported names are the camelCase field names, while several resource IDs are snake_case.
      // For example, "awardCoin" refers to award_coin and "nextAwardImage" to next_award_image, so
      // search the layout by the mapped ID.
      TextView awardCoin = (TextView) rootView.findViewById(R.id.award_coin);
      if (awardCoin == null) {
        break missingId;
      }

      missingId = "awardText";
      TextView awardText = (TextView) rootView.findViewById(R.id.award_text);
      if (awardText == null) {
        break missingId;
      }

      missingId = "cancel";
      ImageView cancel = (ImageView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "nextAward";
      LinearLayout nextAward = (LinearLayout) rootView.findViewById(R.id.next_award);
      if (nextAward == null) {
        break missingId;
      }

      missingId = "nextAwardCoin";
      TextView nextAwardCoin = (TextView) rootView.findViewById(R.id.next_award_coin);
      if (nextAwardCoin == null) {
        break missingId;
      }

      missingId = "nextAwardImage";
      ImageView nextAwardImage = (ImageView) rootView.findViewById(R.id.next_award_image);
      if (nextAwardImage == null) {
        break missingId;
      }

      missingId = "playerLayoutAvatar";
      TextView playerLayoutAvatar = (TextView) rootView.findViewById(R.id.playerLayoutAvatar);
      if (playerLayoutAvatar == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new FeverishCompetitionChallengeSuccessDialogBinding((LinearLayout) rootView, award,
          awardCoin, awardText, cancel, content, nextAward, nextAwardCoin, nextAwardImage,
          playerLayoutAvatar);
    }
    // Example: a layout missing next_award reports "nextAward" after award, awardCoin, awardText,
    // cancel and content were found; the last three are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
