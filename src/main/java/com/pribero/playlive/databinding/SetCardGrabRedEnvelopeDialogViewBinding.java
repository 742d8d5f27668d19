/*
 * Inflates a layout whose root is a LinearLayout and binds five of its views, three ImageViews and
 * two TextViews, to public fields. Every path goes through bind, which resolves the ids in
 * declaration order and constructs the object only when all of them exist. getRoot returns the
 * same LinearLayout that the fields live in.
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

/**
 * The only constructor is private, so an instance always carries all five views non-null.
 */
public final class SetCardGrabRedEnvelopeDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeHint;

  private SetCardGrabRedEnvelopeDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action, @NonNull ImageView avatar, @NonNull ImageView close,
      @NonNull TextView time, @NonNull TextView timeHint) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.close = close;
    this.time = time;
    this.timeHint = timeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetCardGrabRedEnvelopeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetCardGrabRedEnvelopeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the call returns the inflated root; parent only supplies
    // layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.set_card_grab_red_envelope_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetCardGrabRedEnvelopeDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "action";
      ImageView action = (ImageView) rootView.findViewById(R.id.action);
      if (action == null) {
        break missingId;
      }

      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "timeHint";
      TextView timeHint = (TextView) rootView.findViewById(R.id.timeHint);
      if (timeHint == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException after the lookups pass.
      return new SetCardGrabRedEnvelopeDialogViewBinding((LinearLayout) rootView, action, avatar,
          close, time, timeHint);
    }
    // For example, a layout missing time gets through action, avatar and close, then throws
    // "Missing required view with ID: time"; timeHint is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
