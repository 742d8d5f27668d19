/*
 * Keeps references to the item_search layout: a LinearLayout root holding a RoundImageView and two
 * TextViews. inflate builds the tree and calls bind. bind looks up ivShow, tvName and tvType in
 * that order, and returns the wrapper or throws naming the first view it could not find.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivShow,
      @NonNull TextView tvName, @NonNull TextView tvType) {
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
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivShow;
      missingName = "ivShow";
      // The found view is stored as a RoundImageView, so the layout's ivShow entry must be that
      // type or a subclass of it.
      RoundImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      missingName = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSearchBinding((LinearLayout) rootView, ivShow, tvName, tvType);
    }
    // For example, a layout missing tvType fails after the other two lookups succeed, and the
    // message ends with "tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
