/*
 * Holds the five TextViews of a braced_with_one_heart_records_dialog_item row under a LinearLayout
 * root. inflate creates the row and optionally appends it to a parent. bind then resolves
 * multiple, number, proportion, receive and time in that order, and returns a holder only when all
 * five exist.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class BracedWithOneHeartRecordsDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView multiple;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView time;

  private BracedWithOneHeartRecordsDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multiple, @NonNull TextView number, @NonNull TextView proportion,
      @NonNull TextView receive, @NonNull TextView time) {
    this.rootView = rootView;
    this.multiple = multiple;
    this.number = number;
    this.proportion = proportion;
    this.receive = receive;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracedWithOneHeartRecordsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracedWithOneHeartRecordsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Adding happens below,
    // and only when asked.
    View root = inflater.inflate(R.layout.braced_with_one_heart_records_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracedWithOneHeartRecordsDialogItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception naming its field.
    int id;
    String idName;
    missingId: {
      id = R.id.multiple;
      idName = "multiple";
      // findViewById also matches rootView itself, and a non-TextView under this id throws
      // ClassCastException on assignment.
      TextView multiple = rootView.findViewById(id);
      if (multiple == null) {
        break missingId;
      }

      id = R.id.number;
      idName = "number";
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.proportion;
      idName = "proportion";
      TextView proportion = rootView.findViewById(id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.receive;
      idName = "receive";
      TextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.time;
      idName = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This line is reached only when all five TextViews were found. The root must be a
      // LinearLayout for the cast to succeed.
      return new BracedWithOneHeartRecordsDialogItemBinding((LinearLayout) rootView, multiple,
          number, proportion, receive, time);
    }
    // The message carries idName, the field name of the first missing view. For example, a missing
    // time view gives "Missing required view with ID: time".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
