/*
 * Holds the seven required views of one braced_with_one_heart_open_chest_view_item row under a
 * LinearLayout root. These include a project AvatarView and a ShapeLinearLayout from the
 * com.hjq.shape library. Inflating with a parent and attachToParent false gives the root that
 * parent's layout params without adding it, which leaves placement to the caller. Every path ends
 * in bind, which resolves the views in a fixed order and throws on the first one missing.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class BracedWithOneHeartOpenChestViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView baseReward;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView open;

  @NonNull
  public final ShapeLinearLayout receiveFalse;

  @NonNull
  public final ImageView treasureChestPicture;

  private BracedWithOneHeartOpenChestViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView baseReward, @NonNull ImageView ivPosition,
      @NonNull TextView name, @NonNull TextView open, @NonNull ShapeLinearLayout receiveFalse,
      @NonNull ImageView treasureChestPicture) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseReward = baseReward;
    this.ivPosition = ivPosition;
    this.name = name;
    this.open = open;
    this.receiveFalse = receiveFalse;
    this.treasureChestPicture = treasureChestPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracedWithOneHeartOpenChestViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracedWithOneHeartOpenChestViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Only the addView below does, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.braced_with_one_heart_open_chest_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracedWithOneHeartOpenChestViewItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception naming its field.
    int id;
    String idName;
    missingId: {
      id = R.id.avatar;
      idName = "avatar";
      // Each lookup is typed by its assignment: avatar must be an AvatarView and receiveFalse a
      // ShapeLinearLayout. A view of another type throws ClassCastException before the null check.
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.baseReward;
      idName = "baseReward";
      TextView baseReward = rootView.findViewById(id);
      if (baseReward == null) {
        break missingId;
      }

      // The resource id is snake_case while idName is the field name. For example, a missing
      // R.id.iv_position is reported as "ivPosition", not "iv_position".
      id = R.id.iv_position;
      idName = "ivPosition";
      ImageView ivPosition = rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.name;
      idName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      idName = "open";
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.receive_false;
      idName = "receiveFalse";
      ShapeLinearLayout receiveFalse = rootView.findViewById(id);
      if (receiveFalse == null) {
        break missingId;
      }

      id = R.id.treasure_chest_picture;
      idName = "treasureChestPicture";
      ImageView treasureChestPicture = rootView.findViewById(id);
      if (treasureChestPicture == null) {
        break missingId;
      }

      // The holder is created only after all seven views are found. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new BracedWithOneHeartOpenChestViewItemBinding((LinearLayout) rootView, avatar,
          baseReward, ivPosition, name, open, receiveFalse, treasureChestPicture);
    }
    // When several views are missing, the message names the earliest one in lookup order. For
    // example, with open and name both absent it names "name".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
