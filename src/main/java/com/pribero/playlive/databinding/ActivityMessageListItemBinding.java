/*
 * Binds the activity_message_list_item layout, whose root is a RelativeLayout, to fourteen typed
 * view references. Callers either inflate the layout, optionally attaching it to a parent, or hand
 * an existing root to bind. bind looks up each ID in turn and throws a NullPointerException naming
 * the first field it cannot find. Since the constructor is private and runs only after all lookups
 * pass, every public field of a built instance refers to a view found under the root.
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

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class ActivityMessageListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In bind, the result of findViewById is cast to FlexboxLayout on assignment. A view of another
   * class under this ID therefore throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final FlexboxLayout awardLayout;

  @NonNull
  public final LinearLayout awardParent;

  @NonNull
  public final TextView awardTitle;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView giftOpen;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Typed as plain View, so any view class works under this ID, and only View methods are
   * available through this field.
   */
  @NonNull
  public final View tvIsRead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type;

  private ActivityMessageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout awardLayout, @NonNull LinearLayout awardParent,
      @NonNull TextView awardTitle, @NonNull TextView btn,
      @NonNull LinearLayout contentLayout, @NonNull ImageView gift,
      @NonNull LinearLayout giftLayout, @NonNull ImageView giftOpen,
      @NonNull RelativeLayout message, @NonNull TextView tvContent, @NonNull TextView tvDatetime,
      @NonNull View tvIsRead, @NonNull TextView tvTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.awardLayout = awardLayout;
    this.awardParent = awardParent;
    this.awardTitle = awardTitle;
    this.btn = btn;
    this.contentLayout = contentLayout;
    this.gift = gift;
    this.giftLayout = giftLayout;
    this.giftOpen = giftOpen;
    this.message = message;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvIsRead = tvIsRead;
    this.tvTitle = tvTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no container-based
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters for the root can be created from it.
    // Attaching happens separately through addView, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    // Each lookup sets id and name first, so whichever check breaks out leaves name holding that
    // field. With fourteen checks in field order, a layout missing both gift and type reports
    // gift.
    missingId: {
      id = R.id.award_layout;
      name = "awardLayout";
      FlexboxLayout awardLayout = rootView.findViewById(id);
      if (awardLayout == null) {
        break missingId;
      }

      id = R.id.award_parent;
      name = "awardParent";
      LinearLayout awardParent = rootView.findViewById(id);
      if (awardParent == null) {
        break missingId;
      }

      id = R.id.award_title;
      name = "awardTitle";
      TextView awardTitle = rootView.findViewById(id);
      if (awardTitle == null) {
        break missingId;
      }

      id = R.id.btn;
      name = "btn";
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      name = "contentLayout";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gift;
      name = "gift";
      ImageView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      name = "giftLayout";
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.gift_open;
      name = "giftOpen";
      ImageView giftOpen = rootView.findViewById(id);
      if (giftOpen == null) {
        break missingId;
      }

      id = R.id.message;
      name = "message";
      RelativeLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvContent;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      name = "tvDatetime";
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvIsRead;
      name = "tvIsRead";
      View tvIsRead = rootView.findViewById(id);
      if (tvIsRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type;
      name = "type";
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMessageListItemBinding((RelativeLayout) rootView, awardLayout, awardParent,
          awardTitle, btn, contentLayout, gift, giftLayout, giftOpen, message, tvContent, tvDatetime,
          tvIsRead, tvTitle, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
