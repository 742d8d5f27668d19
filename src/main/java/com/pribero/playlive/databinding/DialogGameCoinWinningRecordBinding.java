/*
 * Binds the dialog_game_coin_winning_record layout. inflate builds the tree and hands its root to
 * bind, which finds five child views by id, casts the root to RelativeLayout and stores them in
 * one holder. These are a ListView, the custom LoadFailView and XRefreshView, and two ImageViews.
 * The fields and lookups are the same as in DialogGameDollWinningRecordBinding; only the inflated
 * layout resource differs, so id changes must be made in both layouts.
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

public final class DialogGameCoinWinningRecordBinding implements ViewBinding {
  /**
   * Root of the tree, private and reachable only through getRoot.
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

  /**
   * Declared as an ImageView even though its name ends in Layout; bind looks it up by the id
   * title_layout.
   */
  @NonNull
  public final ImageView titleLayout;

  private DialogGameCoinWinningRecordBinding(@NonNull RelativeLayout rootView,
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
  public static DialogGameCoinWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameCoinWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource here separates this class from the doll record binding; the parent
    // only shapes layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_coin_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameCoinWinningRecordBinding bind(@NonNull View rootView) {
    // missingId tracks the lookup in progress so that a break reports which of the five ids was
    // absent.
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
      ImageView titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even after
      // all lookups succeed.
      return new DialogGameCoinWinningRecordBinding((RelativeLayout) rootView, ivClose, list,
          loadFailView, refresh, titleLayout);
    }
    // Reached only through a break, so the message names exactly one view, the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
