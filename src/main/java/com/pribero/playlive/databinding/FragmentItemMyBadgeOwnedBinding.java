/*
 * Gives typed access to the five child views of a badge item layout whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind. bind can
 * also wrap a view inflated elsewhere. It looks up every child and builds the immutable binding
 * only when all five are found.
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

public final class FragmentItemMyBadgeOwnedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private FragmentItemMyBadgeOwnedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull ImageView image, @NonNull TextView subTitle,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemMyBadgeOwnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemMyBadgeOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. parent is still passed so the root gets layout
    // params generated by it. Attachment happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_item_my_badge_owned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemMyBadgeOwnedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the field name before searching. Breaking out therefore leaves missingId
    // naming the first absent view in this order, for example "subTitle" when action and image
    // exist but subTitle does not.
    missingId: {
      id = R.id.action;
      missingId = "action";
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      missingId = "subTitle";
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new FragmentItemMyBadgeOwnedBinding((ConstraintLayout) rootView, action, image,
          subTitle, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
