/*
 * Holds the seven required views of braced_with_one_heart_schedule_layout under a RelativeLayout
 * root. These are a RelativeLayout, two LinearLayouts and four TextViews. inflate creates the root
 * and optionally adds it to a parent, then bind finds each view by id in a fixed order. bind
 * builds the holder only when all are present and otherwise throws naming the first absent field.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class BracedWithOneHeartScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootSchedule;

  @NonNull
  public final LinearLayout rootScheduleAction;

  @NonNull
  public final LinearLayout rootScheduleFalse;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateFalse;

  @NonNull
  public final TextView takeUpAProportionOf;

  @NonNull
  public final TextView time;

  private BracedWithOneHeartScheduleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootSchedule, @NonNull LinearLayout rootScheduleAction,
      @NonNull LinearLayout rootScheduleFalse, @NonNull TextView state,
      @NonNull TextView stateFalse, @NonNull TextView takeUpAProportionOf, @NonNull TextView time) {
    this.rootView = rootView;
    this.rootSchedule = rootSchedule;
    this.rootScheduleAction = rootScheduleAction;
    this.rootScheduleFalse = rootScheduleFalse;
    this.state = state;
    this.stateFalse = stateFalse;
    this.takeUpAProportionOf = takeUpAProportionOf;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracedWithOneHeartScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflates with no parent, so XML layout_ attributes on the root yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracedWithOneHeartScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the parent only supplies layout params. The explicit addView
    // attaches the root, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.braced_with_one_heart_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracedWithOneHeartScheduleLayoutBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception naming its field.
    int id;
    String idName;
    missingId: {
      id = R.id.root_schedule;
      idName = "rootSchedule";
      // findViewById checks rootView itself before its descendants. If the root carries
      // R.id.root_schedule, rootSchedule is the same object as the root.
      RelativeLayout rootSchedule = rootView.findViewById(id);
      if (rootSchedule == null) {
        break missingId;
      }

      id = R.id.root_schedule_action;
      idName = "rootScheduleAction";
      LinearLayout rootScheduleAction = rootView.findViewById(id);
      if (rootScheduleAction == null) {
        break missingId;
      }

      id = R.id.root_schedule_false;
      idName = "rootScheduleFalse";
      LinearLayout rootScheduleFalse = rootView.findViewById(id);
      if (rootScheduleFalse == null) {
        break missingId;
      }

      id = R.id.state;
      idName = "state";
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_false;
      idName = "stateFalse";
      TextView stateFalse = rootView.findViewById(id);
      if (stateFalse == null) {
        break missingId;
      }

      id = R.id.takeUpAProportionOf;
      idName = "takeUpAProportionOf";
      TextView takeUpAProportionOf = rootView.findViewById(id);
      if (takeUpAProportionOf == null) {
        break missingId;
      }

      id = R.id.time;
      idName = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Construction runs only when all seven lookups returned non-null. The root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new BracedWithOneHeartScheduleLayoutBinding((RelativeLayout) rootView, rootSchedule,
          rootScheduleAction, rootScheduleFalse, state, stateFalse, takeUpAProportionOf, time);
    }
    // idName is the field name, not the XML id. For example, a missing state_false view reports
    // "stateFalse".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
