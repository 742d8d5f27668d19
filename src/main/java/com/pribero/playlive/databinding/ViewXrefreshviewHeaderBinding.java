/*
 * Inflates or wraps the view_xrefreshview_header layout and exposes its root RelativeLayout plus
 * eight descendants: three RelativeLayouts, two ImageViews, two TextViews and a ProgressBar.
 * Creation runs inflate, then an optional addView, then bind, and bind is also the entry point for
 * a tree inflated elsewhere. Each field is resolved by findViewById on that root, so the binding
 * holds references into the existing hierarchy and owns no views.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Fields are assigned once in the private constructor, and only after bind has confirmed that all
 * eight views exist.
 */
public final class ViewXrefreshviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftImages;

  @NonNull
  public final RelativeLayout rightText;

  @NonNull
  public final ImageView xrefreshviewHeaderArrow;

  @NonNull
  public final TextView xrefreshviewHeaderHintTextview;

  @NonNull
  public final ImageView xrefreshviewHeaderOk;

  @NonNull
  public final ProgressBar xrefreshviewHeaderProgressbar;

  @NonNull
  public final TextView xrefreshviewHeaderTime;

  @NonNull
  public final RelativeLayout xrefreshviewParent;

  private ViewXrefreshviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftImages, @NonNull RelativeLayout rightText,
      @NonNull ImageView xrefreshviewHeaderArrow, @NonNull TextView xrefreshviewHeaderHintTextview,
      @NonNull ImageView xrefreshviewHeaderOk,
      @NonNull ProgressBar xrefreshviewHeaderProgressbar, @NonNull TextView xrefreshviewHeaderTime,
      @NonNull RelativeLayout xrefreshviewParent) {
    this.rootView = rootView;
    this.leftImages = leftImages;
    this.rightText = rightText;
    this.xrefreshviewHeaderArrow = xrefreshviewHeaderArrow;
    this.xrefreshviewHeaderHintTextview = xrefreshviewHeaderHintTextview;
    this.xrefreshviewHeaderOk = xrefreshviewHeaderOk;
    this.xrefreshviewHeaderProgressbar = xrefreshviewHeaderProgressbar;
    this.xrefreshviewHeaderTime = xrefreshviewHeaderTime;
    this.xrefreshviewParent = xrefreshviewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXrefreshviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached header: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXrefreshviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the header's own root; with true it
    // would return the parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.view_xrefreshview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXrefreshviewHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in field order and stop at the first null, so with right_text and
    // xrefreshview_header_time both absent the message names "rightText".
    missingId: {
      missingId = "leftImages";
      RelativeLayout leftImages = rootView.findViewById(R.id.left_images);
      if (leftImages == null) {
        break missingId;
      }

      missingId = "rightText";
      RelativeLayout rightText = rootView.findViewById(R.id.right_text);
      if (rightText == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderArrow";
      ImageView xrefreshviewHeaderArrow = rootView.findViewById(R.id.xrefreshview_header_arrow);
      if (xrefreshviewHeaderArrow == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderHintTextview";
      TextView xrefreshviewHeaderHintTextview =
          rootView.findViewById(R.id.xrefreshview_header_hint_textview);
      if (xrefreshviewHeaderHintTextview == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderOk";
      ImageView xrefreshviewHeaderOk = rootView.findViewById(R.id.xrefreshview_header_ok);
      if (xrefreshviewHeaderOk == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderProgressbar";
      ProgressBar xrefreshviewHeaderProgressbar =
          rootView.findViewById(R.id.xrefreshview_header_progressbar);
      if (xrefreshviewHeaderProgressbar == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderTime";
      TextView xrefreshviewHeaderTime = rootView.findViewById(R.id.xrefreshview_header_time);
      if (xrefreshviewHeaderTime == null) {
        break missingId;
      }

      missingId = "xrefreshviewParent";
      // findViewById checks the view it is called on before its children, so this also succeeds
      // when the root itself carries R.id.xrefreshview_parent.
      RelativeLayout xrefreshviewParent = rootView.findViewById(R.id.xrefreshview_parent);
      if (xrefreshviewParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a RelativeLayout,
      // even though every child lookup has passed.
      return new ViewXrefreshviewHeaderBinding((RelativeLayout) rootView, leftImages, rightText,
          xrefreshviewHeaderArrow, xrefreshviewHeaderHintTextview, xrefreshviewHeaderOk,
          xrefreshviewHeaderProgressbar, xrefreshviewHeaderTime, xrefreshviewParent);
    }
    // A missing view surfaces as NullPointerException at bind time, not later at the first field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
