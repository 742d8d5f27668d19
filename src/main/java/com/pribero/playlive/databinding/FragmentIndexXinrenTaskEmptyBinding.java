/*
 * Binds R.layout.fragment_index_xinren_task_empty, exposing its LinearLayout root through getRoot
 * and a single required TextView, xinrenTaskStatus2. inflate builds the hierarchy and passes the
 * root to bind, which looks up R.id.xinren_task_status_2 and throws NullPointerException naming
 * xinrenTaskStatus2 if it is absent.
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

public final class FragmentIndexXinrenTaskEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xinrenTaskStatus2;

  private FragmentIndexXinrenTaskEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xinrenTaskStatus2) {
    this.rootView = rootView;
    this.xinrenTaskStatus2 = xinrenTaskStatus2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexXinrenTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexXinrenTaskEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so LayoutParams come from parent while the returned
    // view stays the LinearLayout root. Setting attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_index_xinren_task_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexXinrenTaskEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "xinrenTaskStatus2";
      TextView xinrenTaskStatus2 = (TextView) rootView.findViewById(R.id.xinren_task_status_2);
      if (xinrenTaskStatus2 == null) {
        break missingId;
      }

      // The root cast runs after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentIndexXinrenTaskEmptyBinding((LinearLayout) rootView, xinrenTaskStatus2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
