/*
 * Binds the dialog_game_doll_winning_record layout. inflate turns the layout into a view tree, and
 * bind finds five children by id, casts the root to RelativeLayout and wraps them in a holder. Its
 * fields and bind logic match DialogGameCoinWinningRecordBinding line for line, with only the
 * layout resource differing. Both layouts therefore need the ids ivClose, list, loadFailView,
 * refresh and title_layout, with the same view types, for bind to succeed.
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

public final class DialogGameDollWinningRecordBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView list;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final XRefreshView refresh;

  @NonNull
  public final ImageView titleLayout;

  private DialogGameDollWinningRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ListView list, @NonNull LoadFailView loadFailView,
      @NonNull XRefreshView refresh, @NonNull ImageView titleLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.list = list;
    this.loadFailView = loadFailView;
    this.refresh = refresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDollWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null container the root receives no layout params from a parent when inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDollWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching, if asked,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_doll_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDollWinningRecordBinding bind(@NonNull View rootView) {
    // Setting missingId before each lookup means the throw below always names the lookup that
    // broke out of the block.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "list";
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "loadFailView";
      LoadFailView loadFailView = rootView.findViewById(R.id.loadFailView);
      if (loadFailView == null) {
        break missingId;
      }

      missingId = "refresh";
      XRefreshView refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "titleLayout";
      // The field name is titleLayout while the resource id is title_layout; the error text uses
      // titleLayout.
      ImageView titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout fails at this cast with ClassCastException.
      return new DialogGameDollWinningRecordBinding((RelativeLayout) rootView, ivClose, list,
          loadFailView, refresh, titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
