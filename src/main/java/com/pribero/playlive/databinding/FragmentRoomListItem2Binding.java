/*
 * Wraps the view tree of the fragment_room_list_item2 layout and exposes its 13 required child
 * views as public final fields. inflate builds the tree and hands it to bind, and bind either
 * returns a complete instance or throws, naming the first view it could not find. Its fields match
 * FragmentRoomListItemBinding one for one, except that notLook is a FrameLayout here and a
 * LinearLayout there.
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
import com.pribero.playlive.widget.RoundImageView;

public final class FragmentRoomListItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final RoundImageView gameImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gamePrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView ivDevStatus;

  /**
   * Typed FrameLayout, so the notLook element in this layout must be a FrameLayout or a subclass;
   * any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout notLook;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView requestLevel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final LinearLayout tvOnlineNumLayout;

  /**
   * Private; only bind creates instances, after every argument has passed its null test.
   */
  private FragmentRoomListItem2Binding(@NonNull FrameLayout rootView, @NonNull ImageView coin,
      @NonNull RoundImageView gameImg, @NonNull TextView gameName, @NonNull TextView gamePrice,
      @NonNull ImageView image, @NonNull FrameLayout itemLayout, @NonNull ImageView ivDevStatus,
      @NonNull FrameLayout notLook, @NonNull LinearLayout priceLayout,
      @NonNull ImageView requestLevel, @NonNull TextView time, @NonNull TextView tvOnlineNum,
      @NonNull LinearLayout tvOnlineNumLayout) {
    this.rootView = rootView;
    this.coin = coin;
    this.gameImg = gameImg;
    this.gameName = gameName;
    this.gamePrice = gamePrice;
    this.image = image;
    this.itemLayout = itemLayout;
    this.ivDevStatus = ivDevStatus;
    this.notLook = notLook;
    this.priceLayout = priceLayout;
    this.requestLevel = requestLevel;
    this.time = time;
    this.tvOnlineNum = tvOnlineNum;
    this.tvOnlineNumLayout = tvOnlineNumLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and its XML layout parameters unresolved, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the new root, which bind casts; passing true would
    // return parent instead. A non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_room_list_item2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    // Because bind comes after addView, a missing view leaves an already attached root behind the
    // thrown exception.
    return bind(root);
  }

  /**
   * Lookups run in field order from coin to tvOnlineNumLayout, and findViewById searches rootView
   * and all its descendants.
   */
  @NonNull
  public static FragmentRoomListItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.coin;
      missingId = "coin";
      ImageView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.gameImg;
      missingId = "gameImg";
      RoundImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.gameName;
      missingId = "gameName";
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gamePrice;
      missingId = "gamePrice";
      TextView gamePrice = rootView.findViewById(id);
      if (gamePrice == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      missingId = "itemLayout";
      FrameLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivDevStatus;
      missingId = "ivDevStatus";
      ImageView ivDevStatus = rootView.findViewById(id);
      if (ivDevStatus == null) {
        break missingId;
      }

      id = R.id.notLook;
      missingId = "notLook";
      FrameLayout notLook = rootView.findViewById(id);
      if (notLook == null) {
        break missingId;
      }

      // The resource ID is price_layout, but a failure reports priceLayout, the field name.
      id = R.id.price_layout;
      missingId = "priceLayout";
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.requestLevel;
      missingId = "requestLevel";
      ImageView requestLevel = rootView.findViewById(id);
      if (requestLevel == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvOnlineNum;
      missingId = "tvOnlineNum";
      TextView tvOnlineNum = rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tvOnlineNumLayout;
      missingId = "tvOnlineNumLayout";
      LinearLayout tvOnlineNumLayout = rootView.findViewById(id);
      if (tvOnlineNumLayout == null) {
        break missingId;
      }

      // The root cast runs only once all 13 views are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentRoomListItem2Binding((FrameLayout) rootView, coin, gameImg, gameName,
          gamePrice, image, itemLayout, ivDevStatus, notLook, priceLayout, requestLevel, time,
          tvOnlineNum, tvOnlineNumLayout);
    }
    // missingId holds the last name assigned before the break; a tree lacking only R.id.time, for
    // instance, passes ten checks and reports Missing required view with ID: time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
