/*
 * Maps the fragment_achievement_task layout onto ten typed child-view fields and a LinearLayout
 * root. inflate creates the tree and delegates to bind, which resolves the children in a fixed
 * order and builds the binding only if all are present. Callers that already hold the inflated
 * view can use bind directly, and it throws a NullPointerException naming the first absent view.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

public final class FragmentAchievementTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeProgress;

  @NonNull
  public final TextView curPoint;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final TextView nextPoint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView receiveRewardBtn;

  @NonNull
  public final LinearLayout receiveRewardLayout;

  @NonNull
  public final XRefreshView refresh;

  /**
   * Only bind calls this, after confirming that each child reference is non-null.
   */
  private FragmentAchievementTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeProgress, @NonNull TextView curPoint,
      @NonNull LinearLayout headLayout, @NonNull ListView list,
      @NonNull LoadFailView loadFailView, @NonNull TextView nextPoint,
      @NonNull ProgressBar progress, @NonNull TextView receiveRewardBtn,
      @NonNull LinearLayout receiveRewardLayout, @NonNull XRefreshView refresh) {
    this.rootView = rootView;
    this.completeProgress = completeProgress;
    this.curPoint = curPoint;
    this.headLayout = headLayout;
    this.list = list;
    this.loadFailView = loadFailView;
    this.nextPoint = nextPoint;
    this.progress = progress;
    this.receiveRewardBtn = receiveRewardBtn;
    this.receiveRewardLayout = receiveRewardLayout;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching happens through addView below, which
    // dereferences parent, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_achievement_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementTaskBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // The label lets any failed lookup skip construction. missingId always holds the name of the
    // view being searched at the moment of the break.
    missingId: {
      missingId = "completeProgress";
      TextView completeProgress = (TextView) rootView.findViewById(R.id.completeProgress);
      if (completeProgress == null) {
        break missingId;
      }

      missingId = "curPoint";
      TextView curPoint = (TextView) rootView.findViewById(R.id.curPoint);
      if (curPoint == null) {
        break missingId;
      }

      missingId = "headLayout";
      LinearLayout headLayout = (LinearLayout) rootView.findViewById(R.id.headLayout);
      if (headLayout == null) {
        break missingId;
      }

      missingId = "list";
      // A casting lookup: if the view with this id is not a ListView, a ClassCastException is
      // thrown instead of the missing-view error.
      ListView list = (ListView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "loadFailView";
      LoadFailView loadFailView = (LoadFailView) rootView.findViewById(R.id.loadFailView);
      if (loadFailView == null) {
        break missingId;
      }

      missingId = "nextPoint";
      TextView nextPoint = (TextView) rootView.findViewById(R.id.nextPoint);
      if (nextPoint == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "receiveRewardBtn";
      TextView receiveRewardBtn = (TextView) rootView.findViewById(R.id.receiveRewardBtn);
      if (receiveRewardBtn == null) {
        break missingId;
      }

      missingId = "receiveRewardLayout";
      LinearLayout receiveRewardLayout = (LinearLayout) rootView.findViewById(R.id.receiveRewardLayout);
      if (receiveRewardLayout == null) {
        break missingId;
      }

      missingId = "refresh";
      // Checked last, so a missing refresh view is reported only when the nine earlier lookups all
      // succeeded.
      XRefreshView refresh = (XRefreshView) rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; binding a tree whose root is another layout type throws
      // ClassCastException here.
      return new FragmentAchievementTaskBinding((LinearLayout) rootView, completeProgress, curPoint,
          headLayout, list, loadFailView, nextPoint, progress, receiveRewardBtn,
          receiveRewardLayout, refresh);
    }
    // For example, if both curPoint and progress are absent, the message ends with curPoint, the
    // earlier of the two lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
