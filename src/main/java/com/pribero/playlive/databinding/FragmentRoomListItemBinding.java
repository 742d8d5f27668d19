/*
 * Wraps the view tree of the fragment_room_list_item layout and exposes its 13 required child
 * views as public final fields. inflate creates the tree and passes it to bind; bind finds every
 * view in a fixed order and either builds the instance or throws with the name of the first absent
 * one. The field set matches FragmentRoomListItem2Binding except for notLook, which is a
 * LinearLayout here.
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

public final class FragmentRoomListItemBinding implements ViewBinding {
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
   * Typed LinearLayout, so the notLook element in this layout must be a LinearLayout; the same ID
   * holding a FrameLayout, as the item2 variant expects, throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout notLook;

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
   * Reachable only from bind, which has already rejected every null argument.
   */
  private FragmentRoomListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView coin,
      @NonNull RoundImageView gameImg, @NonNull TextView gameName, @NonNull TextView gamePrice,
      @NonNull ImageView image, @NonNull FrameLayout itemLayout, @NonNull ImageView ivDevStatus,
      @NonNull LinearLayout notLook, @NonNull LinearLayout priceLayout,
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
  public static FragmentRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root stays detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; bind needs
    // that root for its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_room_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is attached before bind validates it, so a missing view throws with the root
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts any tree; findViewById searches rootView and its descendants, and a view with the
   * right ID but an incompatible class fails the assignment with ClassCastException.
   */
  @NonNull
  public static FragmentRoomListItemBinding bind(@NonNull View rootView) {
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
      LinearLayout notLook = rootView.findViewById(id);
      if (notLook == null) {
        break missingId;
      }

      // Reports priceLayout on failure even though the resource ID is price_layout.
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

      // Runs only after all 13 lookups succeed; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new FragmentRoomListItemBinding((FrameLayout) rootView, coin, gameImg, gameName,
          gamePrice, image, itemLayout, ivDevStatus, notLook, priceLayout, requestLevel, time,
          tvOnlineNum, tvOnlineNumLayout);
    }
    // Only a break reaches this line. A tree missing just R.id.tvOnlineNum passes the first 11
    // checks and throws Missing required view with ID: tvOnlineNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
