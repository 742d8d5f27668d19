/*
 * Binds the official_announcement_dialogue layout, whose LinearLayout root contains a confirm
 * Button, a Material TabLayout and a ViewPager2. inflate builds the tree detached, optionally
 * attaches it to parent, then calls bind. bind looks up the three ids in order and constructs the
 * holder only when all are found. Callers then get non-null references to each widget, or a
 * NullPointerException naming the first id that is absent.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribero.playlive.R;

public final class OfficialAnnouncementDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private OfficialAnnouncementDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialAnnouncementDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialAnnouncementDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.official_announcement_dialogue, parent, false);
    // Attaching after inflation keeps one code path: the view returned by inflate is always the
    // dialogue root, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialAnnouncementDialogueBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.btn_confirm;
      idName = "btnConfirm";
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      idName = "tabLayout";
      // The lookup is typed TabLayout, so a view with id tab_layout of another class fails the
      // implicit cast with ClassCastException instead of returning null.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      idName = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new OfficialAnnouncementDialogueBinding((LinearLayout) rootView, btnConfirm, tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
