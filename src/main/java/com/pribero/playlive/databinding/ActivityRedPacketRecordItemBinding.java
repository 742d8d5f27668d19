/*
 * Binds activity_red_packet_record_item, a LinearLayout row with three text views: amount,
 * createTime and name. Callers either inflate the row, optionally into a parent, or bind an
 * existing row. bind finds the three views by ID and returns one holder whose fields stay fixed
 * for that row.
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

public final class ActivityRedPacketRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView name;

  private ActivityRedPacketRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView createTime, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.createTime = createTime;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only when attachToParent is false, because attaching calls addView
    // on the parent directly.
    View root = inflater.inflate(R.layout.activity_red_packet_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketRecordItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookup order is amount, createTime, name. A row missing createTime fails with a message
    // ending in createTime before name is ever looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        missingId = "amount";
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = (TextView) rootView.findViewById(id);
      if (createTime == null) {
        missingId = "createTime";
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      // Reaching this point means all three lookups returned non-null views, which the NonNull
      // fields rely on.
      return new ActivityRedPacketRecordItemBinding((LinearLayout) rootView, amount, createTime,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
