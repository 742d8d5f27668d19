/*
 * Binds the activity_my_badge layout. inflate loads it, and bind resolves seven child views by ID
 * under a LinearLayout root, among them a NewBarView, a RecyclerView, a FlexboxLayout and a
 * ViewPager. bind throws on the first ID it cannot find, so an instance exists only when the whole
 * set is present. The widgets are exposed as public final fields, and adapters, listeners and
 * content are left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActivityMyBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final TextView daily;

  @NonNull
  public final TextView enduring;

  @NonNull
  public final ImageView ivCountRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlexboxLayout roomsTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only path to an instance goes through the checks in bind.
   */
  private ActivityMyBadgeBinding(@NonNull LinearLayout rootView, @NonNull NewBarView barView,
      @NonNull TextView daily, @NonNull TextView enduring, @NonNull ImageView ivCountRecord,
      @NonNull RecyclerView recyclerView, @NonNull FlexboxLayout roomsTabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barView = barView;
    this.daily = daily;
    this.enduring = enduring;
    this.ivCountRecord = ivCountRecord;
    this.recyclerView = recyclerView;
    this.roomsTabs = roomsTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs for its cast. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBadgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    // The order of lookups decides which name is reported. If recyclerView and viewPager were both
    // missing, name would still be "recyclerView" when the block breaks, and the message would end
    // with that.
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

      id = R.id.ivCountRecord;
      name = "ivCountRecord";
      ImageView ivCountRecord = rootView.findViewById(id);
      if (ivCountRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new ActivityMyBadgeBinding((LinearLayout) rootView, barView, daily, enduring,
          ivCountRecord, recyclerView, roomsTabs, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
