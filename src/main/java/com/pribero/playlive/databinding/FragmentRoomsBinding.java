/*
 * Wraps the fragment_rooms view tree and exposes four required child views as final fields: a
 * content FrameLayout, a RecyclerView, a LoadFailView and a SwipeRefreshLayout. inflate builds the
 * tree and passes it to bind, which looks each view up in order and either returns a complete
 * instance or throws, naming the first missing one.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView listRoom;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentRoomsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull RecyclerView listRoom, @NonNull LoadFailView loadFailView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.content = content;
    this.listRoom = listRoom;
    this.loadFailView = loadFailView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching is
    // left to the addView call below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a failed lookup leaves it in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.content;
      missingId = "content";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listRoom;
      missingId = "listRoom";
      RecyclerView listRoom = rootView.findViewById(id);
      if (listRoom == null) {
        break missingId;
      }

      id = R.id.loadFailView;
      missingId = "loadFailView";
      LoadFailView loadFailView = rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentRoomsBinding((FrameLayout) rootView, content, listRoom, loadFailView,
          refresh);
    }
    // For example, a tree without R.id.refresh passes the first three checks and throws Missing
    // required view with ID: refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
