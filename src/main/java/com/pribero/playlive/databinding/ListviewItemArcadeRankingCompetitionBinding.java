/*
 * Binds the listview_item_arcade_ranking_competition layout to five typed views: avatar, icon,
 * points, title and tvSize. The single-argument inflate delegates with no parent; the
 * three-argument one inflates detached and optionally attaches. Both end in bind, which resolves
 * the ids one after another under the root. It builds the holder only when all five are present
 * and otherwise throws, naming the missing one.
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

public final class ListviewItemArcadeRankingCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSize;

  private ListviewItemArcadeRankingCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView icon, @NonNull TextView points,
      @NonNull TextView title, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.points = points;
    this.title = title;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemArcadeRankingCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is not attached, so the caller has to add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemArcadeRankingCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so inflate returns the item root
    // itself instead of the parent.
    View root = inflater.inflate(R.layout.listview_item_arcade_ranking_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemArcadeRankingCompetitionBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.avatar;
      idName = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      idName = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.points;
      idName = "points";
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      idName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSize;
      idName = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ListviewItemArcadeRankingCompetitionBinding((LinearLayout) rootView, avatar, icon,
          points, title, tvSize);
    }
    // For example, a tree lacking only title reaches this throw with idName "title"; tvSize, which
    // is checked later, is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
