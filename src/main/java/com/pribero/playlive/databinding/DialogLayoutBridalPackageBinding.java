/*
 * Gives typed access to the views of the dialog_layout_bridal_package layout, whose root is a
 * FrameLayout returned by getRoot. The inflate overloads inflate that layout and pass its root to
 * bind. bind resolves five required children and builds the object only when all of them are
 * present. The fields are public, final and set once by the private constructor.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogLayoutBridalPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView chargeSaleTime;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final ImageView submit;

  /**
   * Private, so every instance comes from bind with all five children already null-checked.
   */
  private DialogLayoutBridalPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView chargeSaleTime, @NonNull ConstraintLayout content,
      @NonNull RelativeLayout linearLayout4, @NonNull ImageView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chargeSaleTime = chargeSaleTime;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBridalPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBridalPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; addView below attaches the
    // root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_bridal_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBridalPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "chargeSaleTime";
      // The message name and the resource id are spelled differently: a missing view is reported
      // as "chargeSaleTime" although the layout id is charge_sale_time.
      TextView chargeSaleTime = rootView.findViewById(R.id.charge_sale_time);
      if (chargeSaleTime == null) {
        break missingId;
      }

      missingId = "content";
      // content is typed as ConstraintLayout here, so the view with this id in this layout must be
      // one, or the cast on assignment throws.
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      RelativeLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be one, and the cast runs only after
      // all five lookups succeeded.
      return new DialogLayoutBridalPackageBinding((FrameLayout) rootView, cancel, chargeSaleTime,
          content, linearLayout4, submit);
    }
    // Only a break reaches this line; if cancel is found but the sale time text is missing, the
    // message ends in "chargeSaleTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
