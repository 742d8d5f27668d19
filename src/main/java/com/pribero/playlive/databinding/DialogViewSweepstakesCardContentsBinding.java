/*
 * Binds the dialog_view_sweepstakes_card_contents layout to typed fields. Either inflate overload
 * builds the tree and passes it to bind, which finds six required children in field-name order and
 * throws a NullPointerException naming the first missing one. The private root field holds the top
 * LinearLayout returned by getRoot. The public rootView field is a separate lookup of
 * R.id.rootView and holds whatever view that ID resolves to.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogViewSweepstakesCardContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field comes from a different lookup.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  private DialogViewSweepstakesCardContentsBinding(@NonNull LinearLayout root,
      @NonNull ImageView close, @NonNull TextView hint, @NonNull ImageView ivImg,
      @NonNull LinearLayout rootView, @NonNull TextView tvAction, @NonNull TextView tvName) {
    this.root = root;
    this.close = close;
    this.hint = hint;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogViewSweepstakesCardContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSweepstakesCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_sweepstakes_card_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSweepstakesCardContentsBinding bind(@NonNull View rootView) {
    String missingId;
    // Setting missingId before each lookup lets the break report the failing field. With hint
    // absent, bind throws "Missing required view with ID: hint" before ivImg is even looked up.
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "hint";
      TextView hint = rootView.findViewById(R.id.hint);
      if (hint == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootView1 because rootView is the method parameter. findViewById also
      // matches the top view itself if it has this ID.
      LinearLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(R.id.tvAction);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new DialogViewSweepstakesCardContentsBinding((LinearLayout) rootView, close, hint,
          ivImg, rootView1, tvAction, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
