/*
 * Binds the 18 child views of the dialog_payment layout, plus its FrameLayout root, to final
 * public fields. Callers either inflate through one of the inflate overloads or bind an existing
 * view. bind looks each view up by ID in alphabetical field order. It returns a binding only when
 * all 18 are present, and otherwise throws naming the first missing one. The class holds no other
 * state.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so the layout's outermost element
   * must be a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final LinearLayout btnWxpay;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final TextView coinBase;

  @NonNull
  public final TextView coinFree;

  @NonNull
  public final TextView coinTotal;

  @NonNull
  public final TextView coinVip;

  /**
   * Looked up as a FrameLayout, so the view carrying the content ID in this layout must be a
   * FrameLayout; the same ID name maps to different view types in other layouts.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Parameter order must match both the field list and the argument order in bind's return; the
   * adjacent parameters share types, for example the runs of TextViews, so a swap still compiles
   * but binds the wrong views.
   */
  private DialogPaymentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull LinearLayout btnWxpay, @NonNull LinearLayout center, @NonNull TextView coinBase,
      @NonNull TextView coinFree, @NonNull TextView coinTotal, @NonNull TextView coinVip,
      @NonNull FrameLayout content, @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView submit,
      @NonNull TextView tvBasic, @NonNull ImageView tvClose, @NonNull TextView tvFree,
      @NonNull TextView tvTotal, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnWxpay = btnWxpay;
    this.center = center;
    this.coinBase = coinBase;
    this.coinFree = coinFree;
    this.coinTotal = coinTotal;
    this.coinVip = coinVip;
    this.content = content;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.name = name;
    this.price = price;
    this.submit = submit;
    this.tvBasic = tvBasic;
    this.tvClose = tvClose;
    this.tvFree = tvFree;
    this.tvTotal = tvTotal;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params; the caller must attach it, for
    // instance as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants the view attached, so parent only supplies
    // layout params here; the addView after it performs the attach, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup follows the same three steps of setting the ID, finding the view and breaking
    // with the field name on null, so the first missing view decides the message. If both
    // coin_free and tvTotal are absent, only coinFree is reported. Each variable's declared type
    // is the type findViewById casts to, so a view of the wrong type throws ClassCastException
    // rather than failing the null check.
    missingId: {
      id = R.id.btnAlipay;
      LinearLayout btnAlipay = rootView.findViewById(id);
      if (btnAlipay == null) {
        missingId = "btnAlipay";
        break missingId;
      }

      id = R.id.btnWxpay;
      LinearLayout btnWxpay = rootView.findViewById(id);
      if (btnWxpay == null) {
        missingId = "btnWxpay";
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = rootView.findViewById(id);
      if (center == null) {
        missingId = "center";
        break missingId;
      }

      id = R.id.coin_base;
      TextView coinBase = rootView.findViewById(id);
      if (coinBase == null) {
        missingId = "coinBase";
        break missingId;
      }

      id = R.id.coin_free;
      TextView coinFree = rootView.findViewById(id);
      if (coinFree == null) {
        missingId = "coinFree";
        break missingId;
      }

      id = R.id.coin_total;
      TextView coinTotal = rootView.findViewById(id);
      if (coinTotal == null) {
        missingId = "coinTotal";
        break missingId;
      }

      id = R.id.coin_vip;
      TextView coinVip = rootView.findViewById(id);
      if (coinVip == null) {
        missingId = "coinVip";
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      // imageView3 and imageView6 are kept under their layout ID names; the binding field names
      // mirror the IDs, with underscores turned into camel case, as coin_base becomes coinBase.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        missingId = "imageView3";
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        missingId = "imageView6";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "price";
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        missingId = "submit";
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = rootView.findViewById(id);
      if (tvBasic == null) {
        missingId = "tvBasic";
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        missingId = "tvClose";
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        missingId = "tvFree";
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        missingId = "tvTotal";
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        missingId = "vipLayout";
        break missingId;
      }

      // Reached only once all 18 lookups have returned non-null views, which is what makes the
      // @NonNull annotations on the fields hold.
      return new DialogPaymentBinding((FrameLayout) rootView, btnAlipay, btnWxpay, center,
          coinBase, coinFree, coinTotal, coinVip, content, imageView3, imageView6, name, price,
          submit, tvBasic, tvClose, tvFree, tvTotal, vipLayout);
    }
    // missingId is always assigned here because the only way out of the block, other than the
    // return, is a break that follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
