/*
 * Holds the inflated feverish_competition_home_fragment_mount_challenge layout, with a
 * LinearLayout root and seven required child views. inflate builds the view tree and passes it to
 * bind. Callers can also call bind themselves on a tree that was inflated elsewhere. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first child it could not find. The
 * references are final, so an instance stays tied to the one tree it was bound from.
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
import com.pribero.playlive.widget.CustomImageButton;

public final class FeverishCompetitionHomeFragmentMountChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageButton mountChallenge2;

  @NonNull
  public final CustomImageButton mountChallenge3;

  @NonNull
  public final CustomImageButton mountChallenge4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private FeverishCompetitionHomeFragmentMountChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageButton mountChallenge2, @NonNull CustomImageButton mountChallenge3,
      @NonNull CustomImageButton mountChallenge4, @NonNull TextView name,
      @NonNull TextView nullTv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.mountChallenge2 = mountChallenge2;
    this.mountChallenge3 = mountChallenge3;
    this.mountChallenge4 = mountChallenge4;
    this.name = name;
    this.nullTv = nullTv;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same outer view that was handed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentMountChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent. The root's layout_ attributes from the XML then have no parent to be
    // resolved against, so they produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentMountChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. When parent is given, it only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.feverish_competition_home_fragment_mount_challenge, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionHomeFragmentMountChallengeBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // missingId is reassigned just before each lookup, so a break leaves it holding the view that
    // failed. The lookup order therefore decides the message when several views are absent. For
    // example, if both name and refresh are gone, the exception names "name", because name is
    // looked up first.
    missingId: {
      missingId = "mountChallenge2";
      // Each result is cast to the field's type. A view with this id but of another class causes a
      // ClassCastException instead of the NullPointerException below.
      CustomImageButton mountChallenge2 = (CustomImageButton) rootView.findViewById(R.id.mountChallenge2);
      if (mountChallenge2 == null) {
        break missingId;
      }

      missingId = "mountChallenge3";
      CustomImageButton mountChallenge3 = (CustomImageButton) rootView.findViewById(R.id.mountChallenge3);
      if (mountChallenge3 == null) {
        break missingId;
      }

      missingId = "mountChallenge4";
      CustomImageButton mountChallenge4 = (CustomImageButton) rootView.findViewById(R.id.mountChallenge4);
      if (mountChallenge4 == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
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

      // The root is cast only after all children are found. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FeverishCompetitionHomeFragmentMountChallengeBinding((LinearLayout) rootView,
          mountChallenge2, mountChallenge3, mountChallenge4, name, nullTv, recyclerView, refresh);
    }
    // Reached only through a break, because the labeled block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
