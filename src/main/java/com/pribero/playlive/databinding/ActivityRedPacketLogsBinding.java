/*
 * Binds the activity_red_packet_logs layout, whose LinearLayout root holds a content LinearLayout
 * and two text views, title and time. Both inflate overloads lead into bind, which finds the three
 * views by ID and builds the holder, or throws naming the first one it cannot find.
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

public final class ActivityRedPacketLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityRedPacketLogsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false, then adding the root explicitly, lets
    // parent-derived layout params apply while attachToParent decides placement. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_packet_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketLogsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are checked in the order content, time, title. The first null one sets missingId and
    // jumps past the return to the throw, so a layout lacking time reports time even if title is
    // also absent.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      return new ActivityRedPacketLogsBinding((LinearLayout) rootView, content, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
