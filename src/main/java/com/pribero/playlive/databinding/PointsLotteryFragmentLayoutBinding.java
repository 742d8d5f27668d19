/*
 * Binds the points_lottery_fragment_layout layout, whose root is a SwipeRefreshLayout, to six
 * typed views, including a LotteryRecyclerView from this project. inflate creates the tree
 * detached, adds it to parent only if asked, and passes it to bind. bind looks up hint,
 * imageView7, lrv_get_prize, refresh, toLogin and tvSize in that order. It throws a
 * NullPointerException naming the first absent id, and otherwise wraps the root and all six views
 * in the holder.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.ui.leisure.points_lottery.LotteryRecyclerView;

public final class PointsLotteryFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LotteryRecyclerView lrvGetPrize;

  /**
   * Also a SwipeRefreshLayout, found by R.id.refresh. findViewById tests the root itself first, so
   * if the root carries that id, this field and getRoot() return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final TextView tvSize;

  private PointsLotteryFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView hint, @NonNull ImageView imageView7,
      @NonNull LotteryRecyclerView lrvGetPrize, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView toLogin, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.hint = hint;
    this.imageView7 = imageView7;
    this.lrvGetPrize = lrvGetPrize;
    this.refresh = refresh;
    this.toLogin = toLogin;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsLotteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsLotteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_lottery_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsLotteryFragmentLayoutBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.hint;
      idName = "hint";
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageView7;
      idName = "imageView7";
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lrv_get_prize;
      idName = "lrvGetPrize";
      // The lookup result is cast to LotteryRecyclerView, so a view with this id of another class
      // throws ClassCastException here rather than reaching the null check.
      LotteryRecyclerView lrvGetPrize = rootView.findViewById(id);
      if (lrvGetPrize == null) {
        break missingId;
      }

      id = R.id.refresh;
      idName = "refresh";
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toLogin;
      idName = "toLogin";
      TextView toLogin = rootView.findViewById(id);
      if (toLogin == null) {
        break missingId;
      }

      id = R.id.tvSize;
      idName = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new PointsLotteryFragmentLayoutBinding((SwipeRefreshLayout) rootView, hint, imageView7,
          lrvGetPrize, refresh, toLogin, tvSize);
    }
    // For example, if only toLogin is absent, the scan passes hint through refresh, breaks with
    // idName "toLogin", and tvSize is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
