/*
 * Binds the dialog_welfare_can layout to typed fields under a FrameLayout root. The inflate
 * overloads create the tree and pass it to bind, which finds five required children in field-name
 * order and throws a NullPointerException naming the first that is absent. Otherwise it wraps them
 * in an instance whose fields never change.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogWelfareCanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final TextView nextAward;

  @NonNull
  public final TextView nextReceiveTime;

  /**
   * Private; instances come only from bind, after all five lookups succeed.
   */
  private DialogWelfareCanBinding(@NonNull FrameLayout rootView, @NonNull TextView award,
      @NonNull ImageView btnClose, @NonNull Button btnReceive, @NonNull TextView nextAward,
      @NonNull TextView nextReceiveTime) {
    this.rootView = rootView;
    this.award = award;
    this.btnClose = btnClose;
    this.btnReceive = btnReceive;
    this.nextAward = nextAward;
    this.nextReceiveTime = nextReceiveTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareCanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareCanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below attaches the root when asked
    // and dereferences parent to do it.
    View root = inflater.inflate(R.layout.dialog_welfare_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareCanBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each findViewById, so a break leaves it naming the failed view.
    // If btnReceive and nextAward are both missing, the message names btnReceive, the earlier
    // lookup.
    missingId: {
      missingId = "award";
      TextView award = rootView.findViewById(R.id.award);
      if (award == null) {
        break missingId;
      }

      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnReceive";
      Button btnReceive = rootView.findViewById(R.id.btnReceive);
      if (btnReceive == null) {
        break missingId;
      }

      missingId = "nextAward";
      TextView nextAward = rootView.findViewById(R.id.nextAward);
      if (nextAward == null) {
        break missingId;
      }

      missingId = "nextReceiveTime";
      TextView nextReceiveTime = rootView.findViewById(R.id.nextReceiveTime);
      if (nextReceiveTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a FrameLayout.
      return new DialogWelfareCanBinding((FrameLayout) rootView, award, btnClose, btnReceive,
          nextAward, nextReceiveTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
