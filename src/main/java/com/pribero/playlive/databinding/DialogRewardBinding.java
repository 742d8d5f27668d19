/*
 * Binds the dialog_reward layout: a FrameLayout root plus fourteen required children. Nine of them
 * form three parallel sets named conin1, conin2 and conin3, each a TextView, an ImageView and a
 * RelativeLayout. Both inflate overloads end in bind, which resolves every id in declaration order
 * and throws on the first one absent, so a returned instance has all fourteen references. The
 * fields are final and refer only to the tree bind was given.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the snake_case id bg_dialog_charge_sale_img, but an error message would show this
   * camelCase field name.
   */
  @NonNull
  public final ImageView bgDialogChargeSaleImg;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView conin1;

  @NonNull
  public final ImageView conin1Img;

  @NonNull
  public final RelativeLayout conin1Layout;

  @NonNull
  public final TextView conin2;

  @NonNull
  public final ImageView conin2Img;

  @NonNull
  public final RelativeLayout conin2Layout;

  @NonNull
  public final TextView conin3;

  @NonNull
  public final ImageView conin3Img;

  @NonNull
  public final RelativeLayout conin3Layout;

  @NonNull
  public final FlexboxLayout coninLayout;

  @NonNull
  public final ImageView head;

  /**
   * Named parent, but it is a child LinearLayout found by id, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * bind passes arguments positionally in this order, and many share a type. Swapping two
   * ImageView or TextView arguments would still compile but bind the wrong views.
   */
  private DialogRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgDialogChargeSaleImg, @NonNull ImageView btn, @NonNull TextView conin1,
      @NonNull ImageView conin1Img, @NonNull RelativeLayout conin1Layout, @NonNull TextView conin2,
      @NonNull ImageView conin2Img, @NonNull RelativeLayout conin2Layout,
      @NonNull TextView conin3, @NonNull ImageView conin3Img,
      @NonNull RelativeLayout conin3Layout, @NonNull FlexboxLayout coninLayout,
      @NonNull ImageView head, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.bgDialogChargeSaleImg = bgDialogChargeSaleImg;
    this.btn = btn;
    this.conin1 = conin1;
    this.conin1Img = conin1Img;
    this.conin1Layout = conin1Layout;
    this.conin2 = conin2;
    this.conin2Img = conin2Img;
    this.conin2Layout = conin2Layout;
    this.conin3 = conin3;
    this.conin3Img = conin3Img;
    this.conin3Layout = conin3Layout;
    this.coninLayout = coninLayout;
    this.head = head;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This parent argument is the ViewGroup that receives the root and is unrelated to the parent
   * field. It must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so the returned View is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // The exception names the first required view that is missing.
    String missingId;
    // Fourteen lookups follow in field order. At each one, missingId is set before findViewById,
    // so a break leaves it naming the view that failed.
    missingId: {
      missingId = "bgDialogChargeSaleImg";
      ImageView bgDialogChargeSaleImg = rootView.findViewById(R.id.bg_dialog_charge_sale_img);
      if (bgDialogChargeSaleImg == null) {
        break missingId;
      }

      missingId = "btn";
      ImageView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "conin1";
      TextView conin1 = rootView.findViewById(R.id.conin1);
      if (conin1 == null) {
        break missingId;
      }

      missingId = "conin1Img";
      ImageView conin1Img = rootView.findViewById(R.id.conin1_img);
      if (conin1Img == null) {
        break missingId;
      }

      missingId = "conin1Layout";
      RelativeLayout conin1Layout = rootView.findViewById(R.id.conin1_layout);
      if (conin1Layout == null) {
        break missingId;
      }

      missingId = "conin2";
      TextView conin2 = rootView.findViewById(R.id.conin2);
      if (conin2 == null) {
        break missingId;
      }

      missingId = "conin2Img";
      ImageView conin2Img = rootView.findViewById(R.id.conin2_img);
      if (conin2Img == null) {
        break missingId;
      }

      missingId = "conin2Layout";
      RelativeLayout conin2Layout = rootView.findViewById(R.id.conin2_layout);
      if (conin2Layout == null) {
        break missingId;
      }

      missingId = "conin3";
      TextView conin3 = rootView.findViewById(R.id.conin3);
      if (conin3 == null) {
        break missingId;
      }

      missingId = "conin3Img";
      ImageView conin3Img = rootView.findViewById(R.id.conin3_img);
      if (conin3Img == null) {
        break missingId;
      }

      missingId = "conin3Layout";
      RelativeLayout conin3Layout = rootView.findViewById(R.id.conin3_layout);
      if (conin3Layout == null) {
        break missingId;
      }

      missingId = "coninLayout";
      // coninLayout is the only FlexboxLayout here, and a different view type under conin_layout
      // fails at this assignment with ClassCastException.
      FlexboxLayout coninLayout = rootView.findViewById(R.id.conin_layout);
      if (coninLayout == null) {
        break missingId;
      }

      missingId = "head";
      ImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeed, and the cast also requires the root itself
      // to be a FrameLayout.
      return new DialogRewardBinding((FrameLayout) rootView, bgDialogChargeSaleImg, btn, conin1,
          conin1Img, conin1Layout, conin2, conin2Img, conin2Layout, conin3, conin3Img, conin3Layout,
          coninLayout, head, parent);
    }
    // With everything up to conin2_layout present but conin3 absent, the message reads "Missing
    // required view with ID: conin3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
