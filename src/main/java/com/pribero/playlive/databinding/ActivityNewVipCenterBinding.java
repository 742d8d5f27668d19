/*
 * Holds typed references to the views of the activity_new_vip_center layout, whose root must be a
 * ScrollView. Both inflate methods end in bind, and bind can also be called directly with a root
 * inflated elsewhere. bind looks up each of the 20 child views by id in a fixed order and stops at
 * the first one that is absent. The private constructor runs only after all 20 lookups succeed, so
 * every public field of a returned binding is non-null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.NewBarView;
import com.youth.banner.Banner;

/**
 * An instance exists only after every lookup in bind has succeeded. Its fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityNewVipCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView so callers need
   * no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accumulatePoints;

  @NonNull
  public final TextView accumulatePointsHint;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final TextView coverableFloor;

  @NonNull
  public final TextView coverableFloorHint;

  @NonNull
  public final TextView ivCountRecord;

  @NonNull
  public final LinearLayout lvBg;

  @NonNull
  public final TextView lvPrivilege;

  @NonNull
  public final ConstraintLayout lvRootView;

  @NonNull
  public final LinearLayout nextLvBg;

  @NonNull
  public final TextView nextPrivilege;

  @NonNull
  public final TextView privilege;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvLv;

  /**
   * Only bind calls this constructor. Many parameters share the TextView type, so the argument
   * order in bind must match this list exactly: swapping two TextView arguments still compiles but
   * connects the wrong fields.
   */
  private ActivityNewVipCenterBinding(@NonNull ScrollView rootView,
      @NonNull TextView accumulatePoints, @NonNull TextView accumulatePointsHint,
      @NonNull AvatarView avatar, @NonNull Banner banner, @NonNull NewBarView barView,
      @NonNull TextView coverableFloor, @NonNull TextView coverableFloorHint,
      @NonNull TextView ivCountRecord, @NonNull LinearLayout lvBg, @NonNull TextView lvPrivilege,
      @NonNull ConstraintLayout lvRootView, @NonNull LinearLayout nextLvBg,
      @NonNull TextView nextPrivilege, @NonNull TextView privilege,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView tvLv) {
    this.rootView = rootView;
    this.accumulatePoints = accumulatePoints;
    this.accumulatePointsHint = accumulatePointsHint;
    this.avatar = avatar;
    this.banner = banner;
    this.barView = barView;
    this.coverableFloor = coverableFloor;
    this.coverableFloorHint = coverableFloorHint;
    this.ivCountRecord = ivCountRecord;
    this.lvBg = lvBg;
    this.lvPrivilege = lvPrivilege;
    this.lvRootView = lvRootView;
    this.nextLvBg = nextLvBg;
    this.nextPrivilege = nextPrivilege;
    this.privilege = privilege;
    this.rlAvatar = rlAvatar;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvLv = tvLv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object that was passed to bind, after bind's cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container to resolve its layout parameters against, and
    // it comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attaching, LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the layout root. The parent is still passed so
    // the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_new_vip_center, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVipCenterBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up. Any break out of the labelled
    // block skips the return and reaches the throw carrying that name.
    String missingId;
    missingId: {
      // The name is set before each lookup, so a break always reports the view that failed. For
      // example, if lv_bg is absent, the first eight lookups succeed, lvBg comes back null, and
      // the remaining eleven views are never searched.
      missingId = "accumulatePoints";
      TextView accumulatePoints = rootView.findViewById(R.id.accumulatePoints);
      if (accumulatePoints == null) {
        break missingId;
      }

      missingId = "accumulatePointsHint";
      TextView accumulatePointsHint = rootView.findViewById(R.id.accumulatePointsHint);
      if (accumulatePointsHint == null) {
        break missingId;
      }

      missingId = "avatar";
      AvatarView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "barView";
      NewBarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "coverableFloor";
      TextView coverableFloor = rootView.findViewById(R.id.coverableFloor);
      if (coverableFloor == null) {
        break missingId;
      }

      missingId = "coverableFloorHint";
      TextView coverableFloorHint = rootView.findViewById(R.id.coverableFloorHint);
      if (coverableFloorHint == null) {
        break missingId;
      }

      missingId = "ivCountRecord";
      TextView ivCountRecord = rootView.findViewById(R.id.ivCountRecord);
      if (ivCountRecord == null) {
        break missingId;
      }

      missingId = "lvBg";
      // The message reports the field name lvBg, not the XML id lv_bg. The same applies to
      // lvRootView, nextLvBg and rlAvatar.
      LinearLayout lvBg = rootView.findViewById(R.id.lv_bg);
      if (lvBg == null) {
        break missingId;
      }

      missingId = "lvPrivilege";
      TextView lvPrivilege = rootView.findViewById(R.id.lvPrivilege);
      if (lvPrivilege == null) {
        break missingId;
      }

      missingId = "lvRootView";
      ConstraintLayout lvRootView = rootView.findViewById(R.id.lv_root_view);
      if (lvRootView == null) {
        break missingId;
      }

      missingId = "nextLvBg";
      LinearLayout nextLvBg = rootView.findViewById(R.id.next_lv_bg);
      if (nextLvBg == null) {
        break missingId;
      }

      missingId = "nextPrivilege";
      TextView nextPrivilege = rootView.findViewById(R.id.nextPrivilege);
      if (nextPrivilege == null) {
        break missingId;
      }

      missingId = "privilege";
      TextView privilege = rootView.findViewById(R.id.privilege);
      if (privilege == null) {
        break missingId;
      }

      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      missingId = "textView20";
      TextView textView20 = rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      missingId = "textView21";
      TextView textView21 = rootView.findViewById(R.id.textView21);
      if (textView21 == null) {
        break missingId;
      }

      missingId = "textView22";
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      missingId = "textView23";
      TextView textView23 = rootView.findViewById(R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      missingId = "tvLv";
      TextView tvLv = rootView.findViewById(R.id.tvLv);
      if (tvLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ScrollView, even
      // when all 20 children were found.
      return new ActivityNewVipCenterBinding((ScrollView) rootView, accumulatePoints,
          accumulatePointsHint, avatar, banner, barView, coverableFloor, coverableFloorHint,
          ivCountRecord, lvBg, lvPrivilege, lvRootView, nextLvBg, nextPrivilege, privilege, rlAvatar,
          textView20, textView21, textView22, textView23, tvLv);
    }
    // Reached only through a break. For the case above, the message reads "Missing required view
    // with ID: lvBg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
