/*
 * Maps the exchange confirmation dialog layout to typed, final references: a LinearLayout root and
 * seven named descendants, including a nested LinearLayout, a FrameLayout and an untyped View.
 * inflate creates the tree from the layout resource and passes the root to bind. bind checks each
 * required ID in turn, stops at the first absent one and reports it by field name; otherwise it
 * builds an immutable holder. The class only exposes the views and sets no text, listeners or
 * visibility itself.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ExchangeConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final FrameLayout rlRootView;

  @NonNull
  public final LinearLayout rtView;

  /**
   * Declared as a plain View, so any widget type carrying this ID satisfies bind without a cast.
   */
  @NonNull
  public final View specialShapedScreen;

  @NonNull
  public final TextView title;

  /**
   * Private. The only callers are within bind, after every lookup has produced a non-null view.
   */
  private ExchangeConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView content, @NonNull LinearLayout llRootView,
      @NonNull FrameLayout rlRootView, @NonNull LinearLayout rtView,
      @NonNull View specialShapedScreen, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.llRootView = llRootView;
    this.rlRootView = rlRootView;
    this.rtView = rtView;
    this.specialShapedScreen = specialShapedScreen;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while false defers
    // attachment to the explicit addView below. A true attachToParent with a null parent makes
    // that addView call fail.
    View root = inflater.inflate(R.layout.exchange_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each check that finds null jumps past the return to the throw, carrying the name most
    // recently stored in missingId.
    missingId: {
      missingId = "cancel";
      ImageView cancel = (ImageView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = (LinearLayout) rootView.findViewById(R.id.llRootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "rlRootView";
      // The reported name "rlRootView" differs from the resource ID rl_root_View it looks up. Map
      // a missing-view message back to that ID when searching the layout.
      FrameLayout rlRootView = (FrameLayout) rootView.findViewById(R.id.rl_root_View);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "rtView";
      LinearLayout rtView = (LinearLayout) rootView.findViewById(R.id.rtView);
      if (rtView == null) {
        break missingId;
      }

      missingId = "specialShapedScreen";
      // No cast is applied here; only the presence of the ID is checked.
      View specialShapedScreen = rootView.findViewById(R.id.specialShapedScreen);
      if (specialShapedScreen == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All seven views were found. The root must be a LinearLayout for this cast to succeed, or a
      // ClassCastException replaces the missing-view error.
      return new ExchangeConfirmationDialogBinding((LinearLayout) rootView, cancel, content,
          llRootView, rlRootView, rtView, specialShapedScreen, title);
    }
    // Example: with every view present except title, the first six lookups pass, and the message
    // ends in "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
