/*
 * Binds the activity_treasure_bowl_layout layout: its root LinearLayout plus a bar, a
 * ConstraintLayout, a ViewPager, a FlexboxLayout and three TextViews named tab1 to tab3. Either
 * inflate overload inflates the layout and then calls bind, which resolves the views in a fixed
 * order and throws if any is absent. As a result, a returned instance always has every field set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActivityTreasureBowlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final ConstraintLayout mainAppBar;

  @NonNull
  public final ViewPager mainPager;

  /**
   * Comes from the Google flexbox library rather than the platform, and is looked up under
   * R.id.roomsTabs.
   */
  @NonNull
  public final FlexboxLayout roomsTabs;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  private ActivityTreasureBowlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NewBarView barView, @NonNull ConstraintLayout mainAppBar,
      @NonNull ViewPager mainPager, @NonNull FlexboxLayout roomsTabs, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3) {
    this.rootView = rootView;
    this.barView = barView;
    this.mainAppBar = mainAppBar;
    this.mainPager = mainPager;
    this.roomsTabs = roomsTabs;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityTreasureBowlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureBowlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With a parent given and the flag false, the
    // root gets that parent's layout params but stays detached. A true flag needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_treasure_bowl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureBowlLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // Lookups stop at the first missing view. Should roomsTabs be absent after barView, mainAppBar
    // and mainPager are found, the exception names roomsTabs and tab1 to tab3 are not searched.
    missingId: {
      missingId = "barView";
      NewBarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "mainAppBar";
      ConstraintLayout mainAppBar = rootView.findViewById(R.id.mainAppBar);
      if (mainAppBar == null) {
        break missingId;
      }

      missingId = "mainPager";
      ViewPager mainPager = rootView.findViewById(R.id.mainPager);
      if (mainPager == null) {
        break missingId;
      }

      missingId = "roomsTabs";
      FlexboxLayout roomsTabs = rootView.findViewById(R.id.roomsTabs);
      if (roomsTabs == null) {
        break missingId;
      }

      missingId = "tab1";
      TextView tab1 = rootView.findViewById(R.id.tab1);
      if (tab1 == null) {
        break missingId;
      }

      missingId = "tab2";
      TextView tab2 = rootView.findViewById(R.id.tab2);
      if (tab2 == null) {
        break missingId;
      }

      missingId = "tab3";
      TextView tab3 = rootView.findViewById(R.id.tab3);
      if (tab3 == null) {
        break missingId;
      }

      // The cast happens only here, after all seven views are found; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityTreasureBowlLayoutBinding((LinearLayout) rootView, barView, mainAppBar,
          mainPager, roomsTabs, tab1, tab2, tab3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
