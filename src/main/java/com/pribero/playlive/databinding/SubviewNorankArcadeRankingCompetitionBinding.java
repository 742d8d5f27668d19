/*
 * Inflates a layout whose root is a LinearLayout and exposes only that root, with no child view
 * fields, through the same inflate and bind path as the other binders.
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

public final class SubviewNorankArcadeRankingCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubviewNorankArcadeRankingCompetitionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewNorankArcadeRankingCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewNorankArcadeRankingCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subview_norank_arcade_ranking_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewNorankArcadeRankingCompetitionBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only check is on the root itself; a null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new SubviewNorankArcadeRankingCompetitionBinding((LinearLayout) rootView);
  }
}
