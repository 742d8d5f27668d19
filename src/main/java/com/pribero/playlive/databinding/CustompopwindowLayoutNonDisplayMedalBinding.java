/*
 * Binds a layout made of a LinearLayout root and one TextView, nonDisplayMedal. inflate passes the
 * new root to bind, which finds the single child and returns a binding holding both references.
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

public final class CustompopwindowLayoutNonDisplayMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nonDisplayMedal;

  private CustompopwindowLayoutNonDisplayMedalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nonDisplayMedal) {
    this.rootView = rootView;
    this.nonDisplayMedal = nonDisplayMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustompopwindowLayoutNonDisplayMedalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustompopwindowLayoutNonDisplayMedalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the returned root is the layout's
    // own. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custompopwindow_layout_non_display_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustompopwindowLayoutNonDisplayMedalBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check takes the place of the labeled block, and
    // the exception always names nonDisplayMedal.
    TextView nonDisplayMedal = rootView.findViewById(R.id.nonDisplayMedal);
    if (nonDisplayMedal == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("nonDisplayMedal"));
    }
    // The root must be a LinearLayout or this cast fails.
    return new CustompopwindowLayoutNonDisplayMedalBinding((LinearLayout) rootView,
        nonDisplayMedal);
  }
}
