/*
 * Binds the new_view_bar layout, exposing a back image, a bar container and a title text beside
 * the FrameLayout root. inflate parses the layout without attaching, adds the result to parent
 * only on request, and passes it to bind. bind resolves barBack, barLayout and barTitle in that
 * order and throws on the first id that yields null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class NewViewBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barBack;

  /**
   * A FrameLayout located by id under the root. It is a separate field from rootView, though
   * findViewById would return the root itself if the root held this id.
   */
  @NonNull
  public final FrameLayout barLayout;

  @NonNull
  public final TextView barTitle;

  private NewViewBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView barBack,
      @NonNull FrameLayout barLayout, @NonNull TextView barTitle) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barLayout = barLayout;
    this.barTitle = barTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so no layout params are generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewViewBarBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.barBack;
      idName = "barBack";
      ImageView barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.barLayout;
      idName = "barLayout";
      FrameLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.barTitle;
      idName = "barTitle";
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      return new NewViewBarBinding((FrameLayout) rootView, barBack, barLayout, barTitle);
    }
    // E.g. a tree with barBack present but no barLayout ends here with the message "Missing
    // required view with ID: barLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
