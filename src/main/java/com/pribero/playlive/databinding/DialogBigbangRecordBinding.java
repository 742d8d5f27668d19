/*
 * Binds a record dialog rooted at a RelativeLayout that combines a close icon, a ListView, a
 * LoadFailView and an XRefreshView from the refreshview library. inflate passes the root to bind.
 * bind looks up the four children in turn and either returns a binding with fixed references or
 * throws with the first name not found.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

public final class DialogBigbangRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView list;

  /**
   * The view found under R.id.loadFailView must be this app's LoadFailView class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadFailView loadFailView;

  /**
   * Typed as the library's XRefreshView, so the layout must declare that class under R.id.refresh.
   */
  @NonNull
  public final XRefreshView refresh;

  private DialogBigbangRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ListView list, @NonNull LoadFailView loadFailView, @NonNull XRefreshView refresh) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static DialogBigbangRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigbangRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the next lines attach only when asked, and then need a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bigbang_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigbangRecordBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Order is ivClose, list, loadFailView, refresh. If list and refresh are both missing, the
    // message names list.
    missing: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missing;
      }

      missingId = "list";
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missing;
      }

      missingId = "loadFailView";
      LoadFailView loadFailView = rootView.findViewById(R.id.loadFailView);
      if (loadFailView == null) {
        break missing;
      }

      missingId = "refresh";
      XRefreshView refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missing;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogBigbangRecordBinding((RelativeLayout) rootView, ivClose, list, loadFailView,
          refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
