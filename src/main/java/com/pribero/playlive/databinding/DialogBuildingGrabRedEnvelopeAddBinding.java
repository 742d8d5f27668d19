/*
 * Binds a dialog whose root LinearLayout is stored as rootView_ and exposes eight children, among
 * them an AppCompatEditText for input and a LinearLayout found under the ID rootView. inflate
 * passes the root to bind, which looks up the children in order and builds the binding or throws
 * naming the first one missing. The trailing underscore keeps the layout root apart from the
 * public rootView field, which holds whatever view the lookup under R.id.rootView returns.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogBuildingGrabRedEnvelopeAddBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; this is a different field from the public rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coverALayerOfConsumptionIntegral;

  @NonNull
  public final TextView editClose;

  @NonNull
  public final AppCompatEditText editStr;

  @NonNull
  public final TextView error;

  /**
   * Filled from the lookup under R.id.rootView, not from the object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tvAction;

  private DialogBuildingGrabRedEnvelopeAddBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView close, @NonNull TextView coverALayerOfConsumptionIntegral,
      @NonNull TextView editClose, @NonNull AppCompatEditText editStr, @NonNull TextView error,
      @NonNull LinearLayout rootView, @NonNull TextView size, @NonNull TextView tvAction) {
    this.rootView_ = rootView_;
    this.close = close;
    this.coverALayerOfConsumptionIntegral = coverALayerOfConsumptionIntegral;
    this.editClose = editClose;
    this.editStr = editStr;
    this.error = error;
    this.rootView = rootView;
    this.size = size;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, the inflated root, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static DialogBuildingGrabRedEnvelopeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingGrabRedEnvelopeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_building_grab_red_envelope_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside bind, the parameter rootView is the inflated root and the local rootView_ is the child
   * found by ID, the reverse of the field names.
   */
  @NonNull
  public static DialogBuildingGrabRedEnvelopeAddBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missing: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missing;
      }

      // missingId uses the field name, while the lookup uses the resource ID
      // cover_a_layer_of_consumption_integral.
      missingId = "coverALayerOfConsumptionIntegral";
      TextView coverALayerOfConsumptionIntegral =
          rootView.findViewById(R.id.cover_a_layer_of_consumption_integral);
      if (coverALayerOfConsumptionIntegral == null) {
        break missing;
      }

      missingId = "editClose";
      TextView editClose = rootView.findViewById(R.id.editClose);
      if (editClose == null) {
        break missing;
      }

      missingId = "editStr";
      // The view under R.id.editStr must be an AppCompatEditText or the assignment throws
      // ClassCastException.
      AppCompatEditText editStr = rootView.findViewById(R.id.editStr);
      if (editStr == null) {
        break missing;
      }

      missingId = "error";
      TextView error = rootView.findViewById(R.id.error);
      if (error == null) {
        break missing;
      }

      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missing;
      }

      missingId = "size";
      TextView size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missing;
      }

      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(R.id.tvAction);
      if (tvAction == null) {
        break missing;
      }

      // The cast parameter rootView goes to the private rootView_ field and the local rootView_
      // goes to the public rootView field; swapping these two arguments would make getRoot return
      // the child instead of the root.
      return new DialogBuildingGrabRedEnvelopeAddBinding((LinearLayout) rootView, close,
          coverALayerOfConsumptionIntegral, editClose, editStr, error, rootView_, size, tvAction);
    }
    // missingId holds the field name of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
