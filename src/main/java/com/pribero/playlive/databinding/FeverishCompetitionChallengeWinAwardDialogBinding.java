/*
 * Maps the challenge win award dialog layout to typed references: a LinearLayout root and six
 * descendants, namely an award container with coin text, image and label, a cancel image and a
 * content container. inflate builds the tree from the layout resource and passes its root to bind.
 * bind verifies each ID in a fixed order and throws on the first absent one. Otherwise it returns
 * an immutable holder whose getRoot is the inflated top view.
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

public final class FeverishCompetitionChallengeWinAwardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout award;

  @NonNull
  public final TextView awardCoin;

  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final TextView awardText;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout content;

  /**
   * Private. Instances come only from bind, which guarantees every argument is non-null.
   */
  private FeverishCompetitionChallengeWinAwardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout award, @NonNull TextView awardCoin, @NonNull ImageView awardImage,
      @NonNull TextView awardText, @NonNull ImageView cancel, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.award = award;
    this.awardCoin = awardCoin;
    this.awardImage = awardImage;
    this.awardText = awardText;
    this.cancel = cancel;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionChallengeWinAwardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller receives a detached root and must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionChallengeWinAwardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container type. false leaves
    // attachment to the explicit addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.feverish_competition_challenge_win_award_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionChallengeWinAwardDialogBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Control leaves this block either through the return at its end or through a break that leads
    // to the throw with the current missingId.
    missingId: {
      missingId = "award";
      LinearLayout award = (LinearLayout) rootView.findViewById(R.id.award);
      if (award == null) {
        break missingId;
      }

      missingId = "awardCoin";
      TextView awardCoin = (TextView) rootView.findViewById(R.id.award_coin);
      if (awardCoin == null) {
        break missingId;
      }

      missingId = "awardImage";
      // The name "awardImage" is reported for the resource ID award_image. The same
      // camelCase-to-snake_case mapping applies to awardCoin and awardText.
      ImageView awardImage = (ImageView) rootView.findViewById(R.id.award_image);
      if (awardImage == null) {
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

      // Reached only with all six views found. The cast requires the top view to be a
      // LinearLayout.
      return new FeverishCompetitionChallengeWinAwardDialogBinding((LinearLayout) rootView, award,
          awardCoin, awardImage, awardText, cancel, content);
    }
    // Example: if cancel is missing, the first four lookups succeed, the message ends in "cancel",
    // and content is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
