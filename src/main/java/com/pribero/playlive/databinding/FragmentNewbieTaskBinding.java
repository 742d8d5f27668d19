/*
 * Binds the newbie task layout, a RelativeLayout root with a ListView, a LoadFailView and an
 * XRefreshView. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the three children in order and returns a binding only when all exist; otherwise it throws with
 * the first missing field name.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

public final class FragmentNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final XRefreshView refresh;

  private FragmentNewbieTaskBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull LoadFailView loadFailView, @NonNull XRefreshView refresh) {
    this.rootView = rootView;
    this.list = list;
    this.loadFailView = loadFailView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root that bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewbieTaskBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadFailView;
      missingId = "loadFailView";
      LoadFailView loadFailView = rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      // Checked last, so if both loadFailView and refresh are absent, the error names
      // loadFailView.
      id = R.id.refresh;
      missingId = "refresh";
      XRefreshView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new FragmentNewbieTaskBinding((RelativeLayout) rootView, list, loadFailView, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
