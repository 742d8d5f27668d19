/*
 * Gives typed access to the views of the activity_building_red_envelope layout, whose top view is
 * a LinearLayout. The inflate overloads create the layout and call bind, which finds five views by
 * ID in order and passes them, with the root, to the private constructor. Because the layout
 * contains a child whose ID is rootView, the top view is held in rootView_ and that child
 * ConstraintLayout in the public rootView field. bind throws a NullPointerException naming the
 * first view it cannot find.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivityBuildingRedEnvelopeBinding implements ViewBinding {
  /**
   * Top LinearLayout of the inflated tree, returned by getRoot; it is a different view from the
   * ConstraintLayout in the rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The child found under R.id.rootView, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityBuildingRedEnvelopeBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView barBack, @NonNull ImageView imageView17, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.barBack = barBack;
    this.imageView17 = imageView17;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBuildingRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides attachment; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_building_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildingRedEnvelopeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "barBack";
      ImageView barBack = (ImageView) rootView.findViewById(R.id.barBack);
      if (barBack == null) {
        break missingId;
      }

      id = "imageView17";
      ImageView imageView17 = (ImageView) rootView.findViewById(R.id.imageView17);
      if (imageView17 == null) {
        break missingId;
      }

      id = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "refresh";
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = "rootView";
      // Inside bind the names are swapped relative to the fields: the parameter rootView is the
      // top view, and this local rootView_ is the child ConstraintLayout; the constructor call
      // below puts each in its matching field.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      return new ActivityBuildingRedEnvelopeBinding((LinearLayout) rootView, barBack, imageView17,
          recyclerView, refresh, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
