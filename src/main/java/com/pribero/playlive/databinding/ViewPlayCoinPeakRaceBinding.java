/*
 * Gives typed access to the views of the peak-race layout, which has a RelativeLayout as its root.
 * Both inflate overloads inflate the layout detached, add it to the parent only on request, and
 * pass the root to bind. bind looks up ten child views by ID in a fixed order and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first missing ID. The
 * resulting fields never change after construction.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ViewPlayCoinPeakRaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout countDownImgLayout;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView minute;

  @NonNull
  public final ImageView peakRaceEntry;

  @NonNull
  public final ImageView peakRaceEntryBg;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final TextView second;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Only bind calls this constructor, after checking that each view argument is non-null.
   */
  private ViewPlayCoinPeakRaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout countDownImgLayout, @NonNull RelativeLayout countDownLayout,
      @NonNull TextView hour, @NonNull TextView minute, @NonNull ImageView peakRaceEntry,
      @NonNull ImageView peakRaceEntryBg, @NonNull TextView score, @NonNull ImageView scoreImg,
      @NonNull TextView second, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.countDownImgLayout = countDownImgLayout;
    this.countDownLayout = countDownLayout;
    this.hour = hour;
    this.minute = minute;
    this.peakRaceEntry = peakRaceEntry;
    this.peakRaceEntryBg = peakRaceEntryBg;
    this.score = score;
    this.scoreImg = scoreImg;
    this.second = second;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ViewPlayCoinPeakRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayCoinPeakRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the next step so that
    // the returned view is the inflated root.
    View root = inflater.inflate(R.layout.view_play_coin_peak_race, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayCoinPeakRaceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception names the first missing view.
    String missingId;
    missingId: {
      // Lookups run in this order, so if both hour and second were absent the message would name
      // hour, the earlier one.
      missingId = "countDownImgLayout";
      LinearLayout countDownImgLayout = rootView.findViewById(R.id.countDownImgLayout);
      if (countDownImgLayout == null) {
        break missingId;
      }

      missingId = "countDownLayout";
      RelativeLayout countDownLayout = rootView.findViewById(R.id.countDownLayout);
      if (countDownLayout == null) {
        break missingId;
      }

      missingId = "hour";
      TextView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      missingId = "minute";
      TextView minute = rootView.findViewById(R.id.minute);
      if (minute == null) {
        break missingId;
      }

      missingId = "peakRaceEntry";
      ImageView peakRaceEntry = rootView.findViewById(R.id.peakRaceEntry);
      if (peakRaceEntry == null) {
        break missingId;
      }

      missingId = "peakRaceEntryBg";
      ImageView peakRaceEntryBg = rootView.findViewById(R.id.peakRaceEntryBg);
      if (peakRaceEntryBg == null) {
        break missingId;
      }

      missingId = "score";
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }

      missingId = "scoreImg";
      ImageView scoreImg = rootView.findViewById(R.id.scoreImg);
      if (scoreImg == null) {
        break missingId;
      }

      missingId = "second";
      TextView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all ten views were found, and the block returns
      // without reaching the throw.
      missingId = "timeLayout";
      LinearLayout timeLayout = rootView.findViewById(R.id.timeLayout);
      if (timeLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ViewPlayCoinPeakRaceBinding((RelativeLayout) rootView, countDownImgLayout,
          countDownLayout, hour, minute, peakRaceEntry, peakRaceEntryBg, score, scoreImg, second,
          timeLayout);
    }
    // Reached only by a break, with missingId holding the ID whose lookup returned null, e.g.
    // "Missing required view with ID: score".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
