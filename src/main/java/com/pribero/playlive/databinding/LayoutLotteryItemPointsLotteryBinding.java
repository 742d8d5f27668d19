/*
 * Binds the layout_lottery_item_points_lottery layout, holding its root plus the item_root_view
 * container, image and ranks text found beneath it. inflate parses the layout without attaching,
 * optionally adds the result to parent, and then calls bind. bind resolves the three ids in
 * declaration order and throws on the first one missing. Callers get either a fully populated
 * holder or an exception, never a partial one.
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

public final class LayoutLotteryItemPointsLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root. findViewById also tests the root itself, so if the
   * root carries item_root_view, this field and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtRanks;

  private LayoutLotteryItemPointsLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRootView, @NonNull ImageView ivImage, @NonNull TextView txtRanks) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.ivImage = ivImage;
    this.txtRanks = txtRanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryItemPointsLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryItemPointsLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done separately below, so the same
    // path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.layout_lottery_item_points_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryItemPointsLotteryBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.item_root_view;
      idName = "itemRootView";
      LinearLayout itemRootView = rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      idName = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txt_ranks;
      idName = "txtRanks";
      TextView txtRanks = rootView.findViewById(id);
      if (txtRanks == null) {
        break missingId;
      }

      return new LayoutLotteryItemPointsLotteryBinding((LinearLayout) rootView, itemRootView,
          ivImage, txtRanks);
    }
    // idName holds the name of whichever lookup broke out, e.g. "txtRanks" if only the last view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
