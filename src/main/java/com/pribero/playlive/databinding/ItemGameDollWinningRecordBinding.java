/*
 * Binds the item_game_doll_winning_record layout to typed fields, including the app's own
 * AvatarView and VipView widgets alongside text and image views. Inflation passes the new
 * LinearLayout root to bind, which resolves the eight children by ID in field order, casts each to
 * its declared type and constructs the binding only when none is missing. A missing view stops the
 * search at once and raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.VipView;

public final class ItemGameDollWinningRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.avatar by a direct cast, so a view of another class under that ID fails bind
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final VipView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemGameDollWinningRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView coin, @NonNull ImageView coinImg,
      @NonNull LinearLayout itemParent, @NonNull VipView level, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.coin = coin;
    this.coinImg = coinImg;
    this.itemParent = itemParent;
    this.level = level;
    this.name = name;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDollWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDollWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take that parent's layout
    // params while inflate still returns the root for bind.
    View root = inflater.inflate(R.layout.item_game_doll_winning_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDollWinningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a failure can report which view is missing.
    String missingId;
    // Each break jumps to the throw after the block; for example, if only coin_img is absent,
    // avatar and coin are found, missingId becomes coinImg, and the message ends in coinImg.
    missingId: {
      missingId = "avatar";
      AvatarView avatar = (AvatarView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "coin";
      TextView coin = (TextView) rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "coinImg";
      ImageView coinImg = (ImageView) rootView.findViewById(R.id.coin_img);
      if (coinImg == null) {
        break missingId;
      }

      missingId = "itemParent";
      LinearLayout itemParent = (LinearLayout) rootView.findViewById(R.id.item_parent);
      if (itemParent == null) {
        break missingId;
      }

      missingId = "level";
      VipView level = (VipView) rootView.findViewById(R.id.level);
      if (level == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "type";
      TextView type = (TextView) rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, as several arguments share the
      // TextView type and a swap would still compile.
      return new ItemGameDollWinningRecordBinding((LinearLayout) rootView, avatar, coin, coinImg,
          itemParent, level, name, time, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
