/*
 * Binds the dialog_html layout. inflate builds the tree and passes its root to bind, which finds
 * six child views by id, casts the root to FrameLayout and stores them in final fields. Among them
 * is a WebView field, so callers reach the page view, title text and close icon through one
 * holder. Because bind checks every id, a layout missing any of them fails at binding rather than
 * later at use.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogHtmlBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and obtained by casting in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  /**
   * In this layout top is a FrameLayout, which is also the type of the root.
   */
  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private DialogHtmlBinding(@NonNull FrameLayout rootView, @NonNull View bottom,
      @NonNull LinearLayout content, @NonNull ImageView ivClose, @NonNull FrameLayout top,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.ivClose = ivClose;
    this.top = top;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHtmlBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up, so that a break reports the first id that returned
    // null.
    String missingId;
    missingId: {
      missingId = "bottom";
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "top";
      FrameLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "webview";
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new DialogHtmlBinding((FrameLayout) rootView, bottom, content, ivClose, top, tvTitle,
          webview);
    }
    // Thrown only after an early break; the message carries one name, such as webview when
    // R.id.webview is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
