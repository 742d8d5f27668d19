/*
 * Binds the dialog_fault layout. inflate builds the tree and hands its root to bind, which finds
 * six child views by id, casts the root to FrameLayout and stores them as final fields. getRoot
 * gives back that root. The two LinearLayouts, finishFix and waitFix, and the ImageView controls
 * close and submit are reached only through this holder once bind succeeds.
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

public final class DialogFaultBinding implements ViewBinding {
  /**
   * Private root returned by getRoot and obtained in bind by casting the bound view to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout finishFix;

  @NonNull
  public final TextView notice;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout waitFix;

  private DialogFaultBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout finishFix, @NonNull TextView notice, @NonNull ImageView submit,
      @NonNull TextView tips, @NonNull LinearLayout waitFix) {
    this.rootView = rootView;
    this.close = close;
    this.finishFix = finishFix;
    this.notice = notice;
    this.submit = submit;
    this.tips = tips;
    this.waitFix = waitFix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes the root's layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaultBinding bind(@NonNull View rootView) {
    // missingId is set before each findViewById, so a break carries the name of the view that
    // returned null to the exception below.
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "finishFix";
      LinearLayout finishFix = rootView.findViewById(R.id.finishFix);
      if (finishFix == null) {
        break missingId;
      }

      missingId = "notice";
      TextView notice = rootView.findViewById(R.id.notice);
      if (notice == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      missingId = "waitFix";
      LinearLayout waitFix = rootView.findViewById(R.id.waitFix);
      if (waitFix == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException at this cast, after
      // all six lookups have passed.
      return new DialogFaultBinding((FrameLayout) rootView, close, finishFix, notice, submit, tips,
          waitFix);
    }
    // The exception is thrown only when a lookup breaks out early, and it names one view: the
    // first one missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
