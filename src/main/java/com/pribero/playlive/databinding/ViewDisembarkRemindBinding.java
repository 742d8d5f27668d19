/*
 * Binds the view_disembark_remind layout, a FlexboxLayout root, to typed fields for a
 * FlexboxLayout content area and a time label. The inflate overloads create the tree and pass it
 * to bind. bind returns the binding when both children are found and otherwise throws naming the
 * first missing one.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class ViewDisembarkRemindBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout content;

  @NonNull
  public final TextView time;

  /**
   * Both the root and content are FlexboxLayout fields, kept as separate references.
   */
  private ViewDisembarkRemindBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout content, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisembarkRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisembarkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own FlexboxLayout root. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_disembark_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisembarkRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "content";
      // findViewById also tests the view it is called on, so if the root itself carries the
      // content id, content is the root.
      FlexboxLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FlexboxLayout.
      return new ViewDisembarkRemindBinding((FlexboxLayout) rootView, content, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
