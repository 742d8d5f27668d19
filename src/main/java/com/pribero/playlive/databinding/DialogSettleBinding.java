/*
 * Binds the dialog_settle layout, a FrameLayout root with three image views, two text views and a
 * nested FrameLayout named content. Callers use inflate or bind. bind resolves the six ids in
 * order and refuses to build the object if any is absent, so every public field is non-null
 * afterwards.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogSettleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnExit;

  /**
   * A FrameLayout child, unlike the content views of the other dialogs here, which are
   * LinearLayout or TextView.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView loadIng;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogSettleBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnExit,
      @NonNull FrameLayout content, @NonNull ImageView ivClose, @NonNull ImageView loadIng,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.content = content;
    this.ivClose = ivClose;
    this.loadIng = loadIng;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_settle, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettleBinding bind(@NonNull View rootView) {
    // The exception names the first required view that is missing.
    String missingId;
    // Lookups go btnExit, content, ivClose, loadIng, tvMessage, tvTitle, and only the first
    // missing one is reported.
    missingId: {
      missingId = "btnExit";
      ImageView btnExit = rootView.findViewById(R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      missingId = "content";
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "loadIng";
      ImageView loadIng = rootView.findViewById(R.id.loadIng);
      if (loadIng == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new DialogSettleBinding((FrameLayout) rootView, btnExit, content, ivClose, loadIng,
          tvMessage, tvTitle);
    }
    // If btnExit, content and ivClose exist but loadIng does not, the message reads "Missing
    // required view with ID: loadIng".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
