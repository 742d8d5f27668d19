/*
 * Binds the activity_ranking layout to typed references: a bar view, a content area, four tab
 * containers, the tabs container around them and a ViewPager. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which looks up each view by ID and builds the holder only when every lookup succeeds. The root
 * must be a RelativeLayout, because bind casts it, and getRoot returns that same root for
 * setContentView or for attaching.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView2;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView2 barView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final RelativeLayout tab3;

  @NonNull
  public final RelativeLayout tab4;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRankingBinding(@NonNull RelativeLayout rootView, @NonNull BarView2 barView,
      @NonNull RelativeLayout content, @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2,
      @NonNull RelativeLayout tab3, @NonNull RelativeLayout tab4, @NonNull RelativeLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barView = barView;
    this.content = content;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is detached and its layout
    // params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching waits
    // for the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup either keeps the view or records its field name and breaks out of this labeled
    // block. The return inside the block is the only way to skip the throw below.
    missingId: {
      id = R.id.barView;
      BarView2 barView = (BarView2) rootView.findViewById(id);
      if (barView == null) {
        missingId = "barView";
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.tab1;
      RelativeLayout tab1 = (RelativeLayout) rootView.findViewById(id);
      if (tab1 == null) {
        missingId = "tab1";
        break missingId;
      }

      id = R.id.tab2;
      RelativeLayout tab2 = (RelativeLayout) rootView.findViewById(id);
      if (tab2 == null) {
        missingId = "tab2";
        break missingId;
      }

      id = R.id.tab3;
      RelativeLayout tab3 = (RelativeLayout) rootView.findViewById(id);
      if (tab3 == null) {
        missingId = "tab3";
        break missingId;
      }

      id = R.id.tab4;
      RelativeLayout tab4 = (RelativeLayout) rootView.findViewById(id);
      if (tab4 == null) {
        missingId = "tab4";
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = (RelativeLayout) rootView.findViewById(id);
      if (tabs == null) {
        missingId = "tabs";
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      return new ActivityRankingBinding((RelativeLayout) rootView, barView, content, tab1, tab2,
          tab3, tab4, tabs, viewPager);
    }
    // Only the first absent view in lookup order is reported. For example, with tab2 and viewPager
    // both missing, the message ends in tab2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
