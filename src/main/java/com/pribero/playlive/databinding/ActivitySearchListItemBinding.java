/*
 * Gives typed access to the search result row layout: a LinearLayout root holding an image view
 * and two text views. inflate creates the layout and passes it to bind. bind finds ivShow, tvName
 * and tvType by ID, in that order, and builds the binding only when all three exist.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.widget.RoundImageView;

public final class ActivitySearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ActivitySearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivShow, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so the view handed to bind is always the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // missingId is set before each lookup, so when tvName is absent the thrown message names
    // tvName and tvType is never searched for.
    missingId: {
      missingId = "ivShow";
      RoundImageView ivShow = (RoundImageView) rootView.findViewById(R.id.ivShow);
      if (ivShow == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySearchListItemBinding((LinearLayout) rootView, ivShow, tvName, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
