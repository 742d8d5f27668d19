/*
 * Holds the inflated feverish_competition_home_fragment_select_user layout, with a LinearLayout
 * root and four required children. inflate creates the tree and forwards it to bind; bind can also
 * be called directly on an existing tree. bind finds each child by id in a fixed order and
 * constructs the object only when all four are found. The first missing child ends the search with
 * a NullPointerException naming it.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FeverishCompetitionHomeFragmentSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mountChallenge;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Private, so only bind can create instances, after every view has been checked for null.
   */
  private FeverishCompetitionHomeFragmentSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mountChallenge, @NonNull TextView nullTv,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.mountChallenge = mountChallenge;
    this.nullTv = nullTv;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentSelectUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentSelectUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned. Attaching happens by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feverish_competition_home_fragment_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentSelectUserBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // missingId is updated before each lookup, so a break names the view that failed. For example,
    // if mountChallenge and refresh are both absent, the exception names "mountChallenge".
    missingId: {
      missingId = "mountChallenge";
      TextView mountChallenge = (TextView) rootView.findViewById(R.id.mountChallenge);
      if (mountChallenge == null) {
        break missingId;
      }

      missingId = "nullTv";
      TextView nullTv = (TextView) rootView.findViewById(R.id.nullTv);
      if (nullTv == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refresh";
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FeverishCompetitionHomeFragmentSelectUserBinding((LinearLayout) rootView,
          mountChallenge, nullTv, recyclerView, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
