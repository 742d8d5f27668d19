/*
 * Binds the fragment_announcement_content layout, whose root is a ScrollView, to its two required
 * TextViews. inflate builds the tree and calls bind, which looks up both views by id. bind fails
 * with a NullPointerException naming whichever view is absent first.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FragmentAnnouncementContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWarning;

  private FragmentAnnouncementContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvContent, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, is done afterwards with addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_announcement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementContentBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvContent";
      // Reported as tvContent if absent, the field name rather than the tv_content resource name.
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvWarning";
      TextView tvWarning = (TextView) rootView.findViewById(R.id.tv_warning);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ScrollView.
      return new FragmentAnnouncementContentBinding((ScrollView) rootView, tvContent, tvWarning);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
