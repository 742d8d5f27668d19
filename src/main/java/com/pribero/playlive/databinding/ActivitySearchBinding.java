/*
 * Binds the search layout's cancel button, list and search field to typed final fields. inflate
 * builds the tree and passes it to bind. bind looks up the three views by id and constructs the
 * binding only if all of them exist; otherwise it throws with the first missing name.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ListView searchList;

  @NonNull
  public final SearchView searchView;

  /**
   * The constructor is private, so instances come only from bind after all three views have been
   * found.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ListView searchList, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.searchList = searchList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root, not parent, reaches bind. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that is not found.
    String missingId;
    // Lookups run in field order. Example: if only searchView is absent, the block exits with
    // missingId set to searchView.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "searchList";
      ListView searchList = (ListView) rootView.findViewById(R.id.searchList);
      if (searchList == null) {
        break missingId;
      }

      missingId = "searchView";
      SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout, or this line
      // throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, btnCancel, searchList, searchView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
