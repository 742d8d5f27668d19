/*
 * Binds the player_medal_info_badge_item layout, which repeats one set of views three times: an
 * avatar image, a medal container, a title and a title hint. inflate builds the tree without
 * attaching, optionally adds it to parent, and hands it to bind. bind looks up the twelve ids
 * grouped by kind rather than by set: all avatars first, then the three medal layouts, then the
 * titles and the hints. It builds the holder only after every one is found; a missing id stops the
 * scan and raises a NullPointerException naming it.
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

public final class PlayerMedalInfoBadgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  /**
   * These are numbered 1 to 3, unlike the avatar, title and hint fields, whose first member has no
   * suffix.
   */
  @NonNull
  public final LinearLayout medalLayout1;

  @NonNull
  public final LinearLayout medalLayout2;

  @NonNull
  public final LinearLayout medalLayout3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * The hint ids use underscores (title_hint, title_hint2, title_hint3) while the fields are
   * camel-cased; idName carries the field form into the exception message.
   */
  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView titleHint2;

  @NonNull
  public final TextView titleHint3;

  private PlayerMedalInfoBadgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull LinearLayout medalLayout1, @NonNull LinearLayout medalLayout2,
      @NonNull LinearLayout medalLayout3, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView titleHint, @NonNull TextView titleHint2,
      @NonNull TextView titleHint3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.medalLayout1 = medalLayout1;
    this.medalLayout2 = medalLayout2;
    this.medalLayout3 = medalLayout3;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.titleHint = titleHint;
    this.titleHint2 = titleHint2;
    this.titleHint3 = titleHint3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMedalInfoBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMedalInfoBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_medal_info_badge_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMedalInfoBadgeItemBinding bind(@NonNull View rootView) {
    // The name of the first view that is missing is reported in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.avatar;
      idName = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar2;
      idName = "avatar2";
      ImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      idName = "avatar3";
      ImageView avatar3 = rootView.findViewById(id);
      if (avatar3 == null) {
        // Example: if avatar and avatar2 resolve but avatar3 does not, idName is "avatar3" and the
        // nine later lookups are skipped.
        break missingId;
      }

      id = R.id.medalLayout1;
      idName = "medalLayout1";
      LinearLayout medalLayout1 = rootView.findViewById(id);
      if (medalLayout1 == null) {
        break missingId;
      }

      id = R.id.medalLayout2;
      idName = "medalLayout2";
      LinearLayout medalLayout2 = rootView.findViewById(id);
      if (medalLayout2 == null) {
        break missingId;
      }

      id = R.id.medalLayout3;
      idName = "medalLayout3";
      LinearLayout medalLayout3 = rootView.findViewById(id);
      if (medalLayout3 == null) {
        break missingId;
      }

      id = R.id.title;
      idName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      idName = "title2";
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      idName = "title3";
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_hint;
      idName = "titleHint";
      TextView titleHint = rootView.findViewById(id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.title_hint2;
      idName = "titleHint2";
      TextView titleHint2 = rootView.findViewById(id);
      if (titleHint2 == null) {
        break missingId;
      }

      id = R.id.title_hint3;
      idName = "titleHint3";
      TextView titleHint3 = rootView.findViewById(id);
      if (titleHint3 == null) {
        break missingId;
      }

      return new PlayerMedalInfoBadgeItemBinding((LinearLayout) rootView, avatar, avatar2, avatar3,
          medalLayout1, medalLayout2, medalLayout3, title, title2, title3, titleHint, titleHint2,
          titleHint3);
    }
    // Reached only through a break, so idName always names the lookup that failed; the successful
    // path returns at the line above instead.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
