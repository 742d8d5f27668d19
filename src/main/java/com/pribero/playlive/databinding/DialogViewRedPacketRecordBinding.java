/*
 * Binds the dialog_view_red_packet_record layout to typed fields: a LinearLayout root holding
 * cancel, recyclerView and title. The inflate overloads create the tree and pass it to bind, which
 * looks up the three children in that order and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class DialogViewRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after all three lookups succeed.
   */
  private DialogViewRedPacketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root matching layout parameters. Attaching happens
    // through addView, so a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_view_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewRedPacketRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Because missingId is updated before each findViewById, a missing title with the other two
    // present yields "Missing required view with ID: title".
    missingId: {
      missingId = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a LinearLayout.
      return new DialogViewRedPacketRecordBinding((LinearLayout) rootView, cancel, recyclerView,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
