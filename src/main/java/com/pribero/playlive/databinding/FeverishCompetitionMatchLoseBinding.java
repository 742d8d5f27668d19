/*
 * Holds the inflated feverish_competition_match_lose layout: a LinearLayout root with two required
 * LinearLayout children, bg and cancel. inflate creates the tree and passes it to bind, which
 * resolves bg and then cancel. It throws a NullPointerException naming the first one that is
 * absent.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FeverishCompetitionMatchLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout cancel;

  private FeverishCompetitionMatchLoseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bg, @NonNull LinearLayout cancel) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionMatchLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionMatchLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feverish_competition_match_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionMatchLoseBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Because bg is looked up first, the message names "bg" when both children are missing.
    missingId: {
      missingId = "bg";
      LinearLayout bg = (LinearLayout) rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      missingId = "cancel";
      LinearLayout cancel = (LinearLayout) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and throws ClassCastException if it
      // is not a LinearLayout.
      return new FeverishCompetitionMatchLoseBinding((LinearLayout) rootView, bg, cancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
