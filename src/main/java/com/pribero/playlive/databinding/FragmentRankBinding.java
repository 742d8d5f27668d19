/*
 * Maps the rank layout, a FrameLayout root, to typed fields for its eight children. These are a
 * content FrameLayout, a help image, four RelativeLayout tabs, a tabs FrameLayout and a ViewPager.
 * Creation always runs through bind, directly or via inflate. bind checks all eight children in
 * declaration order before the private constructor stores them. A failed lookup ends the labeled
 * block early and becomes a NullPointerException carrying the field name.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.playlive.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final RelativeLayout tab3;

  @NonNull
  public final RelativeLayout tab4;

  @NonNull
  public final FrameLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView help, @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2,
      @NonNull RelativeLayout tab3, @NonNull RelativeLayout tab4, @NonNull FrameLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.help = help;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. Passing parent still
    // lets it generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this block skips the constructor. missingId holds the name of the lookup in
    // progress, e.g. "tab3" when content, help, tab1 and tab2 are found but tab3 is not.
    missingId: {
      id = R.id.content;
      missingId = "content";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.help;
      missingId = "help";
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.tab1;
      missingId = "tab1";
      RelativeLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      missingId = "tab2";
      RelativeLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      missingId = "tab3";
      RelativeLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      missingId = "tab4";
      RelativeLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingId = "tabs";
      FrameLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentRankBinding((FrameLayout) rootView, content, help, tab1, tab2, tab3, tab4,
          tabs, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
