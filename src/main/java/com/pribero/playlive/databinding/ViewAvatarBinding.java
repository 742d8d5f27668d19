/*
 * Binds the avatar layout, whose RelativeLayout root holds an avatar image, a nested
 * RelativeLayout and a frame image. Both inflate overloads pass the created root to bind. bind
 * resolves the three children in order and throws on the first one missing, so every field of a
 * returned binding is non-null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class ViewAvatarBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImg;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatImageView userAvatarFrame;

  private ViewAvatarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView avatarImg,
      @NonNull RelativeLayout layout, @NonNull AppCompatImageView userAvatarFrame) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.layout = layout;
    this.userAvatarFrame = userAvatarFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached, and layout params are left to whichever
    // container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.avatar_img;
      // Both image views are AppCompatImageView, so a plain ImageView under these ids would fail
      // the cast.
      AppCompatImageView avatarImg = (AppCompatImageView) rootView.findViewById(id);
      if (avatarImg == null) {
        missingId = "avatarImg";
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      id = R.id.user_avatar_frame;
      AppCompatImageView userAvatarFrame = (AppCompatImageView) rootView.findViewById(id);
      if (userAvatarFrame == null) {
        missingId = "userAvatarFrame";
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewAvatarBinding((RelativeLayout) rootView, avatarImg, layout, userAvatarFrame);
    }
    // If user_avatar_frame is missing, the message ends in "userAvatarFrame", the field name and
    // not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
