/*
 * Wraps the fragment_subscribe view tree and exposes its RecyclerView and XRefreshView as final
 * fields. inflate builds the tree and delegates to bind, which checks both views and either
 * returns an instance or throws, naming the first one missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;

public final class FragmentSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshView refresh;

  private FragmentSubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshView refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The resource ID is recycler_view, but a failure is reported under the field name
      // recyclerView.
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      XRefreshView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentSubscribeBinding((FrameLayout) rootView, recyclerView, refresh);
    }
    // If only R.id.refresh is absent, the first check passes and this throws Missing required view
    // with ID: refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
