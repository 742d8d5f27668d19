/*
 * Wraps the inflated update dialog layout, keeping typed references to its root FrameLayout and
 * nine child views, including a ProgressBar and an AutoScrollView from the app's own view package.
 * Both inflate overloads use R.layout.dialog_update and pass the root to bind, the only caller of
 * the private constructor. bind looks each child up in a fixed order and throws on the first one
 * not found, so a built instance has all nine fields set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AutoScrollView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * content is the view with ID content found under the root FrameLayout. findViewById also
   * matches the root itself, so this would be the root if the root carried that ID.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHuawei;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull FrameLayout content, @NonNull ProgressBar progressBar,
      @NonNull AutoScrollView scrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvDescription, @NonNull TextView tvHuawei, @NonNull TextView tvSure,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.content = content;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvHuawei = tvHuawei;
    this.tvSure = tvSure;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. When a parent is passed, it only
    // shapes layout parameters until the attach below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // attachToParent true with a null parent throws from addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its name for the error message.
    String missingId;
    missingId: {
      missingId = "btnLayout";
      LinearLayout btnLayout = rootView.findViewById(R.id.btnLayout);
      if (btnLayout == null) {
        break missingId;
      }

      missingId = "content";
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "scrollView";
      // The found view must be an AutoScrollView or a subclass. Any other type with this ID throws
      // a ClassCastException here instead of the missing-view error.
      AutoScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvHuawei";
      TextView tvHuawei = rootView.findViewById(R.id.tvHuawei);
      if (tvHuawei == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      // Needs a FrameLayout root; a different root type throws a ClassCastException even after all
      // nine lookups succeeded.
      return new DialogUpdateBinding((FrameLayout) rootView, btnLayout, content, progressBar,
          scrollView, tvCancel, tvDescription, tvHuawei, tvSure, tvVersion);
    }
    // Example: if tvHuawei and tvVersion are both missing, the search stops at tvHuawei, and the
    // message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
