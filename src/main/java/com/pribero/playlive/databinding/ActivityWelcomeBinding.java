package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Binding for R.layout.activity_welcome. bind fails unless both views are found, so neither field
 * is null, and the root must be a RelativeLayout.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of the id in the layout.
   */
  @NonNull
  public final TextView HealthBulletin;

  @NonNull
  public final ImageView age;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView HealthBulletin, @NonNull ImageView age) {
    this.rootView = rootView;
    this.HealthBulletin = HealthBulletin;
    this.age = age;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below, before bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String name;
    missingId: {
      name = "HealthBulletin";
      TextView HealthBulletin = (TextView) rootView.findViewById(R.id.HealthBulletin);
      if (HealthBulletin == null) {
        break missingId;
      }

      name = "age";
      ImageView age = (ImageView) rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, HealthBulletin, age);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
