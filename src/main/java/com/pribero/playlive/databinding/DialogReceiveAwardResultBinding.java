/*
 * Gives typed access to the dialog_receive_award_result layout under a RelativeLayout root. It
 * covers a background image, a Button, a head image, the content and parent containers, and a
 * FlexboxLayout holding three parallel groups (conin1, conin2 and conin3), each made of a text, an
 * image and a RelativeLayout. inflate builds the tree and calls bind, which finds all fifteen
 * child views in declaration order. bind throws a NullPointerException naming the first missing
 * view.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

/**
 * Unlike the other fields, most of these are looked up under snake_case resource ids such as
 * conin1_img, while the field keeps a camelCase name.
 */
public final class DialogReceiveAwardResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgDialogChargeSaleImg;

  @NonNull
  public final Button btn;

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

  /**
   * Container for the three conin groups, declared with the flexbox library's FlexboxLayout, so
   * the layout must use that class under this id or the cast in bind fails.
   */
  @NonNull
  public final FlexboxLayout coninLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView head;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Private, so every field was checked non-null by bind before construction. Arguments follow the
   * same order as the lookups.
   */
  private DialogReceiveAwardResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgDialogChargeSaleImg, @NonNull Button btn, @NonNull TextView conin1,
      @NonNull ImageView conin1Img, @NonNull RelativeLayout conin1Layout, @NonNull TextView conin2,
      @NonNull ImageView conin2Img, @NonNull RelativeLayout conin2Layout,
      @NonNull TextView conin3, @NonNull ImageView conin3Img,
      @NonNull RelativeLayout conin3Layout, @NonNull FlexboxLayout coninLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView head,
      @NonNull RelativeLayout layoutParent) {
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
    this.contentLayout = contentLayout;
    this.head = head;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveAwardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveAwardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. addView below does that when requested, and it needs a
    // non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receive_award_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveAwardResultBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup to the field's camelCase name, not the resource id. If
    // the view with id conin2_layout is absent, the message reads "Missing required view with ID:
    // conin2Layout", and conin3 and the later views are never searched.
    String missingId;
    missingId: {
      missingId = "bgDialogChargeSaleImg";
      // The resource id is bg_dialog_charge_sale_img, but an error would report
      // bgDialogChargeSaleImg.
      ImageView bgDialogChargeSaleImg = (ImageView) rootView.findViewById(R.id.bg_dialog_charge_sale_img);
      if (bgDialogChargeSaleImg == null) {
        break missingId;
      }

      missingId = "btn";
      // Cast to Button, so a plain TextView under this id would fail with ClassCastException.
      Button btn = (Button) rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "conin1";
      TextView conin1 = (TextView) rootView.findViewById(R.id.conin1);
      if (conin1 == null) {
        break missingId;
      }

      missingId = "conin1Img";
      ImageView conin1Img = (ImageView) rootView.findViewById(R.id.conin1_img);
      if (conin1Img == null) {
        break missingId;
      }

      missingId = "conin1Layout";
      RelativeLayout conin1Layout = (RelativeLayout) rootView.findViewById(R.id.conin1_layout);
      if (conin1Layout == null) {
        break missingId;
      }

      missingId = "conin2";
      TextView conin2 = (TextView) rootView.findViewById(R.id.conin2);
      if (conin2 == null) {
        break missingId;
      }

      missingId = "conin2Img";
      ImageView conin2Img = (ImageView) rootView.findViewById(R.id.conin2_img);
      if (conin2Img == null) {
        break missingId;
      }

      missingId = "conin2Layout";
      RelativeLayout conin2Layout = (RelativeLayout) rootView.findViewById(R.id.conin2_layout);
      if (conin2Layout == null) {
        break missingId;
      }

      missingId = "conin3";
      TextView conin3 = (TextView) rootView.findViewById(R.id.conin3);
      if (conin3 == null) {
        break missingId;
      }

      missingId = "conin3Img";
      ImageView conin3Img = (ImageView) rootView.findViewById(R.id.conin3_img);
      if (conin3Img == null) {
        break missingId;
      }

      missingId = "conin3Layout";
      RelativeLayout conin3Layout = (RelativeLayout) rootView.findViewById(R.id.conin3_layout);
      if (conin3Layout == null) {
        break missingId;
      }

      missingId = "coninLayout";
      // The cast requires the view under conin_layout to be a FlexboxLayout or a subclass of it.
      FlexboxLayout coninLayout = (FlexboxLayout) rootView.findViewById(R.id.conin_layout);
      if (coninLayout == null) {
        break missingId;
      }

      missingId = "contentLayout";
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "head";
      ImageView head = (ImageView) rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "layoutParent";
      RelativeLayout layoutParent = (RelativeLayout) rootView.findViewById(R.id.layout_parent);
      if (layoutParent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new DialogReceiveAwardResultBinding((RelativeLayout) rootView, bgDialogChargeSaleImg,
          btn, conin1, conin1Img, conin1Layout, conin2, conin2Img, conin2Layout, conin3, conin3Img,
          conin3Layout, coninLayout, contentLayout, head, layoutParent);
    }
    // Reachable only through a break, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
