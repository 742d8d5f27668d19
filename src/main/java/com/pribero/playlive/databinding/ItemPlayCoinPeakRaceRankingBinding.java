/*
 * Gives typed access to the views of the ranking-row layout. The inflate overloads inflate that
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up the avatar,
 * award, name, ranking and score views by ID and builds the binding only when all five are found.
 * The fields are set once in the private constructor, so a binding always holds the views of the
 * single root it was built from.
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
import com.pribero.playlive.widget.RoundImageView;

public final class ItemPlayCoinPeakRaceRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView score;

  private ItemPlayCoinPeakRaceRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView award, @NonNull TextView name,
      @NonNull TextView ranking, @NonNull TextView score) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.award = award;
    this.name = name;
    this.ranking = ranking;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayCoinPeakRaceRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayCoinPeakRaceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the layout's own root rather
    // than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.item_play_coin_peak_race_ranking, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCoinPeakRaceRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "avatar";
      RoundImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "award";
      TextView award = rootView.findViewById(R.id.award);
      if (award == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "ranking";
      TextView ranking = rootView.findViewById(R.id.ranking);
      if (ranking == null) {
        break missingId;
      }

      missingId = "score";
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPlayCoinPeakRaceRankingBinding((LinearLayout) rootView, avatar, award, name,
          ranking, score);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
