/*
 * Binds the item_accumulated_recharge_happy_gift_layout layout: a LinearLayout root with fourteen
 * required children. They include three parallel groups, each a ConstraintLayout, an ImageView and
 * a TextView (rewardProps, ivRewardProps and ivSize, with no suffix, 2 and 3). The rest are price,
 * receive, schedule and two container layouts. inflate builds the tree, and bind resolves each
 * child in field order, failing at the first absent one with a NullPointerException that names its
 * field. The resulting object stores only the resolved views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Field types follow the casts in bind, not the names: ivSize, ivSize2 and ivSize3 are TextViews.
 * A change to their element types in the layout must be mirrored here.
 */
public final class ItemAccumulatedRechargeHappyGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivRewardProps;

  @NonNull
  public final ImageView ivRewardProps2;

  @NonNull
  public final ImageView ivRewardProps3;

  @NonNull
  public final TextView ivSize;

  @NonNull
  public final TextView ivSize2;

  @NonNull
  public final TextView ivSize3;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView receive;

  /**
   * rewardProps through rewardProps3 are ConstraintLayouts. Only their references are held, so any
   * per-slot visibility is left to the caller.
   */
  @NonNull
  public final ConstraintLayout rewardProps;

  @NonNull
  public final ConstraintLayout rewardProps2;

  @NonNull
  public final ConstraintLayout rewardProps3;

  @NonNull
  public final TextView schedule;

  /**
   * Takes the fourteen children in field order, and bind passes them by position. Reordering
   * parameters without reordering that call would silently swap views of the same type, for
   * example ivSize2 and ivSize3.
   */
  private ItemAccumulatedRechargeHappyGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivRewardProps,
      @NonNull ImageView ivRewardProps2, @NonNull ImageView ivRewardProps3,
      @NonNull TextView ivSize, @NonNull TextView ivSize2, @NonNull TextView ivSize3,
      @NonNull LinearLayout linearLayout12, @NonNull TextView price, @NonNull TextView receive,
      @NonNull ConstraintLayout rewardProps, @NonNull ConstraintLayout rewardProps2,
      @NonNull ConstraintLayout rewardProps3, @NonNull TextView schedule) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivRewardProps = ivRewardProps;
    this.ivRewardProps2 = ivRewardProps2;
    this.ivRewardProps3 = ivRewardProps3;
    this.ivSize = ivSize;
    this.ivSize2 = ivSize2;
    this.ivSize3 = ivSize3;
    this.linearLayout12 = linearLayout12;
    this.price = price;
    this.receive = receive;
    this.rewardProps = rewardProps;
    this.rewardProps2 = rewardProps2;
    this.rewardProps3 = rewardProps3;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccumulatedRechargeHappyGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams. The container that
    // later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccumulatedRechargeHappyGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, and the parent only contributes layout
    // params. Attaching, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accumulated_recharge_happy_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccumulatedRechargeHappyGiftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Lookup order matches field order, so when several views are absent the message names the
      // earliest, for example constraintLayout4 before schedule.
      missingId = "constraintLayout4";
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      missingId = "ivRewardProps";
      ImageView ivRewardProps = (ImageView) rootView.findViewById(R.id.ivRewardProps);
      if (ivRewardProps == null) {
        break missingId;
      }

      missingId = "ivRewardProps2";
      ImageView ivRewardProps2 = (ImageView) rootView.findViewById(R.id.ivRewardProps2);
      if (ivRewardProps2 == null) {
        break missingId;
      }

      missingId = "ivRewardProps3";
      ImageView ivRewardProps3 = (ImageView) rootView.findViewById(R.id.ivRewardProps3);
      if (ivRewardProps3 == null) {
        break missingId;
      }

      missingId = "ivSize";
      // R.id.ivSize is cast to TextView. If the layout declares another widget type there, the
      // cast throws ClassCastException rather than the missing-view NullPointerException.
      TextView ivSize = (TextView) rootView.findViewById(R.id.ivSize);
      if (ivSize == null) {
        break missingId;
      }

      missingId = "ivSize2";
      TextView ivSize2 = (TextView) rootView.findViewById(R.id.ivSize2);
      if (ivSize2 == null) {
        break missingId;
      }

      missingId = "ivSize3";
      TextView ivSize3 = (TextView) rootView.findViewById(R.id.ivSize3);
      if (ivSize3 == null) {
        break missingId;
      }

      missingId = "linearLayout12";
      LinearLayout linearLayout12 = (LinearLayout) rootView.findViewById(R.id.linearLayout12);
      if (linearLayout12 == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = (TextView) rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "receive";
      TextView receive = (TextView) rootView.findViewById(R.id.receive);
      if (receive == null) {
        break missingId;
      }

      missingId = "rewardProps";
      ConstraintLayout rewardProps = (ConstraintLayout) rootView.findViewById(R.id.rewardProps);
      if (rewardProps == null) {
        break missingId;
      }

      missingId = "rewardProps2";
      ConstraintLayout rewardProps2 = (ConstraintLayout) rootView.findViewById(R.id.rewardProps2);
      if (rewardProps2 == null) {
        break missingId;
      }

      missingId = "rewardProps3";
      ConstraintLayout rewardProps3 = (ConstraintLayout) rootView.findViewById(R.id.rewardProps3);
      if (rewardProps3 == null) {
        break missingId;
      }

      missingId = "schedule";
      TextView schedule = (TextView) rootView.findViewById(R.id.schedule);
      if (schedule == null) {
        break missingId;
      }

      // All fourteen children are non-null here. The root cast requires a LinearLayout.
      return new ItemAccumulatedRechargeHappyGiftLayoutBinding((LinearLayout) rootView,
          constraintLayout4, ivRewardProps, ivRewardProps2, ivRewardProps3, ivSize, ivSize2, ivSize3,
          linearLayout12, price, receive, rewardProps, rewardProps2, rewardProps3, schedule);
    }
    // The message ends with the field name, for example a missing R.id.schedule gives "Missing
    // required view with ID: schedule".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
