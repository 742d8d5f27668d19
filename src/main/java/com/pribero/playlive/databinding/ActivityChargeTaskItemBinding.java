/*
 * Holds references to five views of the activity_charge_task_item layout, including a Button and
 * an ImageView, under a LinearLayout root. The inflate overloads create the layout and call bind,
 * which looks up award, btnReceive, right, status and target by ID in that order. It then passes
 * them to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming that ID, so a returned binding has every field set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivityChargeTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView target;

  private ActivityChargeTaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView award,
      @NonNull Button btnReceive, @NonNull LinearLayout right, @NonNull ImageView status,
      @NonNull TextView target) {
    this.rootView = rootView;
    this.award = award;
    this.btnReceive = btnReceive;
    this.right = right;
    this.status = status;
    this.target = target;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached leaves attachment to addView below, which runs only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeTaskItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // A break skips the return, and id still holds the name assigned just before the failed
    // lookup; a layout without status gives "Missing required view with ID: status".
    missingId: {
      id = "award";
      TextView award = (TextView) rootView.findViewById(R.id.award);
      if (award == null) {
        break missingId;
      }

      id = "btnReceive";
      // The Button cast throws ClassCastException if the view with this ID is of another class,
      // apart from the null check that follows.
      Button btnReceive = (Button) rootView.findViewById(R.id.btnReceive);
      if (btnReceive == null) {
        break missingId;
      }

      id = "right";
      LinearLayout right = (LinearLayout) rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      id = "status";
      ImageView status = (ImageView) rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = "target";
      TextView target = (TextView) rootView.findViewById(R.id.target);
      if (target == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is passed a view that is not a
      // LinearLayout.
      return new ActivityChargeTaskItemBinding((LinearLayout) rootView, award, btnReceive, right,
          status, target);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
