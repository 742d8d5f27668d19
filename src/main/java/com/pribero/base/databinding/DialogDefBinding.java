/*
 * Binds the views of the dialog_def layout. inflate creates the layout and passes its top view to
 * bind, which looks up each required child by id and builds a holder of final typed references.
 * The top view must be a LinearLayout, and a missing child stops the lookup with a
 * NullPointerException naming that id. getRoot returns the inflated top view, while the field
 * named root is whatever view carries that id.
 */
package com.pribero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.base.R;

public final class DialogDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View linex;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private DialogDefBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout btnLayout,
      @NonNull ImageView close, @NonNull LinearLayout contentLayout, @NonNull View line1,
      @NonNull View line2, @NonNull View linex, @NonNull TextView message,
      @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnLayout = btnLayout;
    this.close = close;
    this.contentLayout = contentLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.linex = linex;
    this.message = message;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // layout's own top view rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the labelled block can break out with the name of the first
    // missing view.
    String missingId;
    // Ids are checked in declaration order, so with both btn2 and title absent the message names
    // btn2.
    missingId: {
      missingId = "btn1";
      TextView btn1 = rootView.findViewById(R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

      missingId = "btn2";
      TextView btn2 = rootView.findViewById(R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

      missingId = "btn3";
      TextView btn3 = rootView.findViewById(R.id.btn3);
      if (btn3 == null) {
        break missingId;
      }

      missingId = "btnLayout";
      LinearLayout btnLayout = rootView.findViewById(R.id.btnLayout);
      if (btnLayout == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "contentLayout";
      LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "linex";
      View linex = rootView.findViewById(R.id.linex);
      if (linex == null) {
        break missingId;
      }

      missingId = "message";
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new DialogDefBinding((LinearLayout) rootView, btn1, btn2, btn3, btnLayout, close,
          contentLayout, line1, line2, linex, message, root, title);
    }
    // Reached only through a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
