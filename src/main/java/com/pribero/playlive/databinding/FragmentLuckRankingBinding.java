/*
 * Collects the ten views of the luck ranking layout under a LinearLayout root. They include an
 * AvatarView, a ListView with an XRefreshView, a LoadFailView, and text fields for rank, previous
 * rank, status and user name. The inflate overloads and bind share one path: inflation always
 * finishes in bind. bind validates every child before the private constructor runs, so no field of
 * a returned binding is null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.LoadFailView;

public final class FragmentLuckRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ListView list;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final TextView preRank;

  @NonNull
  public final TextView rank;

  @NonNull
  public final XRefreshView refresh;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  private FragmentLuckRankingBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView level, @NonNull ListView list, @NonNull LoadFailView loadFailView,
      @NonNull TextView preRank, @NonNull TextView rank, @NonNull XRefreshView refresh,
      @NonNull TextView status, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.level = level;
    this.list = list;
    this.loadFailView = loadFailView;
    this.preRank = preRank;
    this.rank = rank;
    this.refresh = refresh;
    this.status = status;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. If the inflater attached it, it
    // would return the parent, and bind would then search that instead.
    View root = inflater.inflate(R.layout.fragment_luck_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckRankingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The nine lookups run in declaration order and stop at the first null. Only one missing view
    // is reported per failure, even if several are absent.
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.level;
      missingId = "level";
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadFailView;
      missingId = "loadFailView";
      LoadFailView loadFailView = rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.pre_rank;
      // The id pre_rank is reported under its field name "preRank".
      missingId = "preRank";
      TextView preRank = rootView.findViewById(id);
      if (preRank == null) {
        break missingId;
      }

      id = R.id.rank;
      missingId = "rank";
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      XRefreshView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.status;
      missingId = "status";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.userName;
      missingId = "userName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. A different root type fails with ClassCastException
      // here.
      return new FragmentLuckRankingBinding((LinearLayout) rootView, avatar, level, list,
          loadFailView, preRank, rank, refresh, status, userName);
    }
    // Thrown as a NullPointerException with a message such as "Missing required view with ID:
    // loadFailView" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
