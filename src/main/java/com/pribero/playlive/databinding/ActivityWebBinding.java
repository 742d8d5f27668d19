/*
 * Binds the activity_web layout: the root LinearLayout plus a BarView2, an inner LinearLayout
 * named content, a TextView named error and a WebView. inflate feeds its freshly inflated root to
 * bind. bind looks up those four views in order and either constructs the binding or throws for
 * the first one not found.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView2;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView2 barView;

  /**
   * A second LinearLayout inside the root, distinct from rootView and found by R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView error;

  @NonNull
  public final WebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull BarView2 barView,
      @NonNull LinearLayout content, @NonNull TextView error, @NonNull WebView webview) {
    this.rootView = rootView;
    this.barView = barView;
    this.content = content;
    this.error = error;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached afterwards only when asked; a true attachToParent
   * with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // If webview alone is absent, the first three lookups succeed and the message names webview.
    missingId: {
      missingId = "barView";
      BarView2 barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "error";
      TextView error = rootView.findViewById(R.id.error);
      if (error == null) {
        break missingId;
      }

      missingId = "webview";
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the passed root is one, or it throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, barView, content, error, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
