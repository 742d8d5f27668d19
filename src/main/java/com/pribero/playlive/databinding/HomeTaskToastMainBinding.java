/*
 * Binds the home_task_toast_main layout, a LinearLayout root holding one required TextView, title.
 * The inflate overloads inflate the layout and pass its root to bind, which checks title and
 * constructs the binding.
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

public final class HomeTaskToastMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private HomeTaskToastMainBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskToastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskToastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent afterwards, so bind receives the new LinearLayout
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_task_toast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskToastMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // title is found by R.id.title anywhere under the root. The root must be a LinearLayout for
      // this cast to succeed.
      return new HomeTaskToastMainBinding((LinearLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
