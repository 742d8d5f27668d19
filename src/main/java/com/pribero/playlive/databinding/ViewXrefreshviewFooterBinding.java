/*
 * Inflates or wraps the view_xrefreshview_footer layout and keeps its root RelativeLayout plus
 * four descendants: two TextViews, a nested RelativeLayout and a ProgressBar. Construction is
 * private, so instances come only from bind, which the inflate overloads reach after inflating and
 * optionally attaching. Every field is checked for presence before the constructor runs, which is
 * why all of them can be marked NonNull.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Each instance refers to one inflated tree; binding the same root twice yields two holders over
 * the same views.
 */
public final class ViewXrefreshviewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView xrefreshviewFooterClickTextview;

  @NonNull
  public final RelativeLayout xrefreshviewFooterContent;

  @NonNull
  public final TextView xrefreshviewFooterHintTextview;

  @NonNull
  public final ProgressBar xrefreshviewFooterProgressbar;

  private ViewXrefreshviewFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView xrefreshviewFooterClickTextview,
      @NonNull RelativeLayout xrefreshviewFooterContent,
      @NonNull TextView xrefreshviewFooterHintTextview,
      @NonNull ProgressBar xrefreshviewFooterProgressbar) {
    this.rootView = rootView;
    this.xrefreshviewFooterClickTextview = xrefreshviewFooterClickTextview;
    this.xrefreshviewFooterContent = xrefreshviewFooterContent;
    this.xrefreshviewFooterHintTextview = xrefreshviewFooterHintTextview;
    this.xrefreshviewFooterProgressbar = xrefreshviewFooterProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens, if requested, through addView,
    // so bind always sees the footer's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_xrefreshview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXrefreshviewFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // Four lookups run in declaration order; with both the hint text and the progress bar
      // missing, for example, the message ends in "xrefreshviewFooterHintTextview".
      missingId = "xrefreshviewFooterClickTextview";
      TextView xrefreshviewFooterClickTextview =
          rootView.findViewById(R.id.xrefreshview_footer_click_textview);
      if (xrefreshviewFooterClickTextview == null) {
        break missingId;
      }

      missingId = "xrefreshviewFooterContent";
      RelativeLayout xrefreshviewFooterContent =
          rootView.findViewById(R.id.xrefreshview_footer_content);
      if (xrefreshviewFooterContent == null) {
        break missingId;
      }

      missingId = "xrefreshviewFooterHintTextview";
      TextView xrefreshviewFooterHintTextview =
          rootView.findViewById(R.id.xrefreshview_footer_hint_textview);
      if (xrefreshviewFooterHintTextview == null) {
        break missingId;
      }

      missingId = "xrefreshviewFooterProgressbar";
      ProgressBar xrefreshviewFooterProgressbar =
          rootView.findViewById(R.id.xrefreshview_footer_progressbar);
      if (xrefreshviewFooterProgressbar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; a different root type
      // throws ClassCastException instead of the missing-view exception.
      return new ViewXrefreshviewFooterBinding((RelativeLayout) rootView,
          xrefreshviewFooterClickTextview, xrefreshviewFooterContent, xrefreshviewFooterHintTextview,
          xrefreshviewFooterProgressbar);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
