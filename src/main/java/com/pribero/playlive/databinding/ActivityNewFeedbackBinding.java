/*
 * Binds the activity_new_feedback layout, exposing a NewBarView, two TextViews, a FlexboxLayout
 * and a ViewPager under a LinearLayout root. Both inflate overloads end in bind, which performs
 * five ID lookups in field order and throws a NullPointerException naming the first absent view.
 * Otherwise bind wraps the results, through the private constructor, in an object whose fields are
 * all final.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActivityNewFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final TextView daily;

  @NonNull
  public final TextView enduring;

  @NonNull
  public final FlexboxLayout roomsTabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNewFeedbackBinding(@NonNull LinearLayout rootView, @NonNull NewBarView barView,
      @NonNull TextView daily, @NonNull TextView enduring, @NonNull FlexboxLayout roomsTabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barView = barView;
    this.daily = daily;
    this.enduring = enduring;
    this.roomsTabs = roomsTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the layout root itself for bind to cast.
    // addView attaches it afterwards only when asked, and fails on a null parent in that case.
    View root = inflater.inflate(R.layout.activity_new_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    // A missing view under any of the five IDs jumps to the throw with name set to its field; for
    // example, a layout with no roomsTabs gives "Missing required view with ID: roomsTabs".
    missingId: {
      id = R.id.barView;
      name = "barView";
      NewBarView barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.daily;
      name = "daily";
      TextView daily = rootView.findViewById(id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.enduring;
      name = "enduring";
      TextView enduring = rootView.findViewById(id);
      if (enduring == null) {
        break missingId;
      }

      id = R.id.roomsTabs;
      name = "roomsTabs";
      FlexboxLayout roomsTabs = rootView.findViewById(id);
      if (roomsTabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      name = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewFeedbackBinding((LinearLayout) rootView, barView, daily, enduring,
          roomsTabs, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
