/*
 * Maps the dialog_play_coin_peak_race_result layout's three TextViews (challengeAgain, content and
 * exit) and an inner LinearLayout to fields under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which finds the four views in order. bind returns a binding only when none of
 * them is null, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogPlayCoinPeakRaceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeAgain;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout layout;

  /**
   * Private, so only bind can construct a binding, and only after its null checks.
   */
  private DialogPlayCoinPeakRaceResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeAgain, @NonNull TextView content, @NonNull TextView exit,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.challengeAgain = challengeAgain;
    this.content = content;
    this.exit = exit;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayCoinPeakRaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayCoinPeakRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_play_coin_peak_race_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayCoinPeakRaceResultBinding bind(@NonNull View rootView) {
    // missingId is overwritten with each view's name just before that view is searched for. A null
    // result breaks out, so if content is missing, the message reads "Missing required view with
    // ID: content".
    String missingId;
    missingId: {
      missingId = "challengeAgain";
      TextView challengeAgain = (TextView) rootView.findViewById(R.id.challengeAgain);
      if (challengeAgain == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "exit";
      TextView exit = (TextView) rootView.findViewById(R.id.exit);
      if (exit == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast assumes the top element is a LinearLayout.
      return new DialogPlayCoinPeakRaceResultBinding((LinearLayout) rootView, challengeAgain,
          content, exit, layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
