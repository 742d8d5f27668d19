/*
 * Binds R.layout.fragment_index_xinren_task_item, whose root must be a LinearLayout, to nine
 * required views. These are the xinrenTask1 and xinrenTask2 LinearLayouts with their Status and
 * Text TextViews, the xinrenTaskBtn RelativeLayout, plus xinrenTaskBtnBg and xinrenTaskBtnText.
 * inflate builds the hierarchy and hands its root to bind, which looks the views up in a fixed
 * order. bind throws on the first one missing and otherwise passes all of them to the private
 * constructor. Once built, the references are final and non-null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FragmentIndexXinrenTaskItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that class; a layout with
   * another root type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout xinrenTask1;

  @NonNull
  public final TextView xinrenTask1Status;

  @NonNull
  public final TextView xinrenTask1Text;

  @NonNull
  public final LinearLayout xinrenTask2;

  @NonNull
  public final TextView xinrenTask2Status;

  @NonNull
  public final TextView xinrenTask2Text;

  @NonNull
  public final RelativeLayout xinrenTaskBtn;

  @NonNull
  public final ImageView xinrenTaskBtnBg;

  @NonNull
  public final TextView xinrenTaskBtnText;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentIndexXinrenTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout xinrenTask1, @NonNull TextView xinrenTask1Status,
      @NonNull TextView xinrenTask1Text, @NonNull LinearLayout xinrenTask2,
      @NonNull TextView xinrenTask2Status, @NonNull TextView xinrenTask2Text,
      @NonNull RelativeLayout xinrenTaskBtn, @NonNull ImageView xinrenTaskBtnBg,
      @NonNull TextView xinrenTaskBtnText) {
    this.rootView = rootView;
    this.xinrenTask1 = xinrenTask1;
    this.xinrenTask1Status = xinrenTask1Status;
    this.xinrenTask1Text = xinrenTask1Text;
    this.xinrenTask2 = xinrenTask2;
    this.xinrenTask2Status = xinrenTask2Status;
    this.xinrenTask2Text = xinrenTask2Text;
    this.xinrenTaskBtn = xinrenTaskBtn;
    this.xinrenTaskBtnBg = xinrenTaskBtnBg;
    this.xinrenTaskBtnText = xinrenTaskBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexXinrenTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment, so the caller must place
    // getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexXinrenTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the inflated root rather than parent.
    // Attaching, when requested, is done by addView below, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_index_xinren_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexXinrenTaskItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress so the throw below can name the first view
    // that was not found.
    String missingId;
    missingId: {
      missingId = "xinrenTask1";
      LinearLayout xinrenTask1 = (LinearLayout) rootView.findViewById(R.id.xinren_task_1);
      if (xinrenTask1 == null) {
        break missingId;
      }

      missingId = "xinrenTask1Status";
      // The reported name is the field name. If R.id.xinren_task_1_status is missing, the message
      // ends in xinrenTask1Status, after xinrenTask1 has already been found.
      TextView xinrenTask1Status = (TextView) rootView.findViewById(R.id.xinren_task_1_status);
      if (xinrenTask1Status == null) {
        break missingId;
      }

      missingId = "xinrenTask1Text";
      TextView xinrenTask1Text = (TextView) rootView.findViewById(R.id.xinren_task_1_text);
      if (xinrenTask1Text == null) {
        break missingId;
      }

      missingId = "xinrenTask2";
      LinearLayout xinrenTask2 = (LinearLayout) rootView.findViewById(R.id.xinren_task_2);
      if (xinrenTask2 == null) {
        break missingId;
      }

      missingId = "xinrenTask2Status";
      TextView xinrenTask2Status = (TextView) rootView.findViewById(R.id.xinren_task_2_status);
      if (xinrenTask2Status == null) {
        break missingId;
      }

      missingId = "xinrenTask2Text";
      TextView xinrenTask2Text = (TextView) rootView.findViewById(R.id.xinren_task_2_text);
      if (xinrenTask2Text == null) {
        break missingId;
      }

      missingId = "xinrenTaskBtn";
      // The cast requires a RelativeLayout or a subclass at this ID; a view of another class
      // throws ClassCastException instead of the missing-view message.
      RelativeLayout xinrenTaskBtn = (RelativeLayout) rootView.findViewById(R.id.xinren_task_btn);
      if (xinrenTaskBtn == null) {
        break missingId;
      }

      missingId = "xinrenTaskBtnBg";
      ImageView xinrenTaskBtnBg = (ImageView) rootView.findViewById(R.id.xinren_task_btn_bg);
      if (xinrenTaskBtnBg == null) {
        break missingId;
      }

      missingId = "xinrenTaskBtnText";
      TextView xinrenTaskBtnText = (TextView) rootView.findViewById(R.id.xinren_task_btn_text);
      if (xinrenTaskBtnText == null) {
        break missingId;
      }

      return new FragmentIndexXinrenTaskItemBinding((LinearLayout) rootView, xinrenTask1,
          xinrenTask1Status, xinrenTask1Text, xinrenTask2, xinrenTask2Status, xinrenTask2Text,
          xinrenTaskBtn, xinrenTaskBtnBg, xinrenTaskBtnText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
