/*
 * Binds the item_feedback_list_view layout to typed fields: a title, message and time text, a
 * feedback container and a RecyclerView. Inflation funnels into bind, which finds all six views by
 * ID and fails fast with the first missing one. A view with ID rootView becomes the public
 * rootView field, so the actual root is stored as rootView_.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemFeedbackListViewBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the view passed to bind, cast to LinearLayout; it is not the public
   * rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private ItemFeedbackListViewBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout feedbackContainer, @NonNull AppCompatTextView msg,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView_ = rootView_;
    this.feedbackContainer = feedbackContainer;
    this.msg = msg;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFeedbackListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root even though parent is given;
    // passing true would return the parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.item_feedback_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a failure can report which view is missing.
    String missingId;
    missingId: {
      missingId = "feedbackContainer";
      LinearLayout feedbackContainer = (LinearLayout) rootView.findViewById(R.id.feedbackContainer);
      if (feedbackContainer == null) {
        break missingId;
      }

      missingId = "msg";
      AppCompatTextView msg = (AppCompatTextView) rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local rootView_ is the R.id.rootView view, while the parameter rootView is the tree
      // root; the constructor call below passes them in that crossed order.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "time";
      AppCompatTextView time = (AppCompatTextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "title";
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Argument order matters here: the cast parameter becomes the private root, and rootView_
      // becomes the public rootView field.
      return new ItemFeedbackListViewBinding((LinearLayout) rootView, feedbackContainer, msg,
          recyclerView, rootView_, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
