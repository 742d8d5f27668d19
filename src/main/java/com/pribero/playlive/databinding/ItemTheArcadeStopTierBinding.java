/*
 * Binds the item_the_arcade_stop_tier layout: a ConstraintLayout root with five required children,
 * two images and three text views. inflate turns the resource into a detached view, attaches it to
 * the given parent only on request, and delegates to bind. bind fetches each child by ID and
 * builds the holder only once all five are present.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemTheArcadeStopTierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView isMe;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView multiple;

  @NonNull
  public final TextView title;

  private ItemTheArcadeStopTierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView isMe, @NonNull TextView mark,
      @NonNull TextView multiple, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.isMe = isMe;
    this.mark = mark;
    this.multiple = multiple;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheArcadeStopTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheArcadeStopTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_the_arcade_stop_tier, parent, false);
    if (attachToParent) {
      // Callers asking for attachment must pass a non-null parent, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheArcadeStopTierBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    // When imageView and title are both missing, the error reports imageView, because the checks
    // stop at the first failure in field order.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.isMe;
      ImageView isMe = rootView.findViewById(id);
      if (isMe == null) {
        missingId = "isMe";
        break missingId;
      }

      id = R.id.mark;
      TextView mark = rootView.findViewById(id);
      if (mark == null) {
        missingId = "mark";
        break missingId;
      }

      id = R.id.multiple;
      TextView multiple = rootView.findViewById(id);
      if (multiple == null) {
        missingId = "multiple";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemTheArcadeStopTierBinding((ConstraintLayout) rootView, imageView, isMe, mark,
          multiple, title);
    }
    // The message appends the field name, such as "mark", to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
