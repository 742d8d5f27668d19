/*
 * Wraps the luck layout: a LinearLayout root holding an all-award image, three images jp1 to jp3,
 * a FlexboxLayout of tabs and a ViewPager. inflate creates the view tree and delegates to bind.
 * bind searches for each child in a fixed order inside a labeled block. It either returns a fully
 * populated binding or throws naming the first missing view.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class FragmentLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allAward;

  @NonNull
  public final ImageView jp1;

  @NonNull
  public final ImageView jp2;

  @NonNull
  public final ImageView jp3;

  @NonNull
  public final FlexboxLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLuckBinding(@NonNull LinearLayout rootView, @NonNull ImageView allAward,
      @NonNull ImageView jp1, @NonNull ImageView jp2, @NonNull ImageView jp3,
      @NonNull FlexboxLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allAward = allAward;
    this.jp1 = jp1;
    this.jp2 = jp2;
    this.jp3 = jp3;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflation, not by the inflater. This
    // way bind always receives the inflated root itself, since an attaching inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.all_award;
      // The reported name is the camelCase field name, so a missing all_award id surfaces as
      // "allAward" in the exception message.
      missingId = "allAward";
      ImageView allAward = rootView.findViewById(id);
      if (allAward == null) {
        break missingId;
      }

      id = R.id.jp1;
      missingId = "jp1";
      ImageView jp1 = rootView.findViewById(id);
      if (jp1 == null) {
        break missingId;
      }

      id = R.id.jp2;
      missingId = "jp2";
      ImageView jp2 = rootView.findViewById(id);
      if (jp2 == null) {
        break missingId;
      }

      id = R.id.jp3;
      missingId = "jp3";
      ImageView jp3 = rootView.findViewById(id);
      if (jp3 == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingId = "tabs";
      FlexboxLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A missing jp2, say, jumps past this
      // to the throw with missingId "jp2".
      return new FragmentLuckBinding((LinearLayout) rootView, allAward, jp1, jp2, jp3, tabs,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
