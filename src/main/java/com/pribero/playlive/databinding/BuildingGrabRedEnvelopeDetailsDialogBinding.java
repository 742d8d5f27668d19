/*
 * Wraps an inflated dialog layout whose root is a LinearLayout, and exposes its seven child views
 * as typed final fields so callers skip repeated lookups. Both inflate overloads end in bind. bind
 * resolves every child by ID and then either builds the binding or throws. Once built, the
 * instance keeps fixed references and never queries the view tree again, so later changes to the
 * hierarchy do not show up in these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class BuildingGrabRedEnvelopeDetailsDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView floor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redEnvelopeSituation;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View viewDiv;

  /**
   * Private so that every instance is created by bind, which has already checked that none of
   * these arguments is null.
   */
  private BuildingGrabRedEnvelopeDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView close, @NonNull TextView floor,
      @NonNull RecyclerView recyclerView, @NonNull TextView redEnvelopeSituation,
      @NonNull TextView textView19, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.floor = floor;
    this.recyclerView = recyclerView;
    this.redEnvelopeSituation = redEnvelopeSituation;
    this.textView19 = textView19;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingGrabRedEnvelopeDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingGrabRedEnvelopeDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so root is the layout's
    // own root and not the parent, which is what bind needs. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.building_grab_red_envelope_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingGrabRedEnvelopeDetailsDialogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each step writes its name to missingId before the lookup, and any null breaks to the single
    // throw below. The message therefore names the first missing view in this order: a layout
    // lacking both close and floor reports "close".
    missing: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missing;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missing;
      }

      missingId = "floor";
      TextView floor = rootView.findViewById(R.id.floor);
      if (floor == null) {
        break missing;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "redEnvelopeSituation";
      TextView redEnvelopeSituation = rootView.findViewById(R.id.redEnvelopeSituation);
      if (redEnvelopeSituation == null) {
        break missing;
      }

      missingId = "textView19";
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missing;
      }

      missingId = "viewDiv";
      View viewDiv = rootView.findViewById(R.id.viewDiv);
      if (viewDiv == null) {
        break missing;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new BuildingGrabRedEnvelopeDetailsDialogBinding((LinearLayout) rootView, avatar, close,
          floor, recyclerView, redEnvelopeSituation, textView19, viewDiv);
    }
    // Reached only through a break, so missingId always holds the name whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
