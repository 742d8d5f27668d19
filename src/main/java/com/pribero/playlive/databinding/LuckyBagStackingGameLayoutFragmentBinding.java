/*
 * Binds the lucky_bag_stacking_game_layout_fragment layout: a FrameLayout root holding a content
 * frame, an endTime text and a RecyclerView. inflate builds the tree detached, optionally adds it
 * to parent, and passes the root to bind. bind searches the root for each id in field order. It
 * either returns a holder with all three views or throws a NullPointerException naming the first
 * missing one.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class LuckyBagStackingGameLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView recyclerView;

  private LuckyBagStackingGameLayoutFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView endTime,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.endTime = endTime;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyBagStackingGameLayoutFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyBagStackingGameLayoutFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_bag_stacking_game_layout_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyBagStackingGameLayoutFragmentBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.content;
      idName = "content";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endTime;
      idName = "endTime";
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      idName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LuckyBagStackingGameLayoutFragmentBinding((FrameLayout) rootView, content,
          endTime, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
