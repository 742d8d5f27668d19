/*
 * Binds the item_view_building_red_envelope layout: a ConstraintLayout root with four required
 * text views and one LinearLayout. The inflate overloads load the resource without attaching,
 * optionally add it to a parent, and delegate to bind. bind resolves the five children by ID and
 * constructs the holder, or throws as soon as one is missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemViewBuildingRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionStatus;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView floorInterval;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView size;

  private ItemViewBuildingRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionStatus, @NonNull TextView floor, @NonNull TextView floorInterval,
      @NonNull LinearLayout linearLayout7, @NonNull TextView size) {
    this.rootView = rootView;
    this.actionStatus = actionStatus;
    this.floor = floor;
    this.floorInterval = floorInterval;
    this.linearLayout7 = linearLayout7;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBuildingRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBuildingRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns the inflated root itself, which the
    // later cast to ConstraintLayout depends on.
    View root = inflater.inflate(R.layout.item_view_building_red_envelope, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBuildingRedEnvelopeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The resource ID is action_status, while the field and the reported name are actionStatus.
      // An error for this view therefore shows the camel-case field name, not the XML ID.
      id = R.id.action_status;
      TextView actionStatus = rootView.findViewById(id);
      if (actionStatus == null) {
        missingId = "actionStatus";
        break missingId;
      }

      id = R.id.floor;
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        missingId = "floor";
        break missingId;
      }

      id = R.id.floorInterval;
      TextView floorInterval = rootView.findViewById(id);
      if (floorInterval == null) {
        missingId = "floorInterval";
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        missingId = "linearLayout7";
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        missingId = "size";
        break missingId;
      }

      // Runs only after all five children were found. The root must be a ConstraintLayout.
      return new ItemViewBuildingRedEnvelopeBinding((ConstraintLayout) rootView, actionStatus, floor,
          floorInterval, linearLayout7, size);
    }
    // The message is the fixed prefix plus the field name, for example "Missing required view with
    // ID: floor".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
