/*
 * Binds the views of the dialog_lucky_box layout to typed public fields so callers can use them
 * without doing their own lookups. Both inflate overloads end in bind, and a view that is already
 * inflated can be passed straight to bind. bind resolves nine child IDs in a fixed order. It then
 * either builds an instance that holds all nine or throws at the first one it cannot find. The
 * fields are final and are set only in the private constructor.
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

public final class DialogLuckyBoxBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts whatever view it receives to RelativeLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgDialogChargeSaleImg;

  @NonNull
  public final ImageView boxImg1;

  @NonNull
  public final ImageView boxImg2;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout content2Layout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView ruleContent;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check.
   */
  private DialogLuckyBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgDialogChargeSaleImg, @NonNull ImageView boxImg1,
      @NonNull ImageView boxImg2, @NonNull TextView btn, @NonNull RelativeLayout content,
      @NonNull LinearLayout content2Layout, @NonNull LinearLayout contentLayout,
      @NonNull ImageView rule, @NonNull TextView ruleContent) {
    this.rootView = rootView;
    this.bgDialogChargeSaleImg = bgDialogChargeSaleImg;
    this.boxImg1 = boxImg1;
    this.boxImg2 = boxImg2;
    this.btn = btn;
    this.content = content;
    this.content2Layout = content2Layout;
    this.contentLayout = contentLayout;
    this.rule = rule;
    this.ruleContent = ruleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view gets no layout params from a parent and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here; the
    // addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBoxBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block with missingId set, so reaching the
    // return means all nine views were found. findViewById takes its type from the variable, so a
    // view of the wrong type throws ClassCastException instead of failing the null check.
    missingId: {
      id = R.id.bg_dialog_charge_sale_img;
      ImageView bgDialogChargeSaleImg = rootView.findViewById(id);
      if (bgDialogChargeSaleImg == null) {
        missingId = "bgDialogChargeSaleImg";
        break missingId;
      }

      id = R.id.box_img1;
      ImageView boxImg1 = rootView.findViewById(id);
      if (boxImg1 == null) {
        missingId = "boxImg1";
        break missingId;
      }

      id = R.id.box_img2;
      ImageView boxImg2 = rootView.findViewById(id);
      if (boxImg2 == null) {
        missingId = "boxImg2";
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        missingId = "btn";
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.content2_layout;
      LinearLayout content2Layout = rootView.findViewById(id);
      if (content2Layout == null) {
        missingId = "content2Layout";
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        missingId = "contentLayout";
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = rootView.findViewById(id);
      if (rule == null) {
        missingId = "rule";
        break missingId;
      }

      id = R.id.rule_content;
      TextView ruleContent = rootView.findViewById(id);
      if (ruleContent == null) {
        missingId = "ruleContent";
        break missingId;
      }

      return new DialogLuckyBoxBinding((RelativeLayout) rootView, bgDialogChargeSaleImg, boxImg1,
          boxImg2, btn, content, content2Layout, contentLayout, rule, ruleContent);
    }
    // Reports the field name, not the resource name: a layout lacking box_img2 gives "Missing
    // required view with ID: boxImg2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
