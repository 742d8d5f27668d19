/*
 * Holds typed references to the views of the accumulated-recharge gift fragment layout, whose root
 * is a SwipeRefreshLayout. inflate builds the layout resource and hands its root to bind, or
 * callers can call bind directly on a root that is already inflated. bind looks up nine child
 * views by ID in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. Only when all nine are found is the constructor called, and the views are then
 * exposed as public final fields, with the root available through getRoot.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class AccumulatedRechargeHappyGiftFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the view passed to bind, cast to
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout accumulatedRechargeHappyGift;

  @NonNull
  public final LinearLayout accumulatedRechargeHappyGiftDay;

  @NonNull
  public final LinearLayout accumulatedRechargeHappyGiftWeek;

  @NonNull
  public final LinearLayout accumulatedRechargeHappyGiftWeekSub;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeWeek;

  /**
   * findViewById also checks the root view itself, so this can be the same object as rootView if
   * the root carries this ID.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tvDayPriceWeek;

  private AccumulatedRechargeHappyGiftFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout accumulatedRechargeHappyGift,
      @NonNull LinearLayout accumulatedRechargeHappyGiftDay,
      @NonNull LinearLayout accumulatedRechargeHappyGiftWeek,
      @NonNull LinearLayout accumulatedRechargeHappyGiftWeekSub, @NonNull TextView endTime,
      @NonNull TextView endTimeWeek, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView tvDayPrice, @NonNull TextView tvDayPriceWeek) {
    this.rootView = rootView;
    this.accumulatedRechargeHappyGift = accumulatedRechargeHappyGift;
    this.accumulatedRechargeHappyGiftDay = accumulatedRechargeHappyGiftDay;
    this.accumulatedRechargeHappyGiftWeek = accumulatedRechargeHappyGiftWeek;
    this.accumulatedRechargeHappyGiftWeekSub = accumulatedRechargeHappyGiftWeekSub;
    this.endTime = endTime;
    this.endTimeWeek = endTimeWeek;
    this.refresh = refresh;
    this.tvDayPrice = tvDayPrice;
    this.tvDayPriceWeek = tvDayPriceWeek;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccumulatedRechargeHappyGiftFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent from which to build the root's layout
    // parameters, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccumulatedRechargeHappyGiftFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.accumulated_recharge_happy_gift_fragment_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccumulatedRechargeHappyGiftFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's ID name so a missing view can be reported
    String missingId;
    // Any break from this labeled block skips the return and lands on the throw below, with
    // missingId still holding the name of the view that was not found.
    missingId: {
      missingId = "accumulatedRechargeHappyGift";
      LinearLayout accumulatedRechargeHappyGift = rootView.findViewById(R.id.accumulatedRechargeHappyGift);
      if (accumulatedRechargeHappyGift == null) {
        break missingId;
      }

      missingId = "accumulatedRechargeHappyGiftDay";
      LinearLayout accumulatedRechargeHappyGiftDay = rootView.findViewById(R.id.accumulatedRechargeHappyGiftDay);
      if (accumulatedRechargeHappyGiftDay == null) {
        break missingId;
      }

      missingId = "accumulatedRechargeHappyGiftWeek";
      LinearLayout accumulatedRechargeHappyGiftWeek = rootView.findViewById(R.id.accumulatedRechargeHappyGiftWeek);
      if (accumulatedRechargeHappyGiftWeek == null) {
        break missingId;
      }

      missingId = "accumulatedRechargeHappyGiftWeekSub";
      LinearLayout accumulatedRechargeHappyGiftWeekSub = rootView.findViewById(R.id.accumulatedRechargeHappyGiftWeekSub);
      if (accumulatedRechargeHappyGiftWeekSub == null) {
        break missingId;
      }

      missingId = "endTime";
      TextView endTime = rootView.findViewById(R.id.endTime);
      if (endTime == null) {
        break missingId;
      }

      missingId = "endTimeWeek";
      TextView endTimeWeek = rootView.findViewById(R.id.endTimeWeek);
      if (endTimeWeek == null) {
        break missingId;
      }

      missingId = "refresh";
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "tvDayPrice";
      TextView tvDayPrice = rootView.findViewById(R.id.tvDayPrice);
      if (tvDayPrice == null) {
        break missingId;
      }

      missingId = "tvDayPriceWeek";
      TextView tvDayPriceWeek = rootView.findViewById(R.id.tvDayPriceWeek);
      if (tvDayPriceWeek == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // given root is not a SwipeRefreshLayout.
      return new AccumulatedRechargeHappyGiftFragmentLayoutBinding((SwipeRefreshLayout) rootView,
          accumulatedRechargeHappyGift, accumulatedRechargeHappyGiftDay,
          accumulatedRechargeHappyGiftWeek, accumulatedRechargeHappyGiftWeekSub, endTime,
          endTimeWeek, refresh, tvDayPrice, tvDayPriceWeek);
    }
    // For example, if endTime is absent the message ends in "endTime", and endTimeWeek, refresh,
    // tvDayPrice and tvDayPriceWeek are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
