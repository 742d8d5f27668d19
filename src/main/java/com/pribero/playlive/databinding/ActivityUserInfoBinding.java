/*
 * Binds the activity_user_info layout: a root LinearLayout, an AvatarView, a BarView2, two
 * TextViews and three ImageViews whose names end in More. Construction goes only through bind,
 * reached directly or from either inflate overload. bind checks each view in order and throws for
 * the first absent one; the instance then just exposes the found views.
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
import com.pribero.playlive.view.BarView2;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView avatarMore;

  /**
   * findViewById's result is cast to BarView2 on assignment in bind, so a view of another class
   * under R.id.barView throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final BarView2 barView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneMore;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userNameMore;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView avatarMore, @NonNull BarView2 barView, @NonNull TextView phone,
      @NonNull ImageView phoneMore, @NonNull TextView userName,
      @NonNull ImageView userNameMore) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarMore = avatarMore;
    this.barView = barView;
    this.phone = phone;
    this.phoneMore = phoneMore;
    this.userName = userName;
    this.userNameMore = userNameMore;
  }

  /**
   * Gives back the root LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, and addView does it
    // afterwards; this needs a non-null parent whenever the flag is set.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // The label lets any failed lookup jump past the constructor call straight to the throw. For
    // example, with avatar and avatarMore present but barView absent, the message ends in barView.
    missingId: {
      missingId = "avatar";
      AvatarView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "avatarMore";
      ImageView avatarMore = rootView.findViewById(R.id.avatarMore);
      if (avatarMore == null) {
        break missingId;
      }

      missingId = "barView";
      BarView2 barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "phoneMore";
      ImageView phoneMore = rootView.findViewById(R.id.phoneMore);
      if (phoneMore == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      missingId = "userNameMore";
      ImageView userNameMore = rootView.findViewById(R.id.userNameMore);
      if (userNameMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, avatar, avatarMore, barView,
          phone, phoneMore, userName, userNameMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
