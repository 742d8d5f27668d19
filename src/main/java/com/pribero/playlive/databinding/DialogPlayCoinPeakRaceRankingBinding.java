/*
 * Gives typed access to the dialog_play_coin_peak_race_ranking layout under a RelativeLayout root:
 * a ListView, a LoadFailView, the refresh time text with its background image and container, and
 * the close2, join and rule views. The static inflate methods build the tree and delegate to bind,
 * which looks up all eight views in declaration order. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first missing one.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

public final class DialogPlayCoinPeakRaceRankingBinding implements ViewBinding {
  /**
   * Top of the tree, typed as RelativeLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final TextView join;

  @NonNull
  public final ListView list;

  /**
   * Declared with a custom view class, so bind's cast succeeds only if the layout uses exactly
   * that class or a subclass under this id.
   */
  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final TextView refreshTime;

  @NonNull
  public final ImageView refreshTimeBg;

  @NonNull
  public final RelativeLayout refreshTimeLayout;

  @NonNull
  public final ImageView rule;

  /**
   * Private, so each field is known to be non-null, because only bind calls this after checking
   * all eight lookups.
   */
  private DialogPlayCoinPeakRaceRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close2, @NonNull TextView join, @NonNull ListView list,
      @NonNull LoadFailView loadFailView, @NonNull TextView refreshTime,
      @NonNull ImageView refreshTimeBg, @NonNull RelativeLayout refreshTimeLayout,
      @NonNull ImageView rule) {
    this.rootView = rootView;
    this.close2 = close2;
    this.join = join;
    this.list = list;
    this.loadFailView = loadFailView;
    this.refreshTime = refreshTime;
    this.refreshTimeBg = refreshTimeBg;
    this.refreshTimeLayout = refreshTimeLayout;
    this.rule = rule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayCoinPeakRaceRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayCoinPeakRaceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView attaches the root instead,
    // which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_play_coin_peak_race_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayCoinPeakRaceRankingBinding bind(@NonNull View rootView) {
    // Each step records the view name in missingId before searching and breaks out on null. If
    // refreshTime is absent, close2, join, list and loadFailView have already been found, but the
    // exception still ends in "refreshTime".
    String missingId;
    missingId: {
      missingId = "close2";
      ImageView close2 = (ImageView) rootView.findViewById(R.id.close2);
      if (close2 == null) {
        break missingId;
      }

      missingId = "join";
      TextView join = (TextView) rootView.findViewById(R.id.join);
      if (join == null) {
        break missingId;
      }

      missingId = "list";
      ListView list = (ListView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "loadFailView";
      LoadFailView loadFailView = (LoadFailView) rootView.findViewById(R.id.loadFailView);
      if (loadFailView == null) {
        break missingId;
      }

      missingId = "refreshTime";
      TextView refreshTime = (TextView) rootView.findViewById(R.id.refreshTime);
      if (refreshTime == null) {
        break missingId;
      }

      missingId = "refreshTimeBg";
      ImageView refreshTimeBg = (ImageView) rootView.findViewById(R.id.refreshTimeBg);
      if (refreshTimeBg == null) {
        break missingId;
      }

      missingId = "refreshTimeLayout";
      RelativeLayout refreshTimeLayout = (RelativeLayout) rootView.findViewById(R.id.refreshTimeLayout);
      if (refreshTimeLayout == null) {
        break missingId;
      }

      missingId = "rule";
      ImageView rule = (ImageView) rootView.findViewById(R.id.rule);
      if (rule == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new DialogPlayCoinPeakRaceRankingBinding((RelativeLayout) rootView, close2, join, list,
          loadFailView, refreshTime, refreshTimeBg, refreshTimeLayout, rule);
    }
    // Only a break reaches here, so missingId always holds the name of the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
