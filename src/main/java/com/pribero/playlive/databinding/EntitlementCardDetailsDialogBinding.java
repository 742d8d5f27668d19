/*
 * Maps the entitlement card details dialog layout to typed, final references: the root
 * LinearLayout plus seven child views. Instances come only from the static methods. The inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind finds each
 * child by ID in a fixed order and casts it to its field type. It then either builds the binding
 * or throws, naming the first view it could not find.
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

public final class EntitlementCardDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView edTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind, which has already checked that none of these
   * arguments is null.
   */
  private EntitlementCardDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView content, @NonNull TextView edTime,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout5, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.edTime = edTime;
    this.image = image;
    this.linearLayout5 = linearLayout5;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntitlementCardDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false, so the
    // returned root has no parent and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntitlementCardDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for that parent
    // type. Passing false keeps the root detached, and attachment happens only in the step below.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.entitlement_card_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntitlementCardDetailsDialogBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A failed lookup breaks out of this block with missingId still set to that view's name, which
    // skips the constructor. The block never finishes normally, because its last statement
    // returns.
    missingId: {
      missingId = "cancel";
      ImageView cancel = (ImageView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "edTime";
      TextView edTime = (TextView) rootView.findViewById(R.id.edTime);
      if (edTime == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the passed root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new EntitlementCardDetailsDialogBinding((LinearLayout) rootView, cancel, content,
          edTime, image, linearLayout5, time, title);
    }
    // Example: if the layout has no edTime, missingId was last set to "edTime", so the message
    // reads "Missing required view with ID: edTime", and image, linearLayout5, time and title are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
