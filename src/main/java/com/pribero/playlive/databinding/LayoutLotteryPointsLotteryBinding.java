/*
 * Binds the layout_lottery_points_lottery layout, which is inflated straight into a caller's
 * parent rather than into a root of its own. The parent therefore serves as the root. inflate adds
 * the layout's views to it, and bind then looks up rv_draw and view_bj_one across the whole
 * parent.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class LayoutLotteryPointsLotteryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvDraw;

  @NonNull
  public final AppCompatImageView viewBjOne;

  private LayoutLotteryPointsLotteryBinding(@NonNull View rootView, @NonNull RecyclerView rvDraw,
      @NonNull AppCompatImageView viewBjOne) {
    this.rootView = rootView;
    this.rvDraw = rvDraw;
    this.viewBjOne = viewBjOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryPointsLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required. A null one is rejected here with a NullPointerException whose message is
    // "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent and not the return value.
    inflater.inflate(R.layout.layout_lottery_points_lottery, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLotteryPointsLotteryBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.rv_draw;
      idName = "rvDraw";
      RecyclerView rvDraw = rootView.findViewById(id);
      if (rvDraw == null) {
        break missingId;
      }

      id = R.id.view_bj_one;
      idName = "viewBjOne";
      AppCompatImageView viewBjOne = rootView.findViewById(id);
      if (viewBjOne == null) {
        break missingId;
      }

      return new LayoutLotteryPointsLotteryBinding(rootView, rvDraw, viewBjOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
